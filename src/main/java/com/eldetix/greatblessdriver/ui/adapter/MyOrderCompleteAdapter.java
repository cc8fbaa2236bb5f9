/*
 * Fills order list rows from MyOrderBean records; BaseQuickAdapter calls convert once for each row
 * it binds. convert sets the status tag and click behaviour, then hands the address views to
 * bindAddresses, then fills the name, cargo, vehicle and time fields. Clicks go to the callback
 * set through setIMyOrderCallback, and only rows with status "5" get a click listener. The view
 * references come from OrderAllViewHolder, whose fields ButterKnife binds when a holder is
 * created.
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

public class MyOrderCompleteAdapter extends BaseQuickAdapter<MyOrderBean, MyOrderCompleteAdapter.OrderAllViewHolder> {
    /**
     * Read when a row is clicked, not when it is bound, so a callback set after binding still
     * receives clicks from rows already shown.
     */
    private IMyOrderCallback callback;
    public MyOrderCompleteAdapter(int layoutResId, List<MyOrderBean> data) {
        super(layoutResId, data);
    }

    public void setIMyOrderCallback (IMyOrderCallback callback) {
        this.callback = callback;
    }

    /**
     * Only status "5" touches the operation area, the tag and the click listener. For any other
     * status those views keep the state the holder already had, while every field set further down
     * is written for each bean.
     */
    @Override
    protected void convert (final OrderAllViewHolder holder, final MyOrderBean bean) {
        switch (bean.getStatus()) {
            case "5": { // 已完成
                holder.mLayoutOperationBody.setVisibility(View.GONE);
                holder.mTvTag.setText("已完成");
                holder.mTvTag.setBackgroundColor(Color.parseColor("#FF4B34"));
                // The anonymous listener holds this bean and passes it to callback.itemClick on
                // each tap.
                holder.mLayoutBody.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick (View view) {
                        callback.itemClick(bean);
                    }
                });
                break;
            }
        }
        bindAddresses(holder, bean);
        holder.mTvLoadTime.setText(bean.getLoadingTime());
        ImageLoader.loadCorner(bean.getPortraitUrl(), holder.mIvAvatar, R.mipmap.icon_default_avatar);
        // The company name is used when present. Otherwise the label is "用户" plus the last four
        // characters of the phone number, so a number ending 5678 gives "用户5678". If both are
        // empty, the name view is left as it was.
        if (StringUtils.isEmpty(bean.getCompanyName())) {
            if (!StringUtils.isEmpty(bean.getPhoneNumber())) {
                holder.mTvName.setText("用户" + bean.getPhoneNumber().substring(bean.getPhoneNumber().length() - 4));
            }
        } else {
            holder.mTvName.setText(bean.getCompanyName());
        }

        // 载重
        if (!TextUtils.isEmpty(bean.getCargoWeight()) && Float.parseFloat(bean.getCargoWeight()) != 0) {
            // Shown only when the weight text is non-empty and parses to a nonzero float: "0" or
            // "0.00" hide the view, and "12.5" shows "12.5吨".
            holder.mTvWeight.setVisibility(View.VISIBLE);
            holder.mTvWeight.setText(bean.getCargoWeight() + "吨");
        } else {
            holder.mTvWeight.setVisibility(View.GONE);
        }

        // 体积
        if (!TextUtils.isEmpty(bean.getCargoVolume()) && Float.parseFloat(bean.getCargoVolume()) != 0) {
            // Same rule as weight, with the unit "方": "3" shows "3方" and "0" hides the view.
            holder.mTvVolume.setVisibility(View.VISIBLE);
            holder.mTvVolume.setText(bean.getCargoVolume() + "方");
        } else {
            holder.mTvVolume.setVisibility(View.GONE);
        }

        // 车型
        String[] carTypeString = bean.getVehicleTypeDesc().split(",");
        // The comma-separated descriptions are rejoined with "/". "A,B" splits to [A, B] and
        // builds "/A/B", then substring(1) drops the leading slash to give "A/B". An empty
        // description splits to one empty element and yields empty text.
        if (carTypeString.length > 0) {
            String cars = "";
            for (String length : carTypeString) {
                cars = cars + "/" + length;
            }
            holder.mTvCarType.setText(cars.substring(1));
        } else {
            holder.mTvCarType.setVisibility(View.GONE);
        }

        // 车长
        String[] carLength = bean.getVehicleLengthDesc().split(",");
        String lengths = "";
        if (carLength.length > 0) {
            for (String length : carLength) {
                lengths = lengths + "/" + length;
            }
            // Lengths are joined the same way, with "米" added once at the end, so "4.2,6.8"
            // becomes "4.2/6.8米".
            holder.mTvCarLength.setText(lengths.substring(1) + "米");
        } else {
            holder.mTvCarLength.setVisibility(View.GONE);
        }

        holder.mTvGoodsName.setText(bean.getGoodsName());
        holder.mTvCreateTime.setText(bean.getPublishTime());
        holder.mTvUnloadTime.setText(bean.getUnloadTime());
    }

    /**
     * Sets both address views to the raw start and end addresses first, so they keep that text
     * whenever the reformatting below does not apply. Each side prefers a non-empty city name as
     * its source and otherwise uses the raw address. The source is split on "-", the first segment
     * is dropped, and the rest are joined with a leading space each. A second segment of "市辖区" is
     * replaced by the first, so "P-市辖区-D" shows " P D" while "P-C-D" shows " C D".
     */
    private void bindAddresses (OrderAllViewHolder holder, MyOrderBean bean) {
        final String startAddress;
        final String endAddress;
        startAddress = bean.getStartAddress();
        endAddress = bean.getEndAddress();
        holder.mTvLoadAddress.setText(startAddress);
        holder.mTvUnloadAddress.setText(endAddress);
        if (StringUtils.isEmpty(bean.getStartCityName())) {
            // 获取省市额区
            if (startAddress.contains("-")) {
                String[] env = startAddress.split("-");
                if (env.length > 1) {
                    String address = "";
                    for (int i = 1; i < env.length; i++) {
                        // Only position 1 is checked, so "市辖区" appearing at a later position is
                        // kept as it is.
                        if (StringUtils.equals(env[i], "市辖区") && i == 1) {
                            address = address + " " + env[0];
                        } else {
                            address = address + " " + env[i];
                        }
                    }
                    holder.mTvLoadAddress.setText(address);
                }
            }
        } else {
            final String address = bean.getStartCityName();
            // When a city name is present but has no "-" or only one segment, the view keeps the
            // raw start address rather than showing the city name.
            if (address.contains("-")) {
                String[] env = address.split("-");
                if (env.length > 1) {
                    String cityName = "";
                    for (int i = 1; i < env.length; i++) {
                        if (StringUtils.equals(env[i], "市辖区") && i == 1) {
                            cityName = cityName + " " + env[0];
                        } else {
                            cityName = cityName + " " + env[i];
                        }
                    }
                    holder.mTvLoadAddress.setText(cityName);
                }
            }
        }

        // The unload side repeats the start-side rules, using the end city name and end address
        // and writing to the unload address view.
        if (StringUtils.isEmpty(bean.getEndCityName())) {
            // 获取省市额区
            if (endAddress.contains("-")) {
                String[] env = endAddress.split("-");
                if (env.length > 1) {
                    String address = "";
                    for (int i = 1; i < env.length; i++) {
                        if (StringUtils.equals(env[i], "市辖区") && i == 1) {
                            address = address + " " + env[0];
                        } else {
                            address = address + " " + env[i];
                        }
                    }
                    holder.mTvUnloadAddress.setText(address);
                }
            }
        } else {
            final String address = bean.getEndCityName();
            if (address.contains("-")) {
                String[] env = address.split("-");
                if (env.length > 1) {
                    String cityName = "";
                    for (int i = 1; i < env.length; i++) {
                        if (StringUtils.equals(env[i], "市辖区") && i == 1) {
                            cityName = cityName + " " + env[0];
                        } else {
                            cityName = cityName + " " + env[i];
                        }
                    }
                    holder.mTvUnloadAddress.setText(cityName);
                }
            }
        }
    }

    protected class OrderAllViewHolder extends BaseViewHolder {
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

        public OrderAllViewHolder (View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
