/*
 * Binds the three views of a cancel-reason row into the fields of a ReasonViewHolder, and clears
 * them again. The constructor looks each view up by id in the source view, and unbind sets the
 * fields back to null.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.eldetix.greatblessdriver.R;

public class CancelOrderReasonAdapter$ReasonViewHolder_ViewBinding implements Unbinder {
  private CancelOrderReasonAdapter.ReasonViewHolder target;

  public CancelOrderReasonAdapter$ReasonViewHolder_ViewBinding(CancelOrderReasonAdapter.ReasonViewHolder target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType throws if the id is missing from the source view or is
    // not of the given class, so a layout change surfaces here.
    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_itemCancelOrderReason_body, "field 'mLayoutBody'", QMUIRoundLinearLayout.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_itemCancelOrderReason_reason, "field 'mTvReason'", TextView.class);
    target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_itemCancelOrderReason_icon, "field 'mIvIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    CancelOrderReasonAdapter.ReasonViewHolder target = this.target;
    // unbind works only once, because target is cleared right after this check and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBody = null;
    target.mTvReason = null;
    target.mIvIcon = null;
  }
}
