/*
 * Binds the offer screen's view fields to views found by id under a layout root, and releases them
 * again on unbind. Every lookup is required, so the layout must already be set when a binding is
 * constructed.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.greatblessdriver.R;

public class FindGoodsOfferActivity_ViewBinding implements Unbinder {
  private FindGoodsOfferActivity target;

  public FindGoodsOfferActivity_ViewBinding(FindGoodsOfferActivity target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public FindGoodsOfferActivity_ViewBinding(FindGoodsOfferActivity target, View source) {
    this.target = target;

    // A required lookup throws an exception naming the field when its id is not found; the typed
    // lookups also check the view's class.
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_findGoodsOffer_status, "field 'mViewStatus'");
    target.mEtTotalPrice = Utils.findRequiredViewAsType(source, R.id.et_findGoodsOffer_totalPrice, "field 'mEtTotalPrice'", EditText.class);
    target.mEtOtherPrice = Utils.findRequiredViewAsType(source, R.id.et_findGoodsOffer_otherPrice, "field 'mEtOtherPrice'", EditText.class);
    target.mEtOilPrice = Utils.findRequiredViewAsType(source, R.id.et_findGoodsOffer_oilPrice, "field 'mEtOilPrice'", EditText.class);
    target.mEtRemark = Utils.findRequiredViewAsType(source, R.id.et_findGoodsOffer_remark, "field 'mEtRemark'", EditText.class);
    target.mEtCarNumber = Utils.findRequiredViewAsType(source, R.id.et_findGoodsOffer_carNumber, "field 'mEtCarNumber'", EditText.class);
    target.mEtDriverName = Utils.findRequiredViewAsType(source, R.id.et_findGoodsOffer_driverName, "field 'mEtDriverName'", EditText.class);
    target.mEtDriverPhone = Utils.findRequiredViewAsType(source, R.id.et_findGoodsOffer_driverPhone, "field 'mEtDriverPhone'", EditText.class);
    target.mBtnAddPrice = Utils.findRequiredViewAsType(source, R.id.btn_findGoodsOffer_addPrice, "field 'mBtnAddPrice'", QMUIRoundButton.class);
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_findGoodsOffer_exit, "field 'mIvExit'", ImageView.class);
  }

  @Override
  public void unbind() {
    FindGoodsOfferActivity target = this.target;
    // A second unbind call fails here, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.mViewStatus = null;
    target.mEtTotalPrice = null;
    target.mEtOtherPrice = null;
    target.mEtOilPrice = null;
    target.mEtRemark = null;
    target.mEtCarNumber = null;
    target.mEtDriverName = null;
    target.mEtDriverPhone = null;
    target.mBtnAddPrice = null;
    target.mIvExit = null;
  }
}
