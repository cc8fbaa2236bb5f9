/*
 * Wires CancelOrderActivity's six annotated view fields to views found by id under a root view,
 * and clears them again in unbind. The one-argument constructor uses the activity window's decor
 * view as that root. Each lookup fails with the quoted field description if the id is absent or
 * the view has another type.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class CancelOrderActivity_ViewBinding implements Unbinder {
  private CancelOrderActivity target;

  public CancelOrderActivity_ViewBinding(CancelOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CancelOrderActivity_ViewBinding(CancelOrderActivity target, View source) {
    this.target = target;

    target.mViewStatus = Utils.findRequiredView(source, R.id.view_includeDefaultTitle_statusBar, "field 'mViewStatus'");
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_includeDefaultTitle_exit, "field 'mIvExit'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_includeDefaultTitle_title, "field 'mTvTitle'", TextView.class);
    target.mRvReasonList = Utils.findRequiredViewAsType(source, R.id.rv_cancelOrder_reasonList, "field 'mRvReasonList'", RecyclerView.class);
    target.mEtReasonInput = Utils.findRequiredViewAsType(source, R.id.et_cancelOrder_reasonInput, "field 'mEtReasonInput'", EditText.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_cancelOrder_confirm, "field 'mTvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    CancelOrderActivity target = this.target;
    // unbind works once: target is nulled right after this check, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatus = null;
    target.mIvExit = null;
    target.mTvTitle = null;
    target.mRvReasonList = null;
    target.mEtReasonInput = null;
    target.mTvConfirm = null;
  }
}
