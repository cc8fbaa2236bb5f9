/*
 * Connects PayDownPaymentActivity's view fields and click handling to its inflated layout, and can
 * undo that connection later. The constructor finds the status-bar view, title, payment list and
 * total-pay text by resource id and assigns them straight into the activity's fields. It then
 * wires the exit icon and the confirm-pay view to the activity's single onViewClicked(View)
 * handler through debounced listeners. The two clickable views are kept in fields only so unbind()
 * can detach their listeners, and the target field records whether unbind() has already run.
 */
package com.eldetix.module_wallet.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ResId;

public class PayDownPaymentActivity_ViewBinding implements Unbinder {
  private PayDownPaymentActivity target;

  private View exitView;

  private View confirmPayView;

  /**
   * Searches the whole window by starting from the decor view, so it is only useful once the
   * activity's layout has been set.
   */
  @UiThread
  public PayDownPaymentActivity_ViewBinding(PayDownPaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayDownPaymentActivity_ViewBinding(final PayDownPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException naming the quoted field or method if the id is
    // absent from source, and the typed lookups also throw on a wrong view class, so a mismatched
    // layout fails here rather than later with a null.
    target.mViewStatusBar = Utils.findRequiredView(source, ResId.view_defaultTitle_statusBar, "field 'mViewStatusBar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, ResId.tv_defaultTitle_title, "field 'mTvTitle'", TextView.class);
    target.mRvPayList = Utils.findRequiredViewAsType(source, ResId.rv_payDownPayment_payList, "field 'mRvPayList'", RecyclerView.class);
    target.mTvTotalPay = Utils.findRequiredViewAsType(source, ResId.tv_payDownPayment_totalPay, "field 'mTvTotalPay'", TextView.class);
    view = Utils.findRequiredView(source, ResId.iv_defaultTitle_exit, "method 'onViewClicked'");
    exitView = view;
    // Both listeners forward to the same handler, which must tell the clicks apart by view id; the
    // debouncing base drops a further click that arrives before the previous one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ResId.tv_payDownPayment_confirmPay, "method 'onViewClicked'");
    confirmPayView = view;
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
    PayDownPaymentActivity target = this.target;
    // A null target means unbind() already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTvTitle = null;
    target.mRvPayList = null;
    target.mTvTotalPay = null;

    // Each anonymous listener captures the activity, so clearing them stops the views from keeping
    // the activity reachable.
    exitView.setOnClickListener(null);
    exitView = null;
    confirmPayView.setOnClickListener(null);
    confirmPayView = null;
  }
}
