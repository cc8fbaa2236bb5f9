/*
 * Binds the image view of one feedback photo row to its holder: the constructor finds the view by
 * id and stores it in the holder's field, and unbind clears that field again.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class OrderFeedbackDetailImgAdapter$OrderFeedbackViewHolder_ViewBinding implements Unbinder {
  private OrderFeedbackDetailImgAdapter.OrderFeedbackViewHolder target;

  public OrderFeedbackDetailImgAdapter$OrderFeedbackViewHolder_ViewBinding(
      OrderFeedbackDetailImgAdapter.OrderFeedbackViewHolder target, View source) {
    this.target = target;

    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_itemFeedbackDetail_img, "field 'mIvImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderFeedbackDetailImgAdapter.OrderFeedbackViewHolder target = this.target;
    // target doubles as the bound flag. It is nulled before the field is cleared, so a second
    // unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
  }
}
