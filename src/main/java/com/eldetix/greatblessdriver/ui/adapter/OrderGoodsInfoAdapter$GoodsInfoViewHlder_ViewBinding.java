/*
 * Wires the four views of a goods info row into a GoodsInfoViewHlder holder by id: the body layout
 * and the name, weight and volume text views. unbind nulls them again. Each lookup throws if the
 * row layout lacks that id or holds a view of another type.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class OrderGoodsInfoAdapter$GoodsInfoViewHlder_ViewBinding implements Unbinder {
  private OrderGoodsInfoAdapter.GoodsInfoViewHlder target;

  public OrderGoodsInfoAdapter$GoodsInfoViewHlder_ViewBinding(
      OrderGoodsInfoAdapter.GoodsInfoViewHlder target, View source) {
    this.target = target;

    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_itemOrderGoodsInfo_body, "field 'mLayoutBody'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_itemOrderGoodsInfo_name, "field 'mTvName'", TextView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_itemOrderGoodsInfo_weight, "field 'mTvWeight'", TextView.class);
    target.mTvVolume = Utils.findRequiredViewAsType(source, R.id.tv_itemOrderGoodsInfo_volume, "field 'mTvVolume'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsInfoAdapter.GoodsInfoViewHlder target = this.target;
    // target is cleared before the views, so only the first unbind passes this check and any later
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBody = null;
    target.mTvName = null;
    target.mTvWeight = null;
    target.mTvVolume = null;
  }
}
