package com.valsavan.base.widget.recycler;

import android.view.View;

import com.valsavan.base.widget.adapter.BaseRecyclerViewHolder;

/**
 * Holder created by the adapters of this package; see {@link BaseRecyclerViewHolder}.
 */
public class BaseViewHolder extends BaseRecyclerViewHolder {

    /**
     * Created by BaseItemAdapter and received by OnBindViewListener.
     */
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
