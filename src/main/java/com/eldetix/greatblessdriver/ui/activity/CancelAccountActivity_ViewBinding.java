/*
 * Binds the cancel-account screen's views to fields of CancelAccountActivity. It routes taps on
 * the title-bar exit icon and on the confirm button to onViewClicked, which tells them apart by
 * view id. Every lookup is required, so construction must come after the layout is in place.
 * unbind reverses the work and may run only once.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class CancelAccountActivity_ViewBinding implements Unbinder {
  private CancelAccountActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the confirm button has no field of its own
   * in the activity.
   */
  private View viewExit;

  private View viewConfirm;

  @UiThread
  public CancelAccountActivity_ViewBinding(CancelAccountActivity target) {
    // Uses the window's decor view as the search root, so the ids may sit anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelAccountActivity_ViewBinding(final CancelAccountActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_includeDefaultTitle_statusBar, "field 'mViewStatusBar'");
    // One lookup serves both the field and the click listener, so the same view object is cast,
    // stored and wired.
    view = Utils.findRequiredView(source, R.id.iv_includeDefaultTitle_exit, "field 'mIvExit' and method 'onViewClicked'");
    target.mIvExit = Utils.castView(view, R.id.iv_includeDefaultTitle_exit, "field 'mIvExit'", ImageView.class);
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_includeDefaultTitle_title, "field 'mTvTitle'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_cancelAccount_header, "field 'mIvAvatar'", ImageView.class);
    target.mTvCurrentAccount = Utils.findRequiredViewAsType(source, R.id.tv_cancelAccount_currentAccount, "field 'mTvCurrentAccount'", TextView.class);
    target.mTvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_cancelAccount_phone, "field 'mTvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancelAccount_confirm, "method 'onViewClicked'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelAccountActivity target = this.target;
    // A second unbind fails here, because the first call sets target to null before clearing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mIvExit = null;
    target.mTvTitle = null;
    target.mIvAvatar = null;
    target.mTvCurrentAccount = null;
    target.mTvPhoneNum = null;

    viewExit.setOnClickListener(null);
    viewExit = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
