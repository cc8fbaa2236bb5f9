/*
 * Connects BindingBankCardActivity's view fields and click method to the views of its layout, and
 * can undo that link. The constructor looks up each required view by id in the source view (the
 * window's decor view by default), assigns the typed fields, and routes taps on the exit icon and
 * the code button to onViewClicked. unbind nulls those fields and detaches the two listeners, and
 * may be called only once.
 */
package com.eldetix.module_wallet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ResId;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.eldetix.module_wallet.widget.BandCardEditText;

public class BindingBankCardActivity_ViewBinding implements Unbinder {
  private BindingBankCardActivity target;

  /**
   * Kept so that unbind can remove this view's click listener; the activity's own field is cleared
   * separately.
   */
  private View exitView;

  private View getVerifyCodeView;

  @UiThread
  public BindingBankCardActivity_ViewBinding(BindingBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindingBankCardActivity_ViewBinding(final BindingBankCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field if the id is absent, so
    // the layout and the activity must agree on every id.
    target.mViewStatusBar = Utils.findRequiredView(source, ResId.view_defaultTitle_statusBar, "field 'mViewStatusBar'");
    view = Utils.findRequiredView(source, ResId.iv_defaultTitle_exit, "field 'mIvExit' and method 'onViewClicked'");
    target.mIvExit = Utils.castView(view, ResId.iv_defaultTitle_exit, "field 'mIvExit'", ImageView.class);
    exitView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just passed
    // on, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, ResId.tv_defaultTitle_title, "field 'mTvTitle'", TextView.class);
    target.mEtBankNum = Utils.findRequiredViewAsType(source, ResId.et_bindingBankCard_carNum, "field 'mEtBankNum'", BandCardEditText.class);
    target.mIvBankLogo = Utils.findRequiredViewAsType(source, ResId.iv_bindingBankCard_bankLogo, "field 'mIvBankLogo'", QMUIRadiusImageView.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, ResId.tv_bindingBankCard_bankName, "field 'mTvBankName'", TextView.class);
    view = Utils.findRequiredView(source, ResId.tv_bindingBankCard_getVerifyCode, "field 'mTvGetVerifyCode' and method 'onViewClicked'");
    target.mTvGetVerifyCode = Utils.castView(view, ResId.tv_bindingBankCard_getVerifyCode, "field 'mTvGetVerifyCode'", TextView.class);
    getVerifyCodeView = view;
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
    BindingBankCardActivity target = this.target;
    // A second unbind throws here instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mIvExit = null;
    target.mTvTitle = null;
    target.mEtBankNum = null;
    target.mIvBankLogo = null;
    target.mTvBankName = null;
    target.mTvGetVerifyCode = null;

    exitView.setOnClickListener(null);
    exitView = null;
    getVerifyCodeView.setOnClickListener(null);
    getVerifyCodeView = null;
  }
}
