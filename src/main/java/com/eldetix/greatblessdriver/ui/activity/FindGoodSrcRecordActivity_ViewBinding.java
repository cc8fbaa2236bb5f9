/*
 * Binds FindGoodSrcRecordActivity to its layout: the list, refresh layout and empty-state views
 * are looked up under a source view and stored in the activity's fields. The back button's click
 * calls the no-argument onViewClicked(). unbind sets those fields back to null and detaches the
 * listener; a second call throws.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.valsavan.base.widget.EmptyRecyclerView;

public class FindGoodSrcRecordActivity_ViewBinding implements Unbinder {
    private FindGoodSrcRecordActivity target;

    /**
     * Kept only so unbind can remove the click listener that references target.
     */
    private View backButton;

    @UiThread
    public FindGoodSrcRecordActivity_ViewBinding(FindGoodSrcRecordActivity target) {
        // Uses the window's decor view, so the content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindGoodSrcRecordActivity_ViewBinding(final FindGoodSrcRecordActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup throws at once if an id is missing or has the wrong view type.
        target.rcView = Utils.findRequiredViewAsType(source, R.id.rcView, "field 'rcView'", EmptyRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.llEmpty, "field 'llEmpty'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.imgbtnBack, "method 'onViewClicked'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FindGoodSrcRecordActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first makes any repeat unbind hit the exception above.
        this.target = null;

        target.rcView = null;
        target.refreshLayout = null;
        target.llEmpty = null;

        backButton.setOnClickListener(null);
        backButton = null;
    }
}
