/*
 * Connects MyWalletActivity's fields and six click sources to its layout, and undoes this in
 * unbind. The status bar, tab layout and pager are plain typed lookups. The exit icon, bank-card
 * row, assets text and setting icon are each both a field and a click source, so each is found
 * once and then cast. The recharge and withdrawal rows are click-only. Every click source forwards
 * to onViewClicked through a debouncing listener and is kept in a field so unbind can detach it.
 */
package com.eldetix.module_wallet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ResId;

import com.flyco.tablayout.SlidingTabLayout;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * view1 to view6 hold the six click sources only until unbind. Their numbers do not follow
   * lookup order: view2 is the exit icon and view1 the bank-card row.
   */
  private View view2;

  private View view1;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  @UiThread
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Looks the views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, ResId.view_myWallet_statusBar, "field 'mViewStatusBar'");
    target.mTabLayout = Utils.findRequiredViewAsType(source, ResId.stl_myWallet_tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mVPBody = Utils.findRequiredViewAsType(source, ResId.vp_myWallet_list, "field 'mVPBody'", ViewPager.class);
    // The description names both the field and the method, so a missing-view error reports
    // everything that depended on this id.
    view = Utils.findRequiredView(source, ResId.iv_myWallet_exit, "field 'mIvExit' and method 'onViewClicked'");
    // castView reuses the view already found instead of searching again, and throws if it is not
    // an ImageView.
    target.mIvExit = Utils.castView(view, ResId.iv_myWallet_exit, "field 'mIvExit'", ImageView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ResId.layout_myWallet_bankCard, "field 'mLayoutBankCard' and method 'onViewClicked'");
    target.mLayoutBankCard = Utils.castView(view, ResId.layout_myWallet_bankCard, "field 'mLayoutBankCard'", LinearLayout.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ResId.tv_myWallet_assets, "field 'mTvAssets' and method 'onViewClicked'");
    target.mTvAssets = Utils.castView(view, ResId.tv_myWallet_assets, "field 'mTvAssets'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ResId.iv_myWallet_setting, "field 'mIvSetting' and method 'onViewClicked'");
    target.mIvSetting = Utils.castView(view, ResId.iv_myWallet_setting, "field 'mIvSetting'", ImageView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recharge row has no field; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, ResId.layout_myWallet_recharge, "method 'onViewClicked'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ResId.layout_myWallet_withdrawal, "method 'onViewClicked'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind finds the target already cleared and throws, so each binding is released
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's references lets the views be released; their listeners are removed
    // separately below.
    target.mViewStatusBar = null;
    target.mTabLayout = null;
    target.mVPBody = null;
    target.mIvExit = null;
    target.mLayoutBankCard = null;
    target.mTvAssets = null;
    target.mIvSetting = null;

    // Each of the six click sources loses its listener, so no view keeps a path back to the
    // activity.
    view2.setOnClickListener(null);
    view2 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
  }
}
