/*
 * Wires the views of one order-card row into a WaitSignViewHolder and later releases them. The
 * constructor looks up each field's view in the row by id and type. unbind then clears every
 * field. The two must run in that order, once each, because a second unbind throws.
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

public class MyOrderWaitSignAdapter$WaitSignViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private MyOrderWaitSignAdapter.WaitSignViewHolder target;

  /**
   * Runs once per holder, with the inflated row as source. Utils.findRequiredViewAsType throws an
   * exception naming the quoted field when an id is absent from the row or its view is not of the
   * given class. The row layout must therefore contain all eighteen ids, each with a matching view
   * type.
   */
  public MyOrderWaitSignAdapter$WaitSignViewHolder_ViewBinding(
      MyOrderWaitSignAdapter.WaitSignViewHolder target, View source) {
    this.target = target;

    // Each lookup is independent of the others, so their order only decides which missing view is
    // reported first.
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
    // The adapter relabels these three operation buttons and gives them click handlers according
    // to the order status.
    target.mBtnNo1 = Utils.findRequiredViewAsType(source, R.id.btn_itemMyOrder_no1, "field 'mBtnNo1'", QMUIRoundButton.class);
    target.mBtnNo2 = Utils.findRequiredViewAsType(source, R.id.btn_itemMyOrder_no2, "field 'mBtnNo2'", QMUIRoundButton.class);
    target.mBtnNo3 = Utils.findRequiredViewAsType(source, R.id.btn_itemMyOrder_no3, "field 'mBtnNo3'", QMUIRoundButton.class);
  }

  @Override
  public void unbind() {
    // Copies the holder into a local before clearing the field, so the nulling below still has it.
    // this.target is cleared first so that any later call hits the exception.
    MyOrderWaitSignAdapter.WaitSignViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's view references so the holder no longer keeps the row's views reachable.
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
