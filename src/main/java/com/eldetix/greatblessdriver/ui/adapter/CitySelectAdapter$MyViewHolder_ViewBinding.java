/*
 * Wires the tvCity field of a CitySelectAdapter.MyViewHolder. The constructor finds R.id.tvCity in
 * the source view through ButterKnife and throws if it is missing or is not a TextView. unbind
 * clears both the field and the stored target, so it may run only once.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

@SuppressWarnings("unchecked")
public class CitySelectAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private CitySelectAdapter.MyViewHolder target;

    @UiThread
    public CitySelectAdapter$MyViewHolder_ViewBinding(CitySelectAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tvCity, "field 'tvCity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CitySelectAdapter.MyViewHolder target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCity = null;
    }
}
