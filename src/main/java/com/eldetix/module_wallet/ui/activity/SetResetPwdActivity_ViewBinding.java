/*
 * Binds SetResetPwdActivity's status-bar, title, tip and PhoneVerifyCode fields to views found in
 * a source view, and routes clicks on the exit icon to the activity's onViewClicked. unbind()
 * nulls those fields and removes the exit listener. It may be called only once, because the
 * cleared target field marks the binding as done.
 */
package com.eldetix.module_wallet.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ResId;

import com.eldetix.module_wallet.widget.PhoneVerifyCode;

public class SetResetPwdActivity_ViewBinding implements Unbinder {
  private SetResetPwdActivity target;

  private View exitView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  @UiThread
  public SetResetPwdActivity_ViewBinding(SetResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetResetPwdActivity_ViewBinding(final SetResetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, ResId.view_defaultTitle_statusBar, "field 'mViewStatusBar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, ResId.tv_defaultTitle_title, "field 'mTvTitle'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, ResId.tv_setResetPwd_tip, "field 'mTvTip'", TextView.class);
    // The verify-code widget is looked up as the exact PhoneVerifyCode class, so a layout with
    // another view type at that id fails at bind time.
    target.mPhoneVerifyCode = Utils.findRequiredViewAsType(source, ResId.pvc_setResetPwd_verifyCode, "field 'mPhoneVerifyCode'", PhoneVerifyCode.class);
    view = Utils.findRequiredView(source, ResId.iv_defaultTitle_exit, "method 'onViewClicked'");
    exitView = view;
    // The exit icon is the only clickable view bound here; code-completion events reach the
    // activity through the listener it registers on the widget itself.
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
    SetResetPwdActivity target = this.target;
    // A null target means the bindings were already cleared, so repeated calls throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTvTitle = null;
    target.mTvTip = null;
    target.mPhoneVerifyCode = null;

    // Removing the listener drops its captured reference to the activity.
    exitView.setOnClickListener(null);
    exitView = null;
  }
}
