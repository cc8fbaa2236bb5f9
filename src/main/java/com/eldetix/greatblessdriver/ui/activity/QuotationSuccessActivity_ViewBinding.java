/*
 * Connects QuotationSuccessActivity's annotated view fields to the views in its layout, and clears
 * them again later. The constructor looks up each id under the given root view, casts it to the
 * field's type and assigns it. unbind sets all six fields and its own activity reference to null,
 * and a second call to unbind throws.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.greatblessdriver.R;

public class QuotationSuccessActivity_ViewBinding implements Unbinder {
  private QuotationSuccessActivity target;

  /**
   * The one-argument form uses the window's decor view as the root, so the activity's layout must
   * already be set when binding.
   */
  public QuotationSuccessActivity_ViewBinding(QuotationSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuotationSuccessActivity_ViewBinding(QuotationSuccessActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // description string names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_quotationSuccess_title, "field 'mTvTitle'", TextView.class);
    target.mTvQuotaPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotationSuccess_quotaPrice, "field 'mTvQuotaPrice'", TextView.class);
    target.mTvOtherPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotationSuccess_otherPrice, "field 'mTvOtherPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_quotationSuccess_totalPrice, "field 'mTvTotalPrice'", TextView.class);
    target.mBtnLookOrder = Utils.findRequiredViewAsType(source, R.id.btn_quotationSuccess_lookOrder, "field 'mBtnLookOrder'", QMUIRoundButton.class);
    target.mBtnGoOn = Utils.findRequiredViewAsType(source, R.id.btn_quotationSuccess_goOn, "field 'mBtnGoOn'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the six field resets below
    // still reach the activity.
    QuotationSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvQuotaPrice = null;
    target.mTvOtherPrice = null;
    target.mTvTotalPrice = null;
    target.mBtnLookOrder = null;
    target.mBtnGoOn = null;
  }
}
