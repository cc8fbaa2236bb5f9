/*
 * Connects OrderBlankFragment's layout to its eight view fields and sends clicks on the edit
 * button, the empty-state view and the add-route view to onViewClicked. Those three clickable
 * views are kept here so that unbind can remove their listeners. unbind clears the fields and
 * listeners once; a second call throws IllegalStateException.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valsavan.base.widget.EmptyRecyclerView;

public class OrderBlankFragment_ViewBinding implements Unbinder {
  private OrderBlankFragment target;

  /**
   * Kept only for listener removal; the add-route view has no field in the fragment.
   */
  private View btnEditView;

  private View llEmptyView;

  private View addPathView;

  @UiThread
  public OrderBlankFragment_ViewBinding(final OrderBlankFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, so a layout that lacks
    // one of these fails when binding instead of later.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tvRight, "field 'tvRight'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
    target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", TextView.class);
    btnEditView = view;
    // Debounced like the other clicks; onViewClicked tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rlCount = Utils.findRequiredViewAsType(source, R.id.rlCount, "field 'rlCount'", RelativeLayout.class);
    target.sContent = Utils.findRequiredViewAsType(source, R.id.sContent, "field 'sContent'", ScrollView.class);
    // llEmpty is both a field and a click target; the fragment uses it as the list's empty view.
    view = Utils.findRequiredView(source, R.id.llEmpty, "field 'llEmpty' and method 'onViewClicked'");
    target.llEmpty = Utils.castView(view, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
    llEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAddPath, "method 'onViewClicked'");
    addPathView = view;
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
    OrderBlankFragment target = this.target;
    // Stops a second unbind, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRight = null;
    target.tvCount = null;
    target.rcView = null;
    target.btnEdit = null;
    target.refreshLayout = null;
    target.rlCount = null;
    target.sContent = null;
    target.llEmpty = null;

    // Removing the listeners drops their references back to the fragment before the views are
    // released.
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    llEmptyView.setOnClickListener(null);
    llEmptyView = null;
    addPathView.setOnClickListener(null);
    addPathView = null;
  }
}
