/*
 * Binds order cards for orders that are quoted or awaiting signing, and turns taps on the card and
 * its three buttons into calls on an IMyOrderCallback. For each row, convert first lets bindStatus
 * label the buttons and tag and attach click handlers for status "1" or "2". bindAddresses then
 * shortens the load and unload addresses, and the rest of convert fills in the times, avatar,
 * name, cargo and vehicle fields. The callback is read while a row is bound, so it must be set
 * before rows appear for their handlers to be attached.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.callback.IMyOrderCallback;
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.logisticsbase.bean.MyOrderBean;

import java.util.List;

public class MyOrderWaitSignAdapter extends BaseQuickAdapter<MyOrderBean, MyOrderWaitSignAdapter.WaitSignViewHolder> {

    /**
     * Receiver for every click. While it is null, rows are bound without handlers.
     */
    private IMyOrderCallback callback;

    /**
     * layoutResId is the row layout, which must contain every view id that WaitSignViewHolder
     * binds.
     */
    public MyOrderWaitSignAdapter(int layoutResId, List<MyOrderBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only rows bound after this call get handlers. Rows already on screen keep what they had
     * until they are bound again.
     */
    public void setIMyOrderCallback(IMyOrderCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void convert(WaitSignViewHolder helper, final MyOrderBean item) {
        //绑定地址和状态
        bindStatus(helper, item);
        // bindStatus and bindAddresses touch separate views, so their order does not change the
        // result.
        bindAddresses(helper, item);
        helper.mTvLoadTime.setText(item.getLoadingTime());
        ImageLoader.loadCorner(item.getPortraitUrl(), helper.mIvAvatar, R.mipmap.icon_default_avatar);
        //名字：有公司名则显示公司名，否则显示"用户"加手机号后四位
        if (StringUtils.isEmpty(item.getCompanyName())) {
            if (!StringUtils.isEmpty(item.getPhoneNumber())) {
                // Keeps only the last four characters, so an eleven-character number ending in
                // 1234 shows 用户1234. A number shorter than four characters makes substring throw.
                // When both the company name and the phone are empty, the name view is left as it
                // was.
                helper.mTvName.setText("用户" + item.getPhoneNumber().substring(item.getPhoneNumber().length() - 4));
            }
        } else {
            helper.mTvName.setText(item.getCompanyName());
        }
        //重量
        if (TextUtils.isEmpty(item.getCargoWeight()) || Float.parseFloat(item.getCargoWeight()) == 0f) {
            helper.mTvWeight.setVisibility(View.GONE);
        } else {
            helper.mTvWeight.setVisibility(View.VISIBLE);
            helper.mTvWeight.setText(item.getCargoWeight() + "吨");
        }
        //方量
        if (TextUtils.isEmpty(item.getCargoVolume()) || Float.parseFloat(item.getCargoVolume()) == 0f) {
            helper.mTvVolume.setVisibility(View.GONE);
        } else {
            helper.mTvVolume.setVisibility(View.VISIBLE);
            helper.mTvVolume.setText(item.getCargoVolume() + "方");
        }
        //车型
        String oldCarTypeStr = item.getVehicleTypeDesc();
        // Turns the comma list into a slash list: "A,B" gives "/A/B" after the loop and "A/B" once
        // the first character is dropped. The description must not be null. String.split drops
        // trailing empty strings, so the array is empty only for input made of commas alone, such
        // as ",". An empty description yields one empty element and shows blank text.
        String[] carTypes = oldCarTypeStr.split(",");
        if (carTypes.length > 0) {
            String carTypeStr = "";
            for (String carType : carTypes) {
                carTypeStr += "/" + carType;
            }
            carTypeStr = carTypeStr.substring(1);
            helper.mTvCarType.setText(carTypeStr);
        } else {
            helper.mTvCarType.setVisibility(View.GONE);
        }
        //车长
        String oldLengthStr = item.getVehicleLengthDesc();
        // Same conversion as vehicle type, plus the 米 suffix, so "9.6,13" shows "9.6/13米".
        String[] lengths = oldLengthStr.split(",");
        if (lengths.length > 0) {
            String carLengthsStr = "";
            for (String carLength : lengths) {
                carLengthsStr += "/" + carLength;
            }
            carLengthsStr = carLengthsStr.substring(1);
            helper.mTvCarLength.setText(carLengthsStr + "米");
        } else {
            helper.mTvCarLength.setVisibility(View.GONE);
        }
        helper.mTvGoodsName.setText(item.getGoodsName());
        // The publish time goes into the create-time view.
        helper.mTvCreateTime.setText(item.getPublishTime());
        //卸货时间
        helper.mTvUnloadTime.setText(item.getUnloadTime());
        //卸货时间
        helper.mTvUnloadTime.setText(item.getUnloadTime());
    }

    /**
     * 绑定装货地址和卸货地址
     */
    private void bindAddresses(WaitSignViewHolder holder, MyOrderBean item) {
        // Shows the raw addresses first. Each side is then replaced only when its source string
        // contains "-" and splits into more than one segment; otherwise the raw address stays.
        String startAddress = item.getStartAddress();
        String endAddress = item.getEndAddress();
        holder.mTvLoadAddress.setText(startAddress);
        holder.mTvUnloadAddress.setText(endAddress);
        // When a city name is present it becomes the source instead of the address. In either case
        // the first segment is dropped and each remaining segment is appended after a space. If
        // the second segment is 市辖区, the first segment stands in for it. So "A-市辖区-C" gives " A C"
        // and "A-B-C" gives " B C", both starting with a space.
        if (StringUtils.isEmpty(item.getStartCityName())) {
            if (startAddress.contains("-")) {
                String[] lo = startAddress.split("-");
                // "A-" splits into a single segment because trailing empty strings are dropped, so
                // the raw text stays.
                if (lo.length > 1) {
                    String start = "";
                    for (int i = 1; i < lo.length; i++) {
                        //第二段为市辖区时，改用第一段
                        if (StringUtils.equals(lo[i], "市辖区") && i == 1) {
                            start = start + " " + lo[0];
                        } else {
                            start = start + " " + lo[i];
                        }
                    }
                    holder.mTvLoadAddress.setText(start);
                }
            }
        } else {
            String startCityName = item.getStartCityName();
            if (startCityName.contains("-")) {
                String[] lo = startCityName.split("-");
                if (lo.length > 1) {
                    String start = "";
                    for (int i = 1; i < lo.length; i++) {
                        //第二段为市辖区时，改用第一段
                        if (StringUtils.equals(lo[i], "市辖区") && i == 1) {
                            start = start + " " + lo[0];
                        } else {
                            start = start + " " + lo[i];
                        }
                    }
                    holder.mTvLoadAddress.setText(start);
                }
            }
        }
        // The unload side follows the same rule, with endCityName taking precedence over
        // endAddress.
        if (StringUtils.isEmpty(item.getEndCityName())) {
            if (endAddress.contains("-")) {
                String[] lo = endAddress.split("-");
                if (lo.length > 1) {
                    String unLoad = "";
                    for (int i = 1; i < lo.length; i++) {
                        //第二段为市辖区时，改用第一段
                        if (StringUtils.equals(lo[i], "市辖区") && i == 1) {
                            unLoad = unLoad + " " + lo[0];
                        } else {
                            unLoad = unLoad + " " + lo[i];
                        }
                    }
                    holder.mTvUnloadAddress.setText(unLoad);
                }
            }
        } else {
            String endCityName = item.getEndCityName();
            if (endCityName.contains("-")) {
                String[] lo = endCityName.split("-");
                if (lo.length > 1) {
                    String unLoad = "";
                    for (int i = 1; i < lo.length; i++) {
                        //第二段为市辖区时，改用第一段
                        if (StringUtils.equals(lo[i], "市辖区") && i == 1) {
                            unLoad = unLoad + " " + lo[0];
                        } else {
                            unLoad = unLoad + " " + lo[i];
                        }
                    }
                    holder.mTvUnloadAddress.setText(unLoad);
                }
            }
        }
    }

    /**
     * 状态(1:已报价,2:待签约)
     */
    private void bindStatus(WaitSignViewHolder holder, MyOrderBean item) {
        // A null status makes the String switch throw NullPointerException. Any value other than
        // "1" or "2" matches no case, so labels, tag and click handlers stay as the holder last
        // had them.
        String status = item.getStatus();
        switch (status) {
            case "1"://1:已报价
                holder.mBtnNo1.setText("撤销报价");
                holder.mBtnNo2.setText("修改报价");
                holder.mBtnNo3.setText("联系货主");
                holder.mTvTag.setText("已报价");
                holder.mTvTag.setBackgroundColor(Color.parseColor("#F39800"));
                // In both statuses mBtnNo3 goes to callPhone and the card body goes to itemClick.
                // Only mBtnNo1 and mBtnNo2 change meaning with the status.
                bindQuotedButtons(holder, item);
                break;
            case "2"://2:待签约
                holder.mBtnNo1.setText("撤销签约");
                holder.mBtnNo2.setText("确认签约");
                holder.mBtnNo3.setText("联系货主");
                holder.mTvTag.setText("待签约");
                holder.mTvTag.setBackgroundColor(Color.parseColor("#2994FF"));
                bindSignButtons(holder, item);
                break;
        }
    }

    /**
     * 待签约按钮事件
     */
    private void bindSignButtons(WaitSignViewHolder holder, MyOrderBean item) {
        // Each listener captures this row's item. Binding again replaces the listeners on the same
        // views, so a recycled holder reports the order it now shows. Without a callback nothing
        // is attached and any earlier listeners stay in place.
        if (null != callback) {
            holder.mBtnNo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.cancelSign(item);
                }
            });
            holder.mBtnNo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.confirmSign(item);
                }
            });
            holder.mBtnNo3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.callPhone(item);
                }
            });
            holder.mLayoutBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.itemClick(item);
                }
            });
        }
    }

    /**
     * 已报价按钮事件
     */
    private void bindQuotedButtons(WaitSignViewHolder holder, MyOrderBean item) {
        // Same wiring as bindSignButtons, except that mBtnNo1 and mBtnNo2 go to cancelQuoted and
        // modifyQuoted.
        if (null != callback) {
            holder.mBtnNo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.cancelQuoted(item);
                }
            });
            holder.mBtnNo2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.modifyQuoted(item);
                }
            });
            holder.mBtnNo3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.callPhone(item);
                }
            });
            holder.mLayoutBody.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.itemClick(item);
                }
            });
        }
    }


    /**
     * The row views are package-private fields so that the binding class in this package can
     * assign them.
     */
    protected static class WaitSignViewHolder extends BaseViewHolder {
        @BindView(R.id.layout_itemMyOrder_body)
        RelativeLayout mLayoutBody;
        @BindView(R.id.tv_itemMyOrder_loadAddress)
        TextView mTvLoadAddress;
        @BindView(R.id.tv_itemMyOrder_loadTime)
        TextView mTvLoadTime;
        @BindView(R.id.tv_itemMyOrder_unLoadAddress)
        TextView mTvUnloadAddress;
        @BindView(R.id.tv_itemMyOrder_unLoadTime)
        TextView mTvUnloadTime;
        @BindView(R.id.tv_itemMyOrder_tag)
        TextView mTvTag;
        @BindView(R.id.iv_itemMyOrder_avatar)
        QMUIRadiusImageView mIvAvatar;
        @BindView(R.id.tv_itemMyOrder_name)
        TextView mTvName;
        @BindView(R.id.tv_itemMyOrder_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_itemMyOrder_volume)
        TextView mTvVolume;
        @BindView(R.id.tv_itemMyOrder_carType)
        TextView mTvCarType;
        @BindView(R.id.tv_itemMyOrder_carLength)
        TextView mTvCarLength;
        @BindView(R.id.tv_itemMyOrder_goodsName)
        TextView mTvGoodsName;
        @BindView(R.id.tv_itemMyOrder_createTime)
        TextView mTvCreateTime;
        @BindView(R.id.layout_itemMyOrder_operationBody)
        LinearLayout mLayoutOperationBody;
        @BindView(R.id.btn_itemMyOrder_no1)
        QMUIRoundButton mBtnNo1;
        @BindView(R.id.btn_itemMyOrder_no2)
        QMUIRoundButton mBtnNo2;
        @BindView(R.id.btn_itemMyOrder_no3)
        QMUIRoundButton mBtnNo3;

        public WaitSignViewHolder(View view) {
            super(view);
            // Fills every @BindView field through
            // MyOrderWaitSignAdapter$WaitSignViewHolder_ViewBinding, which throws if the row lacks
            // one of the ids.
            ButterKnife.bind(this, view);
        }
    }
}
