/*
 * Wires the password dialog's views to its fields by resource id and routes clicks on the close
 * view to onViewClicked. ButterKnife.bind in BaseDialog creates it against the dialog's window,
 * and BaseDialog.dismiss calls unbind. Each lookup fails with an exception naming the field if the
 * layout lacks the view.
 */
package com.eldetix.module_wallet.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ResId;

import com.eldetix.module_wallet.widget.PayPwdEditText;

public class PaymentInputPwdDialog_ViewBinding implements Unbinder {
  private PaymentInputPwdDialog target;

  private View viewClose;

  @UiThread
  public PaymentInputPwdDialog_ViewBinding(PaymentInputPwdDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentInputPwdDialog_ViewBinding(final PaymentInputPwdDialog target, View source) {
    this.target = target;

    View view;
    target.mPayPwd = Utils.findRequiredViewAsType(source, ResId.pet_dialogPayInputPwd_pwd, "field 'mPayPwd'", PayPwdEditText.class);
    target.mTvPayMoney = Utils.findRequiredViewAsType(source, ResId.tv_dialogPayInputPwd_payMoney, "field 'mTvPayMoney'", TextView.class);
    view = Utils.findRequiredView(source, ResId.tv_dialogPayInputPwd_close, "field 'mTvClose' and method 'onViewClicked'");
    target.mTvClose = Utils.castView(view, ResId.tv_dialogPayInputPwd_close, "field 'mTvClose'", TextView.class);
    viewClose = view;
    // Debounced: a click arriving in the same main-thread pass as an earlier handled click is
    // dropped, so one double tap closes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentInputPwdDialog target = this.target;
    // BaseDialog clears its unbinder after the first call, so its later dismisses never reach this
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPayPwd = null;
    target.mTvPayMoney = null;
    target.mTvClose = null;

    // viewClose is read only here, to detach the listener.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
