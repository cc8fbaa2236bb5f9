/*
 * Fills the fragment's list and refresh-layout fields with views found by id in the given root
 * view, and sets them back to null on unbind. unbind may run only once; a second call throws
 * IllegalStateException.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderWaitSignFragment_ViewBinding implements Unbinder {
    private MyOrderWaitSignFragment target;

    public MyOrderWaitSignFragment_ViewBinding(MyOrderWaitSignFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has a
        // different type.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_myOrderWaitSign_list, "field 'mRvList'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_myOrderWaitSign_refresh, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        MyOrderWaitSignFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.mRefreshLayout = null;
    }
}
