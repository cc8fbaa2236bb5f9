/*
 * Finds the fragment's order list and its refresh layout by id in the inflated view and assigns
 * them to the fragment's fields. unbind nulls both fields. It may run only once, since target is
 * cleared first and a second call throws.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderCancelFragment_ViewBinding implements Unbinder {
  private MyOrderCancelFragment target;

  public MyOrderCancelFragment_ViewBinding(MyOrderCancelFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or holds a view of another type.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_myOrderCancel_list, "field 'mRvList'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_myOrderCancel_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyOrderCancelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mRefreshLayout = null;
  }
}
