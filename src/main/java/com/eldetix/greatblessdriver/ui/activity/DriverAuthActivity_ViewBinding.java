/*
 * Binds DriverAuthActivity's pager, Next label and back icon to its fields. Taps are sent to
 * onNextClick and onViewClicked through debouncing listeners. Every lookup is required, so
 * construction must follow setContentView. unbind clears the fields and listeners, and fails if it
 * is called twice.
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
import com.eldetix.logisticsbase.widget.XViewPager;

public class DriverAuthActivity_ViewBinding implements Unbinder {
  private DriverAuthActivity target;

  /**
   * Listener views kept only so unbind can detach them later.
   */
  private View viewNext;

  private View viewBack;

  @UiThread
  public DriverAuthActivity_ViewBinding(DriverAuthActivity target) {
    // Searches the whole decor view, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverAuthActivity_ViewBinding(final DriverAuthActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", XViewPager.class);
    view = Utils.findRequiredView(source, R.id.tvNext, "field 'tvNext' and method 'onNextClick'");
    target.tvNext = Utils.castView(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick(v);
      }
    });
    // The back icon is both a field and a click source, so one lookup is cast, stored and wired.
    view = Utils.findRequiredView(source, R.id.imgbtnBack, "field 'imgbtnBack' and method 'onViewClicked'");
    target.imgbtnBack = Utils.castView(view, R.id.imgbtnBack, "field 'imgbtnBack'", ImageView.class);
    viewBack = view;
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
    DriverAuthActivity target = this.target;
    // Guards against a second call, since target is nulled straight after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvNext = null;
    target.imgbtnBack = null;

    viewNext.setOnClickListener(null);
    viewNext = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
