/*
 * Binds CommonTipDialog's six views from its layout into the dialog's fields. It also wires the
 * three buttons (tv_know, tv_cancel, tv_confirm) to onViewClicked through debouncing click
 * listeners. The button views are kept in their own fields so unbind can remove the listeners
 * later. unbind also sets all six dialog fields to null, after which the dialog's null-checking
 * setters do nothing.
 */
package com.eldetix.greatblessdriver.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class CommonTipDialog_ViewBinding implements Unbinder {
  private CommonTipDialog target;

  private View viewTvKnow;

  private View viewTvCancel;

  private View viewTvConfirm;

  @UiThread
  public CommonTipDialog_ViewBinding(CommonTipDialog target) {
    // When no source view is given, the window's decor view is used as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonTipDialog_ViewBinding(final CommonTipDialog target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    // The view is looked up once and serves as both the typed field and the click target. The
    // description string names both uses so that the error thrown for a missing id mentions each
    // of them.
    view = Utils.findRequiredView(source, R.id.tv_know, "field 'tvKnow' and method 'onViewClicked'");
    target.tvKnow = Utils.castView(view, R.id.tv_know, "field 'tvKnow'", TextView.class);
    viewTvKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // linear_bottom has no click handler; it is bound only so isShowLinearBottom can toggle it.
    target.linearBottom = Utils.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonTipDialog target = this.target;
    // A repeated unbind throws here rather than dereferencing the view fields that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTip = null;
    target.tvKnow = null;
    target.tvCancel = null;
    target.tvConfirm = null;
    target.linearBottom = null;

    viewTvKnow.setOnClickListener(null);
    viewTvKnow = null;
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
