/*
 * Binds MyBankCardActivity's status-bar view, title and card RecyclerView by id, and routes
 * debounced exit-icon taps to onViewClicked. The lookups run in the constructor against the source
 * view, which is the decor view by default, and throw an exception on a missing or wrongly typed
 * view. unbind clears those fields and the listener once, and throws on a repeat call.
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

public class MyBankCardActivity_ViewBinding implements Unbinder {
  private MyBankCardActivity target;

  private View exitView;

  @UiThread
  public MyBankCardActivity_ViewBinding(MyBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardActivity_ViewBinding(final MyBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, ResId.view_defaultTitle_statusBar, "field 'mViewStatusBar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, ResId.tv_defaultTitle_title, "field 'mTvTitle'", TextView.class);
    // Only the field is filled here; the activity sets the list's layout manager and adapter later
    // in setupList.
    target.mRvBankCardList = Utils.findRequiredViewAsType(source, ResId.rv_myBankCard_list, "field 'mRvBankCardList'", RecyclerView.class);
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
    MyBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTvTitle = null;
    target.mRvBankCardList = null;

    exitView.setOnClickListener(null);
    exitView = null;
  }
}
