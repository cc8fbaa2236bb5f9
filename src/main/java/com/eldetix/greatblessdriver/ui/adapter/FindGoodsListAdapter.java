/*
 * Binds each goods record into a list row: route endpoints, vehicle type and length, publish and
 * loading times, shipper name, transaction count, weight, volume and avatar. Each endpoint is
 * shown as the hyphen-separated city name when one is present, otherwise as the address, reshaped
 * by the same segment rule. Three click targets per row report the row's bean to one shared
 * ItemActionCallback. That callback must be set through setFindGoodsListCallBack before any row is
 * clicked, because the listeners call it directly.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.network.vo.FindGoodsVo;

import java.util.List;

public class FindGoodsListAdapter extends BaseQuickAdapter<FindGoodsVo.RecordsBean, FindGoodsListAdapter.FindGoodViewHolder> {

    public FindGoodsListAdapter(int layoutResId, List<FindGoodsVo.RecordsBean> data) {
        super(layoutResId, data);
    }

    /**
     * Listeners read this field at click time, so setting it after rows are bound still takes
     * effect for those rows.
     */
    private ItemActionCallback callback;

    public void setFindGoodsListCallBack(ItemActionCallback itemActionCallback) {
        callback = itemActionCallback;
    }

    @Override
    protected void convert(FindGoodViewHolder helper, FindGoodsVo.RecordsBean bean) {
        String cityStart = bean.getStartAddress();
        String cityEnd = bean.getEndAddress();
        // The raw addresses are shown first. They are replaced below only when the chosen value
        // contains a hyphen and splits into at least two segments.
        helper.cityStartText.setText(cityStart);
        helper.cityEndText.setText(cityEnd);
        if (StringUtils.isEmpty(bean.getStartCityName())) {
            if (cityStart.contains("-")) {
                String[] startSplits = cityStart.split("-");
                if (startSplits.length > 1) {
                    String startFormat = "";
                    // The first segment is dropped and the rest are joined with leading spaces, so
                    // "A-B-C" gives " B C". If the second segment is the literal 市辖区, the first
                    // segment is used in its place, so "A-市辖区-C" gives " A C".
                    for (int i = 1; i < startSplits.length; i++) {
                        if (StringUtils.equals(startSplits[i], "市辖区") && i == 1) {
                            startFormat = startFormat + " " + startSplits[0];
                            continue;
                        }
                        startFormat = startFormat + " " + startSplits[i];
                    }
                    helper.cityStartText.setText(startFormat);
                }
            }
        } else {
            // A non-empty start city name takes precedence over the address. If that name has no
            // hyphen, the address set above stays on screen.
            String startFormat = bean.getStartCityName();
            if (startFormat.contains("-")) {
                String[] startSplits = startFormat.split("-");
                if (startSplits.length > 1) {
                    String startSave = "";
                    for (int i = 1; i < startSplits.length; i++) {
                        if (StringUtils.equals(startSplits[i], "市辖区") && i == 1) {
                            startSave = startSave + " " + startSplits[0];
                            continue;
                        }
                        startSave = startSave + " " + startSplits[i];
                    }
                    helper.cityStartText.setText(startSave);
                }
            }
        }
        // The end endpoint follows the same rules as the start: the end city name if present,
        // otherwise the end address.
        if (StringUtils.isEmpty(bean.getEndCityName())) {
            if (cityEnd.contains("-")) {
                String[] startSplits = cityEnd.split("-");
                if (startSplits.length > 1) {
                    String startFormat = "";
                    for (int i = 1; i < startSplits.length; i++) {
                        if (StringUtils.equals(startSplits[i], "市辖区") && i == 1) {
                            startFormat = startFormat + " " + startSplits[0];
                            continue;
                        }
                        startFormat = startFormat + " " + startSplits[i];
                    }
                    helper.cityEndText.setText(startFormat);
                }
            }
        } else {
            String startFormat = bean.getEndCityName();
            if (startFormat.contains("-")) {
                String[] startSplits = startFormat.split("-");
                if (startSplits.length > 1) {
                    String startSave = "";
                    for (int i = 1; i < startSplits.length; i++) {
                        if (StringUtils.equals(startSplits[i], "市辖区") && i == 1) {
                            startSave = startSave + " " + startSplits[0];
                            continue;
                        }
                        startSave = startSave + " " + startSplits[i];
                    }
                    helper.cityEndText.setText(startSave);
                }
            }
        }

        String vehicleType = bean.getVehicleTypeDesc();
        // "A,B" becomes "/A/B", and substring(1) strips the leading slash to give "A/B".
        // String.split drops trailing empty strings, so the length is 0 only when the text is made
        // of commas alone.
        String[] vehicleTypeArray = vehicleType.split(",");
        if (vehicleTypeArray.length > 0) {
            String type = "";
            for (String s : vehicleTypeArray) {
                type = type + "/" + s;
            }
            helper.carInfoText.setText(type.substring(1));
        } else {
            helper.carInfoText.setVisibility(View.GONE);
        }

        String vehicleLength = bean.getVehicleLengthDesc();
        String[] vehicleLengthArray = vehicleLength.split(",");
        if (vehicleLengthArray.length > 0) {
            String length = "";
            for (String s : vehicleLengthArray) {
                length = length + "/" + s;
            }
            // Same joining as vehicle type, with a unit suffix: "4.2,6.8" is shown as "4.2/6.8米".
            helper.carLengthText.setText(length.substring(1) + "米");
        } else {
            helper.carLengthText.setVisibility(View.GONE);
        }
        helper.pushTimeText.setText(bean.getPublishTimeDesc());
        helper.loadTimeText.setText("装车时间:" + bean.getLoadingTime());
        if (StringUtils.isEmpty(bean.getCompanyName())) {
            if (!StringUtils.isEmpty(bean.getPhoneNumber())) {
                // With no company name, the label is built from the last four characters of the
                // phone number, so a number ending in 1234 shows "用户1234". This needs the number
                // to be at least four characters long.
                helper.nameText.setText("用户" + bean.getPhoneNumber().substring(bean.getPhoneNumber().length() - 4));
            }
        } else {
            helper.nameText.setText(bean.getCompanyName());
        }
        // An empty transaction count is shown as 0 rather than left blank.
        if (StringUtils.isEmpty(bean.getTransactionNumber())) {
            helper.countText.setText("交易条数0");
        } else {
            helper.countText.setText("交易条数" + bean.getTransactionNumber());
        }
        // The empty check runs first so that parseFloat never sees an empty string. A value that
        // parses to zero, such as "0.0", hides the view, while "2.5" shows "2.5吨". Text that is
        // not a number throws NumberFormatException.
        if (TextUtils.isEmpty(bean.getCargoWeight()) || Float.parseFloat(bean.getCargoWeight()) == 0f) {
            helper.weightText.setVisibility(View.GONE);
        } else {
            helper.weightText.setVisibility(View.VISIBLE);
            helper.weightText.setText(bean.getCargoWeight() + "吨");
        }
        // Volume follows the same hide-on-empty-or-zero rule as weight, using the 方 suffix.
        if (TextUtils.isEmpty(bean.getCargoVolume()) || Float.parseFloat(bean.getCargoVolume()) == 0f) {
            helper.volumeText.setVisibility(View.GONE);
        } else {
            helper.volumeText.setVisibility(View.VISIBLE);
            helper.volumeText.setText(bean.getCargoVolume() + "方");
        }

        // Loads the avatar with rounded corners, with a default avatar drawable passed in as the
        // fallback image.
        ImageLoader.loadCorner(bean.getPortraitUrl(), helper.userIconView, R.mipmap.icon_default_avatar);

        // Listeners are set again on every bind, so a recycled holder reports the bean it
        // currently shows, not the one it was created for.
        helper.callPhoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.callPhone(bean);
            }
        });

        helper.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.itemClick(bean);
            }
        });

        helper.goOfferLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.goOffer(bean);
            }
        });
    }

    /**
     * Looks each child view up once when the holder is created, so convert can reuse the cached
     * references.
     */
    protected class FindGoodViewHolder extends BaseViewHolder {
        private TextView cityStartText;
        private TextView cityEndText;
        private TextView carInfoText;
        private TextView carLengthText;
        private TextView pushTimeText;
        private TextView loadTimeText;
        private TextView nameText;
        private TextView countText;
        private TextView weightText;
        private TextView volumeText;
        private QMUIRoundLinearLayout callPhoneLayout;
        private QMUIRadiusImageView userIconView;
        private LinearLayout itemLayout;
        private QMUIRoundLinearLayout goOfferLayout;

        public FindGoodViewHolder(View view) {
            super(view);
            cityStartText = view.findViewById(R.id.tvCityStart);
            cityEndText = view.findViewById(R.id.tvCityEnd);
            carInfoText = view.findViewById(R.id.tvCarInfo);
            carLengthText = view.findViewById(R.id.tvCarLength);
            pushTimeText = view.findViewById(R.id.tvPushTime);
            loadTimeText = view.findViewById(R.id.tvLoadTime);
            nameText = view.findViewById(R.id.tvName);
            countText = view.findViewById(R.id.tvCount);
            weightText = view.findViewById(R.id.tvWeight);
            volumeText = view.findViewById(R.id.tvVolume);
            callPhoneLayout = view.findViewById(R.id.layout_findGoods_callPhone);
            userIconView = view.findViewById(R.id.imgUserIcon);
            itemLayout = view.findViewById(R.id.linearItem);
            goOfferLayout = view.findViewById(R.id.layout_findGoods_goOffer);
        }
    }

    /**
     * Lets the screen react to a tap on the whole row, the call button or the offer button. Each
     * method receives the record of the tapped row.
     */
    public interface ItemActionCallback {
        void itemClick(FindGoodsVo.RecordsBean bean);

        void callPhone(FindGoodsVo.RecordsBean bean);

        void goOffer(FindGoodsVo.RecordsBean bean);
    }
}
