/*
 * Connects MyOrderActivity's title-bar, tab strip and ViewPager fields to views found by ID, and
 * clears them again on unbind. Construct it only after the activity's content view is set, because
 * every lookup is required and fails when its ID is absent.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.eldetix.greatblessdriver.R;

public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the whole activity
   * hierarchy.
   */
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderActivity_ViewBinding(MyOrderActivity target, View source) {
    this.target = target;

    target.mViewStatus = Utils.findRequiredView(source, R.id.view_includeDefaultTitle_statusBar, "field 'mViewStatus'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_includeDefaultTitle_title, "field 'mTvTitle'", TextView.class);
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_includeDefaultTitle_exit, "field 'mIvExit'", ImageView.class);
    target.mOrderSwitchTab = Utils.findRequiredViewAsType(source, R.id.stl_myOrder_tab, "field 'mOrderSwitchTab'", SlidingTabLayout.class);
    target.mVPOrder = Utils.findRequiredViewAsType(source, R.id.vp_myOrder_body, "field 'mVPOrder'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyOrderActivity target = this.target;
    // A second unbind call fails here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatus = null;
    target.mTvTitle = null;
    target.mIvExit = null;
    target.mOrderSwitchTab = null;
    target.mVPOrder = null;
  }
}
