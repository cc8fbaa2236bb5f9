/*
 * Wires GoodsSrcListActivity's views and clicks. The constructor looks up each bound view under
 * the given root, assigns it to the activity's field, and routes clicks on the sort, filter and
 * back views to onViewClicked. unbind undoes this once, clearing the fields and detaching the
 * three click listeners.
 */
package com.eldetix.greatblessdriver.ui.activity;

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

public class GoodsSrcListActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which uses it to detect a second call.
   */
  private GoodsSrcListActivity target;

  /**
   * The three clickable views are kept only so unbind can detach their listeners.
   */
  private View tvOrderbyView;

  private View tvFilterView;

  private View imgbtnBackView;

  @UiThread
  public GoodsSrcListActivity_ViewBinding(GoodsSrcListActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsSrcListActivity_ViewBinding(final GoodsSrcListActivity target, View source) {
    this.target = target;

    View view;
    // Fails with an exception naming the field and method if the layout has no such view.
    view = Utils.findRequiredView(source, R.id.tvOrderby, "field 'tvOrderby' and method 'onViewClicked'");
    target.tvOrderby = Utils.castView(view, R.id.tvOrderby, "field 'tvOrderby'", TextView.class);
    tvOrderbyView = view;
    // Butter Knife's debouncing listener drops clicks that follow too closely on one already
    // handled, so a quick double tap does not open two popups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvFilter, "field 'tvFilter' and method 'onViewClicked'");
    target.tvFilter = Utils.castView(view, R.id.tvFilter, "field 'tvFilter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llArea = Utils.findRequiredViewAsType(source, R.id.llArea, "field 'llArea'", LinearLayout.class);
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.imgbtnBack, "field 'imgbtnBack' and method 'onViewClicked'");
    target.imgbtnBack = Utils.castView(view, R.id.imgbtnBack, "field 'imgbtnBack'", ImageView.class);
    imgbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvCityStart = Utils.findRequiredViewAsType(source, R.id.tvCityStart, "field 'tvCityStart'", TextView.class);
    target.tvCityEnd = Utils.findRequiredViewAsType(source, R.id.tvCityEnd, "field 'tvCityEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodsSrcListActivity target = this.target;
    // A second unbind throws instead of clearing already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderby = null;
    target.tvFilter = null;
    target.llArea = null;
    target.rcView = null;
    target.refreshLayout = null;
    target.llEmpty = null;
    target.imgbtnBack = null;
    target.tvTitle = null;
    target.tvCityStart = null;
    target.tvCityEnd = null;

    // Detaching the listeners drops their references to the activity.
    tvOrderbyView.setOnClickListener(null);
    tvOrderbyView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
    imgbtnBackView.setOnClickListener(null);
    imgbtnBackView = null;
  }
}
