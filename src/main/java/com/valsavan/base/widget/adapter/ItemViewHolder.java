package com.valsavan.base.widget.adapter;

import android.view.View;

/**
 * Holder created by the adapters of this package; see {@link BaseRecyclerViewHolder}.
 */
public class ItemViewHolder extends BaseRecyclerViewHolder {

    /**
     * Default holder returned by MultiTypeAdapter.newHolder.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
