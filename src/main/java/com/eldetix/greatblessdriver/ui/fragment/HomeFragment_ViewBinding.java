/*
 * Binds HomeFragment's banner and two tile layouts from source, and routes taps on both tiles
 * through debouncing listeners to the fragment's onViewClicked. The two tile views are also held
 * here so unbind can detach their listeners. unbind clears the fragment's fields and the target,
 * and throws if called a second time.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  private View llGoodsSrcView;

  private View llOrderBlankView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the banner id is missing or is not a Banner, so a layout without it fails at bind
    // time.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.llGoodsSrc, "field 'llGoodsSrc' and method 'onViewClicked'");
    target.llGoodsSrc = Utils.castView(view, R.id.llGoodsSrc, "field 'llGoodsSrc'", LinearLayout.class);
    llGoodsSrcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llOrderBlank, "field 'llOrderBlank' and method 'onViewClicked'");
    target.llOrderBlank = Utils.castView(view, R.id.llOrderBlank, "field 'llOrderBlank'", LinearLayout.class);
    llOrderBlankView = view;
    // Both listeners capture target and call the same method; the fragment tells them apart by the
    // clicked view's id.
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
    HomeFragment target = this.target;
    // target doubles as the bound flag, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.llGoodsSrc = null;
    target.llOrderBlank = null;

    // Listeners are cleared on the stored views because they capture the fragment and would
    // otherwise keep it reachable.
    llGoodsSrcView.setOnClickListener(null);
    llGoodsSrcView = null;
    llOrderBlankView.setOnClickListener(null);
    llOrderBlankView = null;
  }
}
