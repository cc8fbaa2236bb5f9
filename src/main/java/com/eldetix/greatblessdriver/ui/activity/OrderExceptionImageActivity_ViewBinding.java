/*
 * Binds the title bar's status view, exit icon and title text, plus the image grid, into
 * OrderExceptionImageActivity's fields by resource id. unbind() clears them once. No click
 * listeners are attached here; the activity sets its own exit handler.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class OrderExceptionImageActivity_ViewBinding implements Unbinder {
  private OrderExceptionImageActivity target;

  /**
   * Uses the window's decor view as the search root, so the layout must already be set on the
   * activity.
   */
  public OrderExceptionImageActivity_ViewBinding(OrderExceptionImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderExceptionImageActivity_ViewBinding(OrderExceptionImageActivity target, View source) {
    this.target = target;

    target.mViewStatus = Utils.findRequiredView(source, R.id.view_includeDefaultTitle_statusBar, "field 'mViewStatus'");
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_includeDefaultTitle_exit, "field 'mIvExit'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_includeDefaultTitle_title, "field 'mTvTitle'", TextView.class);
    target.mRvImg = Utils.findRequiredViewAsType(source, R.id.rv_orderExceptionImg_list, "field 'mRvImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderExceptionImageActivity target = this.target;
    // A second call throws here, because the target is cleared before the fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatus = null;
    target.mIvExit = null;
    target.mTvTitle = null;
    target.mRvImg = null;
  }
}
