package com.valsavan.base.widget.recycler;

import android.view.View;

import com.valsavan.base.widget.adapter.BaseRecyclerViewHolder;

/**
 * Holder created by the adapters of this package; see {@link BaseRecyclerViewHolder}.
 */
public class ItemViewHolder extends BaseRecyclerViewHolder {

    /**
     * Created by MultiItemAdapter. This is a separate type from the adapter package's
     * ItemViewHolder.
     */
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
