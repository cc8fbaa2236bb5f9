/*
 * Wires the views of OrderDetailPriceOwnerInfoDialog by id into its fields and connects the exit
 * view's clicks to onViewClicked, following the ButterKnife binding pattern. The one-argument
 * constructor looks views up under the dialog window's decor view, so the layout must already be
 * set on the window. The two-argument form accepts any root view. unbind clears every bound field
 * and the click listener, and can be called only once.
 */
package com.eldetix.greatblessdriver.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.eldetix.greatblessdriver.R;

public class OrderDetailPriceOwnerInfoDialog_ViewBinding implements Unbinder {
    /**
     * Held so unbind can clear the dialog's fields; unbind sets it to null, which is how a second
     * call is detected.
     */
    private OrderDetailPriceOwnerInfoDialog target;

    /**
     * Kept here because it has no field in the dialog, yet its listener must still be removed on
     * unbind.
     */
    private View exitView;

    public OrderDetailPriceOwnerInfoDialog_ViewBinding(OrderDetailPriceOwnerInfoDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public OrderDetailPriceOwnerInfoDialog_ViewBinding(final OrderDetailPriceOwnerInfoDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id
        // is missing from source or the view has another type. A layout change that drops or
        // retypes any of these views therefore fails at bind time.
        target.mTvTitle = Utils.findRequiredViewAsType(
                source,
                R.id.tv_priceOwnerInfo_title,
                "field 'mTvTitle'",
                TextView.class);

        target.mLayoutPriceBody = Utils.findRequiredViewAsType(
                source,
                R.id.layout_priceOwnerInfo_priceBody,
                "field 'mLayoutPriceBody'",
                LinearLayout.class);
        target.mLayoutOwnerInfo = Utils.findRequiredViewAsType(
                source,
                R.id.layout_priceOwnerInfo_ownerInfo,
                "field 'mLayoutOwnerInfo'",
                RelativeLayout.class);

        target.mTvQuotedPrice = Utils.findRequiredViewAsType(
                source,
                R.id.tv_priceOwnerInfo_quotedPrice,
                "field 'mTvQuotedPrice'",
                TextView.class);
        target.mTvOtherPrice = Utils.findRequiredViewAsType(
                source,
                R.id.tv_priceOwnerInfo_otherPrice,
                "field 'mTvOtherPrice'",
                TextView.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(
                source,
                R.id.tv_priceOwnerInfo_totalPrice,
                "field 'mTvTotalPrice'",
                TextView.class);

        target.mIvAvatar = Utils.findRequiredViewAsType(
                source,
                R.id.iv_priceOwnerInfo_avatar,
                "field 'mIvAvatar'",
                QMUIRadiusImageView.class);
        target.mOwnerName = Utils.findRequiredViewAsType(
                source,
                R.id.layout_priceOwnerInfo_name,
                "field 'mOwnerName'",
                TextView.class);
        target.mTvOwnerPhone = Utils.findRequiredViewAsType(
                source,
                R.id.tv_priceOwnerInfo_phone,
                "field 'mTvOwnerPhone'",
                TextView.class);
        target.mIvPhone = Utils.findRequiredViewAsType(
                source,
                R.id.iv_priceOwnerInfo_phone,
                "field 'mIvPhone'",
                ImageView.class);

        // A plain View is enough here because only its click listener is used; the quoted method
        // name appears in the error if the id is missing.
        exitView = Utils.findRequiredView(
                source,
                R.id.tv_priceOwnerInfo_exit,
                "method 'onViewClicked'");
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap leads to one call
        // to onViewClicked and one dismiss.
        exitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local so the null check and the clearing below use the same reference
        // after target is reset.
        OrderDetailPriceOwnerInfoDialog obj = target;
        if (obj == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        obj.mTvTitle = null;

        obj.mLayoutPriceBody = null;
        obj.mLayoutOwnerInfo = null;

        obj.mTvQuotedPrice = null;
        obj.mTvOtherPrice = null;
        obj.mTvTotalPrice = null;

        obj.mIvAvatar = null;
        obj.mOwnerName = null;
        obj.mTvOwnerPhone = null;
        obj.mIvPhone = null;

        // Removing the listener stops the exit view from calling into a dialog whose fields are
        // now null.
        exitView.setOnClickListener(null);
        exitView = null;
    }
}
