/*
 * Binds the title bar's status view, exit icon and title, the goods list and the weight and volume
 * labels into OrderGoodsInfoActivity's fields by resource id. unbind() nulls them once. Every
 * lookup is required, so a layout lacking any of these ids fails during construction instead of
 * leaving a field null.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class OrderGoodsInfoActivity_ViewBinding implements Unbinder {
  private OrderGoodsInfoActivity target;

  /**
   * Searches from the window's decor view, so the layout has to be inflated before this
   * constructor runs.
   */
  public OrderGoodsInfoActivity_ViewBinding(OrderGoodsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderGoodsInfoActivity_ViewBinding(OrderGoodsInfoActivity target, View source) {
    this.target = target;

    // Each lookup passes a description naming the target field, which is used in the error raised
    // when the view is missing.
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_includeDefaultTitle_statusBar, "field 'mViewStatus'");
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_includeDefaultTitle_exit, "field 'mIvExit'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_includeDefaultTitle_title, "field 'mTvTitle'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_orderGoodsInfo_list, "field 'mRvList'", RecyclerView.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tv_orderGoodsInfo_weight, "field 'mTvWeight'", TextView.class);
    target.mTvVolume = Utils.findRequiredViewAsType(source, R.id.tv_orderGoodsInfo_volume, "field 'mTvVolume'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderGoodsInfoActivity target = this.target;
    // Clearing the target first makes unbind one-shot: a repeated call fails instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatus = null;
    target.mIvExit = null;
    target.mTvTitle = null;
    target.mRvList = null;
    target.mTvWeight = null;
    target.mTvVolume = null;
  }
}
