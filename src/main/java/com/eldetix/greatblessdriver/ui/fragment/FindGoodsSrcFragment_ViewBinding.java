/*
 * Wires a FindGoodsSrcFragment to its inflated layout. The constructor looks up each required view
 * under source and stores it in the fragment's fields. Five text views also get a debouncing click
 * listener that forwards every tap to the fragment's single onViewClicked method. Those five views
 * are kept in this object's own fields so that unbind can detach their listeners later. The target
 * field marks whether the binding is live: unbind nulls every fragment view field, removes the
 * listeners and clears the target, and a second unbind throws IllegalStateException.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valsavan.base.widget.EmptyRecyclerView;

public class FindGoodsSrcFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses its null state to reject a
   * second call.
   */
  private FindGoodsSrcFragment target;

  /**
   * Kept only so unbind can clear the listener on tvRight; unbind nulls the fragment's own field
   * first, so this is the reference left to reach the view.
   */
  private View rightView;

  private View cityStartView;

  private View cityEndView;

  private View orderbyView;

  private View filterView;

  @UiThread
  public FindGoodsSrcFragment_ViewBinding(final FindGoodsSrcFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found as a plain View so the same object can be cast
    // into the fragment field, remembered here and given its listener.
    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not the given class; the
    // quoted text names the field in that error.
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tvTitle1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tvTitle2, "field 'tvTitle2'", TextView.class);
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    // The description names both the field and the click method, so a missing tvRight is reported
    // against both bindings.
    view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
    rightView = view;
    // Repeated taps in quick succession are filtered out before forwarding. All five listeners
    // pass the clicked view, so the fragment branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCityStart, "field 'tvCityStart' and method 'onViewClicked'");
    target.tvCityStart = Utils.castView(view, R.id.tvCityStart, "field 'tvCityStart'", TextView.class);
    cityStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCityEnd, "field 'tvCityEnd' and method 'onViewClicked'");
    target.tvCityEnd = Utils.castView(view, R.id.tvCityEnd, "field 'tvCityEnd'", TextView.class);
    cityEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvOrderby, "field 'tvOrderby' and method 'onViewClicked'");
    target.tvOrderby = Utils.castView(view, R.id.tvOrderby, "field 'tvOrderby'", TextView.class);
    orderbyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    filterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The image views and llArea get no listener, so they are only assigned here and only nulled
    // in unbind.
    target.ivCityStart = Utils.findRequiredViewAsType(source, R.id.ivCityStart, "field 'ivCityStart'", ImageView.class);
    target.ivCityEnd = Utils.findRequiredViewAsType(source, R.id.ivCityEnd, "field 'ivCityEnd'", ImageView.class);
    target.ivOrderby = Utils.findRequiredViewAsType(source, R.id.ivOrderby, "field 'ivOrderby'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.ivFilter, "field 'ivFilter'", ImageView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.llArea, "field 'llArea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindGoodsSrcFragment target = this.target;
    // After the first call target is null, so any later call fails fast here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fragment's fields so this binding no longer holds the fragment.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be released while the fragment
    // object itself lives on.
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.rcView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.tvRight = null;
    target.tvCityStart = null;
    target.tvCityEnd = null;
    target.tvOrderby = null;
    target.tvFilter = null;
    target.ivCityStart = null;
    target.ivCityEnd = null;
    target.ivOrderby = null;
    target.ivFilter = null;
    target.llArea = null;

    // Each anonymous listener captures target, so leaving them attached would keep the fragment
    // reachable from the views.
    rightView.setOnClickListener(null);
    rightView = null;
    cityStartView.setOnClickListener(null);
    cityStartView = null;
    cityEndView.setOnClickListener(null);
    cityEndView = null;
    orderbyView.setOnClickListener(null);
    orderbyView = null;
    filterView.setOnClickListener(null);
    filterView = null;
  }
}
