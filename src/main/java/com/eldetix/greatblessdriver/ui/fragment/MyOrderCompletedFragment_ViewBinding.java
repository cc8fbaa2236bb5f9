/*
 * Fills the fragment's RecyclerView and SmartRefreshLayout fields by id from the inflated layout,
 * and clears them again on unbind.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderCompletedFragment_ViewBinding implements Unbinder {
    private MyOrderCompletedFragment target;

    public MyOrderCompletedFragment_ViewBinding(MyOrderCompletedFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
        // holds a view of another type.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_myOrderAll_list, "field 'mRvList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_myOrderAll_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderCompletedFragment target = this.target;
        // A second unbind throws, because the first one already released the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mRefreshLayout = null;
    }
}
