/*
 * Binds PaymentPwdSettingActivity's annotated fields to views in its layout and connects three
 * clickable views to its onViewClicked handler, with unbind() reversing both. The setting row and
 * the forget row each serve twice: the same found view is cast into the activity's RelativeLayout
 * field and also given a debounced click listener. The exit icon only gets a listener. Views
 * carrying listeners are held in fields so unbind() can detach them, and nulling the target on
 * unbind makes a second call fail.
 */
package com.eldetix.module_wallet.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ResId;

public class PaymentPwdSettingActivity_ViewBinding implements Unbinder {
  private PaymentPwdSettingActivity target;

  private View settingView;

  private View forgetView;

  private View exitView;

  /**
   * Uses the decor view as the search root, so it covers every view in the activity's window.
   */
  @UiThread
  public PaymentPwdSettingActivity_ViewBinding(PaymentPwdSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentPwdSettingActivity_ViewBinding(final PaymentPwdSettingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, ResId.view_defaultTitle_statusBar, "field 'mViewStatusBar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, ResId.tv_defaultTitle_title, "field 'mTvTitle'", TextView.class);
    // The description names both uses, so a missing row produces an error that mentions both the
    // field and the handler.
    view = Utils.findRequiredView(source, ResId.layout_paymentPwdSetting_setting, "field 'mLayoutSetting' and method 'onViewClicked'");
    // castView throws IllegalStateException if the row is not a RelativeLayout, so changing the
    // row's type in the layout means changing the activity field as well.
    target.mLayoutSetting = Utils.castView(view, ResId.layout_paymentPwdSetting_setting, "field 'mLayoutSetting'", RelativeLayout.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ResId.layout_paymentPwdSetting_forget, "field 'mLayoutForget' and method 'onViewClicked'");
    target.mLayoutForget = Utils.castView(view, ResId.layout_paymentPwdSetting_forget, "field 'mLayoutForget'", RelativeLayout.class);
    forgetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only, with no listener; this is the label that refreshSettingText rewrites.
    target.mTvSetting = Utils.findRequiredViewAsType(source, ResId.tv_paymentPwdSetting_setting, "field 'mTvSetting'", TextView.class);
    view = Utils.findRequiredView(source, ResId.iv_defaultTitle_exit, "method 'onViewClicked'");
    exitView = view;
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
    PaymentPwdSettingActivity target = this.target;
    // Nulling target right after this check is what makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references to the old views, so any access to
    // them after unbind() meets null.
    target.mViewStatusBar = null;
    target.mTvTitle = null;
    target.mLayoutSetting = null;
    target.mLayoutForget = null;
    target.mTvSetting = null;

    // Each listener captures the activity, so detaching them prevents the views from keeping it
    // reachable.
    settingView.setOnClickListener(null);
    settingView = null;
    forgetView.setOnClickListener(null);
    forgetView = null;
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
