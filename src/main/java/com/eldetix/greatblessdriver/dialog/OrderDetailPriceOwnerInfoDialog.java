/*
 * Shows a full-width dialog anchored to the bottom of the screen, holding either an order's fare
 * breakdown or the goods owner's contact card. The constructor's viewType picks which one, and it
 * cannot change afterwards. The constructor sizes the window and shows one of the two layouts.
 * Callers then fill that layout with initOfferPriceView or initOwnerInfoView. Tapping the phone
 * icon passes the owner's number to the PhoneListener given to setListener, and the exit view
 * dismisses the dialog.
 */
package com.eldetix.greatblessdriver.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.logisticsbase.bean.OrderGoodsDetailBean;
import com.eldetix.logisticsbase.bean.OrderOfferDetailBean;
import com.eldetix.logisticsbase.dialog.BaseDialog;

public class OrderDetailPriceOwnerInfoDialog extends BaseDialog {

    @BindView(R.id.tv_priceOwnerInfo_title)
    TextView mTvTitle;
    @BindView(R.id.layout_priceOwnerInfo_priceBody)
    LinearLayout mLayoutPriceBody;
    @BindView(R.id.layout_priceOwnerInfo_ownerInfo)
    RelativeLayout mLayoutOwnerInfo;

    @BindView(R.id.tv_priceOwnerInfo_quotedPrice)
    TextView mTvQuotedPrice;
    @BindView(R.id.tv_priceOwnerInfo_otherPrice)
    TextView mTvOtherPrice;
    @BindView(R.id.tv_priceOwnerInfo_totalPrice)
    TextView mTvTotalPrice;

    @BindView(R.id.iv_priceOwnerInfo_avatar)
    QMUIRadiusImageView mIvAvatar;
    @BindView(R.id.layout_priceOwnerInfo_name)
    TextView mOwnerName;
    @BindView(R.id.tv_priceOwnerInfo_phone)
    TextView mTvOwnerPhone;
    @BindView(R.id.iv_priceOwnerInfo_phone)
    ImageView mIvPhone;

    // 0 shows the price body, any other value shows the owner info
    private int viewType = 0;
    private PhoneListener listener;

    public OrderDetailPriceOwnerInfoDialog(Context context, int viewType) {
        super(context, R.layout.dialog_goods_detail_price_owner_info);
        this.viewType = viewType;

        // The attributes are edited in place, then pushed back through onWindowAttributesChanged
        // so the new width, height and gravity take effect.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(params);

        setCancel(false);
        // Runs after viewType is stored, because the branch depends on it; viewType is never
        // reassigned, so the hidden layout stays GONE for the life of the dialog.
        updateContentVisibility();
    }

    /**
     * Must be called before the phone icon is tapped, because the click handler calls the listener
     * with no null check.
     */
    public void setListener(PhoneListener listener) {
        this.listener = listener;
    }

    /**
     * Each getter must return a string Float.parseFloat accepts, or it throws. The total adds
     * amount and other amount only; the oil amount is shown inside the total text but not added.
     * Example: amount "100", other "20.5", oil "30" give "100.0", "20.5" and a total of "120.5",
     * each with the fixed suffix, and "30.0" inside the total's parentheses.
     */
    public void initOfferPriceView(OrderOfferDetailBean orderOfferDetailBean) {
        float f_a = Float.parseFloat(orderOfferDetailBean.getAmount());
        float f_b = Float.parseFloat(orderOfferDetailBean.getOtherAmount());

        float f_oil_amount = Float.parseFloat(orderOfferDetailBean.getOilAmount());

        mTvQuotedPrice.setText(String.valueOf(f_a) + "\u5143");
        mTvOtherPrice.setText(String.valueOf(f_b) + "\u5143");
        mTvTotalPrice.setText(String.valueOf((f_a + f_b)) +
                "\u5143(\u5305\u542b\u6cb9\u5361" +
                String.valueOf(f_oil_amount) +
                ")\u5143");
    }

    /**
     * 0 selects the price body and its title; any other value selects the owner layout and its
     * title, so exactly one layout is visible.
     */
    private void updateContentVisibility() {
        if (viewType == 0) {
            mLayoutPriceBody.setVisibility(View.VISIBLE);
            mLayoutOwnerInfo.setVisibility(View.GONE);
            mTvTitle.setText("\u8fd0\u8d39\u8be6\u60c5");
        } else {
            mLayoutOwnerInfo.setVisibility(View.VISIBLE);
            mLayoutPriceBody.setVisibility(View.GONE);
            mTvTitle.setText("\u8d27\u4e3b\u8be6\u60c5");
        }
    }

    public void initOwnerInfoView(OrderGoodsDetailBean bean) {
        ImageLoader.loadCorner(bean.getPapersUrl(),
                mIvAvatar,
                R.mipmap.icon_default_avatar);

        mOwnerName.setText(bean.getDeliveryUser());
        mTvOwnerPhone.setText(bean.getDeliveryMobile());

        // The getter runs at tap time on the captured bean; calling this method again replaces the
        // listener with one bound to the new bean.
        mIvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhone(bean.getDeliveryMobile());
            }
        });
    }


    /**
     * The binding class wires only the exit view to this method, so for clicks coming from there
     * the id check always matches.
     */
    @OnClick(R.id.tv_priceOwnerInfo_exit)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_priceOwnerInfo_exit) {
            dismiss();
        }
    }


    /**
     * Receives the owner's phone number when the phone icon is tapped; what is done with it is
     * left to the implementer.
     */
    public interface PhoneListener {
        void onPhone(String phone);
    }
}
