/*
 * Fills an OrderFeedbackViewHolder's image and clear-icon fields from its row by id and type, and
 * nulls them again on unbind. A missing or mistyped view throws, and so does a second unbind.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class OrderFeedbackAdapter$OrderFeedbackViewHolder_ViewBinding implements Unbinder {
  private OrderFeedbackAdapter.OrderFeedbackViewHolder target;

  public OrderFeedbackAdapter$OrderFeedbackViewHolder_ViewBinding(
      OrderFeedbackAdapter.OrderFeedbackViewHolder target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_itemFeedbackImg_img, "field 'mIvImg'", ImageView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_itemFeedbackImg_clear, "field 'mIvClear'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderFeedbackAdapter.OrderFeedbackViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the check above.
    this.target = null;

    target.mIvImg = null;
    target.mIvClear = null;
  }
}
