/*
 * Binds and releases the reason button of a CancelSignReasonAdapter row holder: the constructor
 * finds the required view in the row and stores it in the holder, and unbind clears it.
 */
package com.eldetix.logisticsbase.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.logisticsbase.ResourceIds;

public class CancelSignReasonAdapter$ReasonViewHolder_ViewBinding implements Unbinder {
  private CancelSignReasonAdapter.ReasonViewHolder target;

  public CancelSignReasonAdapter$ReasonViewHolder_ViewBinding(
      CancelSignReasonAdapter.ReasonViewHolder target, View source) {
    this.target = target;

    target.mBtnReason = Utils.findRequiredViewAsType(source, ResourceIds.id.btn_itemCancelSignReason_reason, "field 'mBtnReason'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    CancelSignReasonAdapter.ReasonViewHolder target = this.target;
    // target doubles as a bound flag, so a second unbind call throws because the first one nulled
    // it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnReason = null;
  }
}
