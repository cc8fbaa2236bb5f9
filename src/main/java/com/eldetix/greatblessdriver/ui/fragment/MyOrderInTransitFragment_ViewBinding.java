/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields by id from the inflated layout,
 * and nulls them again on unbind.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderInTransitFragment_ViewBinding implements Unbinder {
    private MyOrderInTransitFragment target;

    public MyOrderInTransitFragment_ViewBinding(MyOrderInTransitFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is absent from the layout or
        // holds a view of a different type.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_myOrderInTransit_list, "field 'mRvList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_myOrderInTransit_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderInTransitFragment target = this.target;
        // Calling unbind a second time throws, since the first call already released the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mRefreshLayout = null;
    }
}
