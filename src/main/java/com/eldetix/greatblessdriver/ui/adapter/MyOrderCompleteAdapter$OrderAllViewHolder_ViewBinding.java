/*
 * Wires each view field of an order row holder to its view inside the row, and later drops those
 * references. The constructor looks up all eighteen views by id under the source view, checks each
 * one's class, and writes it straight into the holder's fields. unbind nulls the same eighteen
 * fields and its own reference to the holder. A binding is built once and unbound once, because a
 * second unbind throws.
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

public class MyOrderCompleteAdapter$OrderAllViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is non-null from construction until unbind, and null afterwards is
   * what marks the binding as released.
   */
  private MyOrderCompleteAdapter.OrderAllViewHolder target;

  public MyOrderCompleteAdapter$OrderAllViewHolder_ViewBinding(
      MyOrderCompleteAdapter.OrderAllViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, with the quoted field description in its message,
    // if the id is missing under source or the view found is not of the given class. The row
    // layout must therefore contain all eighteen ids with matching view types.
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
    target.mBtnNo1 = Utils.findRequiredViewAsType(source, R.id.btn_itemMyOrder_no1, "field 'mBtnNo1'", QMUIRoundButton.class);
    target.mBtnNo2 = Utils.findRequiredViewAsType(source, R.id.btn_itemMyOrder_no2, "field 'mBtnNo2'", QMUIRoundButton.class);
    target.mBtnNo3 = Utils.findRequiredViewAsType(source, R.id.btn_itemMyOrder_no3, "field 'mBtnNo3'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    MyOrderCompleteAdapter.OrderAllViewHolder target = this.target;
    // Clearing target below makes any repeat call reach this check and fail at once instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Same fields as the constructor sets; leaving any out would keep that view reachable from the
    // holder after unbind.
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
