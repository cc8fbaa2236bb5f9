/*
 * Fills each row of a list of cancelled orders from a MyOrderBean. For each row, convert sets a
 * coloured tag by who cancelled, then the load and unload addresses through formatAddresses. It
 * then fills times, an avatar, a display name, weight and volume, vehicle types and lengths, the
 * goods name and the publish time. Views in a recycled holder keep whatever an earlier row set,
 * unless a branch here sets them again. The holder's view fields are bound by ButterKnife when the
 * holder is built.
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
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.logisticsbase.bean.MyOrderBean;

import java.util.List;

public class MyOrderCancelAdapter extends BaseQuickAdapter<MyOrderBean, MyOrderCancelAdapter.OrderCancelViewHolder> {

    /**
     * layoutResId is the row layout, and it must contain every id the holder binds.
     */
    public MyOrderCancelAdapter(int layoutResId, List<MyOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(OrderCancelViewHolder helper, MyOrderBean item) {
        // A string switch throws NullPointerException on a null cancel object, so the bean must
        // supply one. Values other than "01" and "02" leave the tag text, its colour and the
        // operation layout as they were on this view before.
        switch (item.getCancelObject()) {
            case "01":
                //货主取消
                helper.mLayoutOperationBody.setVisibility(View.GONE);
                helper.mTvTag.setText("货主取消");
                helper.mTvTag.setBackgroundColor(Color.parseColor("#9871FF"));
                break;

            case "02":
                //司机取消
                helper.mLayoutOperationBody.setVisibility(View.GONE);
                helper.mTvTag.setText("司机取消");
                helper.mTvTag.setBackgroundColor(Color.parseColor("#C1C1C1"));
                break;
        }

        // Addresses are set first, so the rest of the row can be filled in any order after them.
        formatAddresses(helper, item);
        helper.mTvLoadTime.setText(item.getLoadingTime());
        ImageLoader.loadCorner(item.getPortraitUrl(), helper.mIvAvatar, R.mipmap.icon_default_avatar);
        // With no company name, a non-empty phone number gives a name from its last four digits;
        // for example, a number ending in 1234 shows as 用户1234. A number shorter than four
        // characters makes substring throw. With both values empty, the name view is left
        // unchanged.
        if (StringUtils.isEmpty(item.getCompanyName())) {
            if (!StringUtils.isEmpty(item.getPhoneNumber())) {
                helper.mTvName.setText("用户" + item.getPhoneNumber().substring(item.getPhoneNumber().length() - 4));
            }
        } else {
            helper.mTvName.setText(item.getCompanyName());
        }
        // Weight is hidden when it is empty or parses to zero; for example, "0.0" is hidden and
        // "2.5" shows "2.5吨". A non-numeric value throws NumberFormatException from parseFloat.
        if (TextUtils.isEmpty(item.getCargoWeight()) || Float.parseFloat(item.getCargoWeight()) == 0f) {
            helper.mTvWeight.setVisibility(View.GONE);
        } else {
            helper.mTvWeight.setVisibility(View.VISIBLE);
            helper.mTvWeight.setText(item.getCargoWeight() + "吨");
        }

        // Same rule as weight, using the volume and the 方 suffix.
        if (TextUtils.isEmpty(item.getCargoVolume()) || Float.parseFloat(item.getCargoVolume()) == 0f) {
            helper.mTvVolume.setVisibility(View.GONE);
        } else {
            helper.mTvVolume.setVisibility(View.VISIBLE);
            helper.mTvVolume.setText(item.getCargoVolume() + "方");
        }

        String strCarType = "";
        // The vehicle type description must not be null. split drops trailing empty strings, so
        // only a string made of commas alone gives length 0. An empty string gives one empty part.
        String[] vehicleTypeArray = item.getVehicleTypeDesc().split(",");
        if (vehicleTypeArray.length > 0) {
            for (String type : vehicleTypeArray) {
                strCarType += ("/" + type);
            }
            // Each part gets a leading slash, and substring(1) removes the first one; for example,
            // "A,B" becomes "/A/B" and shows as "A/B".
            helper.mTvCarType.setText(strCarType.substring(1));
        } else {
            helper.mTvCarType.setVisibility(View.GONE);
        }

        String strCarLength = "";
        // Lengths are joined the same way and then get the metre suffix; for example, "4.2,6.8"
        // shows as "4.2/6.8米".
        String[] vehicleLengthDesc = item.getVehicleLengthDesc().split(",");
        if (vehicleLengthDesc.length > 0) {
            for (String i : vehicleLengthDesc) {
                strCarLength += ("/" + i);
            }
            helper.mTvCarLength.setText(strCarLength.substring(1) + "米");
        } else {
            helper.mTvCarLength.setVisibility(View.GONE);
        }

        helper.mTvGoodsName.setText(item.getGoodsName());
        helper.mTvCreateTime.setText(item.getPublishTime());

        //卸货时间
        helper.mTvUnloadTime.setText(item.getUnloadTime());
    }

    /**
     * Shows the full start and end addresses, then may replace each with a shorter form. That form
     * comes from the city name when one is present, or from the address itself otherwise.
     */
    private void formatAddresses(OrderCancelViewHolder helper, MyOrderBean item) {
        String oldLoadAddress = item.getStartAddress();
        String oldUnloadAddress = item.getEndAddress();

        helper.mTvLoadAddress.setText(oldLoadAddress);
        helper.mTvUnloadAddress.setText(oldUnloadAddress);

        // With no start city name, the start address is shortened. The text is split on "-", the
        // first part is dropped, and the rest are joined, each with a leading space. For example,
        // "P-C-D" becomes " C D". Text without "-", or with nothing after it, as in "P-", keeps
        // the full address.
        if (StringUtils.isEmpty(item.getStartCityName())) {
            if (oldLoadAddress.contains("-")) {
                String[] split = oldLoadAddress.split("-");
                if (split.length > 1) {
                    String address = "";
                    for (int i = 1; i < split.length; i++) {
                        // When the second part is 市辖区, the first part is shown in its place; for
                        // example, "X-市辖区-D" becomes " X D".
                        if (StringUtils.equals(split[i], "市辖区") && i == 1) {
                            address = address + " " + split[0];
                        } else {
                            address = address + " " + split[i];
                        }
                    }
                    helper.mTvLoadAddress.setText(address);
                }
            }
        } else {
            // When a start city name is present, it is shortened by the same rule, and its result
            // replaces the address.
            String reviseStartCityName = item.getStartCityName();
            if (reviseStartCityName.contains("-")) {
                String[] split = reviseStartCityName.split("-");
                if (split.length > 1) {
                    String address = "";
                    for (int i = 1; i < split.length; i++) {
                        if (StringUtils.equals(split[i], "市辖区") && i == 1) {
                            address = address + " " + split[0];
                        } else {
                            address = address + " " + split[i];
                        }
                    }
                    helper.mTvLoadAddress.setText(address);
                }
            }
        }

        // The unload side repeats the start-side rule using the end address.
        if (StringUtils.isEmpty(item.getEndCityName())) {
            if (oldUnloadAddress.contains("-")) {
                String[] split = oldUnloadAddress.split("-");
                if (split.length > 1) {
                    String address = "";
                    for (int i = 1; i < split.length; i++) {
                        if (StringUtils.equals(split[i], "市辖区") && i == 1) {
                            address = address + " " + split[0];
                        } else {
                            address = address + " " + split[i];
                        }
                    }
                    helper.mTvUnloadAddress.setText(address);
                }
            }
        } else {
            // When an end city name is present, it is shortened by the same rule.
            String strEndCity = item.getEndCityName();
            if (strEndCity.contains("-")) {
                String[] split = strEndCity.split("-");
                if (split.length > 1) {
                    String address = "";
                    for (int i = 1; i < split.length; i++) {
                        if (StringUtils.equals(split[i], "市辖区") && i == 1) {
                            address = address + " " + split[0];
                        } else {
                            address = address + " " + split[i];
                        }
                    }
                    helper.mTvUnloadAddress.setText(address);
                }
            }
        }
    }

    /**
     * Row holder whose fields are filled by
     * MyOrderCancelAdapter$OrderCancelViewHolder_ViewBinding.
     */
    protected class OrderCancelViewHolder extends BaseViewHolder {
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

        public OrderCancelViewHolder(View view) {
            super(view);
            // Binding here makes every view field usable before convert runs for this holder.
            ButterKnife.bind(this, view);
        }
    }
}
