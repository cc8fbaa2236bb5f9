/*
 * Binds seven views of the order-feedback layout into fields of MyOrderFeedbackActivity by
 * resource id, and routes clicks on the exit and submit views to its single onViewClicked method.
 * The constructor fills the fields and attaches the listeners. unbind() reverses every step. The
 * two click views are kept in fields so that unbind can detach exactly the listeners it attached.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class MyOrderFeedbackActivity_ViewBinding implements Unbinder {
  private MyOrderFeedbackActivity target;

  /**
   * The exit view is held only so unbind can remove its listener; the activity itself has no field
   * for it.
   */
  private View viewExit;

  private View viewSubmit;

  public MyOrderFeedbackActivity_ViewBinding(MyOrderFeedbackActivity target) {
    // Looks the views up under the window's decor view, so the layout must already be inflated
    // into the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public MyOrderFeedbackActivity_ViewBinding(final MyOrderFeedbackActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_myOrderFeedback_status, "field 'mViewStatus'");
    target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_myOrderFeedback_photo, "field 'mRvPhoto'", RecyclerView.class);
    target.mTvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_myOrderFeedback_photoNum, "field 'mTvPhotoNum'", TextView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_myOrderFeedback_input, "field 'mEtInput'", EditText.class);
    target.mTvNumValue = Utils.findRequiredViewAsType(source, R.id.tv_myOrderFeedback_numValue, "field 'mTvNumValue'", TextView.class);
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_myOrderFeedback_status, "field 'mTvStatus'", TextView.class);
    target.mRvType = Utils.findRequiredViewAsType(source, R.id.rv_myOrderFeedback_type, "field 'mRvType'", RecyclerView.class);
    // Exit and submit both call the same onViewClicked, so the activity must tell them apart by
    // the clicked view's id. The debouncing listener ignores repeated taps that arrive too close
    // together.
    view = Utils.findRequiredView(source, R.id.iv_myOrderFeedback_exit, "method 'onViewClicked'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_myOrderFeedback_submit, "method 'onViewClicked'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderFeedbackActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call fails here instead of
    // touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatus = null;
    target.mRvPhoto = null;
    target.mTvPhotoNum = null;
    target.mEtInput = null;
    target.mTvNumValue = null;
    target.mTvStatus = null;
    target.mRvType = null;

    // Removing the listeners drops the anonymous classes' reference to the activity, so the
    // detached views no longer keep it alive.
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
