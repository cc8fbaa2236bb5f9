/*
 * Links ConfirmPwdActivity's fields to its layout views and routes exit-icon taps, debounced, to
 * onViewClicked. The constructor looks up each id in the source view, which defaults to the
 * window's decor view, and throws if a view is missing or has the wrong type. unbind clears the
 * fields and the listener, and throws if it is called again.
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

public class ConfirmPwdActivity_ViewBinding implements Unbinder {
  private ConfirmPwdActivity target;

  /**
   * The exit icon has no field on the activity, so this reference is the only way unbind can reach
   * the icon to detach its listener.
   */
  private View exitView;

  @UiThread
  public ConfirmPwdActivity_ViewBinding(ConfirmPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmPwdActivity_ViewBinding(final ConfirmPwdActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, ResId.view_defaultTitle_statusBar, "field 'mViewStatusBar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, ResId.tv_defaultTitle_title, "field 'mTvTitle'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, ResId.tv_setResetPwd_tip, "field 'mTvTip'", TextView.class);
    target.mPhoneVerifyCode = Utils.findRequiredViewAsType(source, ResId.pvc_setResetPwd_verifyCode, "field 'mPhoneVerifyCode'", PhoneVerifyCode.class);
    // Only the click method is bound here, so the lookup message names the method rather than a
    // field.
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
    ConfirmPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTvTitle = null;
    target.mTvTip = null;
    target.mPhoneVerifyCode = null;

    exitView.setOnClickListener(null);
    exitView = null;
  }
}
