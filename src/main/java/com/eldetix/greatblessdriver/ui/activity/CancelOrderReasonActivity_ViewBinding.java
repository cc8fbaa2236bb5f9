/*
 * Binds CancelOrderReasonActivity's six view fields and routes clicks on the exit, cancel and
 * confirm views to onViewClicked, which switches on the clicked view's id. The three clickable
 * views are kept in fields so that unbind can detach their listeners later. Each listener is a
 * debouncing one, which drops clicks that come in quick succession. A lookup fails with the quoted
 * description when a view is missing or has another type.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class CancelOrderReasonActivity_ViewBinding implements Unbinder {
  private CancelOrderReasonActivity target;

  private View exitView;

  private View cancelView;

  private View confirmView;

  public CancelOrderReasonActivity_ViewBinding(CancelOrderReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelOrderReasonActivity_ViewBinding(final CancelOrderReasonActivity target,
      View source) {
    this.target = target;

    View view;
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_includeDefaultTitle_statusBar, "field 'mViewStatus'");
    // The view is found as a plain View and then cast, so the same reference serves both the typed
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_includeDefaultTitle_exit, "field 'mIvExit' and method 'onViewClicked'");
    target.mIvExit = Utils.castView(view, R.id.iv_includeDefaultTitle_exit, "field 'mIvExit'", ImageView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged; its id selects the branch in
        // onViewClicked.
        target.onViewClicked(clickedView);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_includeDefaultTitle_title, "field 'mTvTitle'", TextView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_cancelOrderReason_value, "field 'mTvValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancelOrderReason_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cancelOrderReason_cancel, "field 'mTvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancelOrderReason_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_cancelOrderReason_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CancelOrderReasonActivity target = this.target;
    // A second unbind throws, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatus = null;
    target.mIvExit = null;
    target.mTvTitle = null;
    target.mTvValue = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;

    // Listeners are removed before the view fields are dropped, because each anonymous listener
    // holds the activity through the captured target.
    exitView.setOnClickListener(null);
    exitView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
