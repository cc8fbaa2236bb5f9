/*
 * Connects CallPhoneDialog to its layout. The number's text view goes into the dialog's tvPhone
 * field, and both buttons get click listeners that call onViewClicked. The two button views are
 * kept here so unbind can detach those listeners, and unbind clears the target so it can run only
 * once.
 */
package com.eldetix.greatblessdriver.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class CallPhoneDialog_ViewBinding implements Unbinder {
  private CallPhoneDialog target;

  private View viewTvCancel;

  private View viewTvCallPhone;

  @UiThread
  public CallPhoneDialog_ViewBinding(CallPhoneDialog target) {
    // With no explicit root, views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallPhoneDialog_ViewBinding(final CallPhoneDialog target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onViewClicked'");
    viewTvCancel = view;
    // A debouncing listener ignores repeat taps that arrive in quick succession, so one burst of
    // taps does not dismiss and dial twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCallPhone, "method 'onViewClicked'");
    viewTvCallPhone = view;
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
    CallPhoneDialog target = this.target;
    // A second unbind call fails here instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvCallPhone.setOnClickListener(null);
    viewTvCallPhone = null;
  }
}
