/*
 * Wires the views of one cancelled-order row to the fields of an OrderCancelViewHolder, and later
 * clears them again. The constructor looks up each view by id in the row's root view and stores it
 * on the holder. unbind() sets every field back to null. It can run only once per binding.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.greatblessdriver.R;

public class MyOrderCancelAdapter$OrderCancelViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled in. It becomes null after unbind(), and that null is how a
   * repeat call is detected.
   */
  private MyOrderCancelAdapter.OrderCancelViewHolder target;

  /**
   * Runs from ButterKnife.bind in the holder's constructor, so every field is set before the
   * adapter's convert reads it. Each lookup throws IllegalStateException, naming the field in the
   * quoted text, if the id is missing from source or the view has another type.
   */
  public MyOrderCancelAdapter$OrderCancelViewHolder_ViewBinding(
      MyOrderCancelAdapter.OrderCancelViewHolder target, View source) {
    this.target = target;

    // The ids must exist in the row layout the adapter inflates; otherwise creating the holder
    // fails.
    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_itemMyOrder_body, "field 'mLayoutBody'", RelativeLayout.class);
    target.mTvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemMyOrder_loadAddress, "field 'mTvLoadAddress'", TextView.class);
    target.mTvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_itemMyOrder_loadTime, "field 'mTvLoadTime'", TextView.class);
    target.mTvUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_itemMyOrder_unLoadAddress, "field 'mTvUnloadAddress'", TextView.class);
    target.mTvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_itemMyOrder_unLoadTime, "field 'mTvUnloadTime'", TextView.class);
    target.mTvTag = Utils.findRequiredViewAsType(source, R.id.tv_itemMyOrder_tag, "field 'mTvTag'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_itemMyOrder_avatar, "field 'mIvAvatar'", QMUIRadiusImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_itemMyOrder_name, "field 'mTvName'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_itemMyOrder_weight, "field 'mTvWeight'", TextView.class);
    target.mTvVolume = Utils.findRequiredViewAsType(source, R.id.tv_itemMyOrder_volume, "field 'mTvVolume'", TextView.class);
    target.mTvCarType = Utils.findRequiredViewAsType(source, R.id.tv_itemMyOrder_carType, "field 'mTvCarType'", TextView.class);
    target.mTvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_itemMyOrder_carLength, "field 'mTvCarLength'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_itemMyOrder_goodsName, "field 'mTvGoodsName'", TextView.class);
    target.mTvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_itemMyOrder_createTime, "field 'mTvCreateTime'", TextView.class);
    target.mLayoutOperationBody = Utils.findRequiredViewAsType(source, R.id.layout_itemMyOrder_operationBody, "field 'mLayoutOperationBody'", LinearLayout.class);
    // The three buttons sit inside mLayoutOperationBody, which the adapter hides for both cancel
    // kinds it handles.
    target.mBtnNo1 = Utils.findRequiredViewAsType(source, R.id.btn_itemMyOrder_no1, "field 'mBtnNo1'", QMUIRoundButton.class);
    target.mBtnNo2 = Utils.findRequiredViewAsType(source, R.id.btn_itemMyOrder_no2, "field 'mBtnNo2'", QMUIRoundButton.class);
    target.mBtnNo3 = Utils.findRequiredViewAsType(source, R.id.btn_itemMyOrder_no3, "field 'mBtnNo3'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    // Copied to a local first so the field can be nulled before the holder's views are released.
    MyOrderCancelAdapter.OrderCancelViewHolder target = this.target;
    // A second unbind() call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the holder stop keeping the row's views alive.
    target.mLayoutBody = null;
    target.mTvLoadAddress = null;
    target.mTvLoadTime = null;
    target.mTvUnloadAddress = null;
    target.mTvUnloadTime = null;
    target.mTvTag = null;
    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvWeight = null;
    target.mTvVolume = null;
    target.mTvCarType = null;
    target.mTvCarLength = null;
    target.mTvGoodsName = null;
    target.mTvCreateTime = null;
    target.mLayoutOperationBody = null;
    target.mBtnNo1 = null;
    target.mBtnNo2 = null;
    target.mBtnNo3 = null;
  }
}
