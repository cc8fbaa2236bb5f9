package com.valsavan.base.widget.adapter;

import android.view.View;

/**
 * Holder created by the adapters of this package; see {@link BaseRecyclerViewHolder}.
 */
public class RecyclerViewHolder extends BaseRecyclerViewHolder {

    /**
     * Created by RecyclerAdapter and received by OnBindChildViewListener.
     */
    public RecyclerViewHolder(View itemView) {
        super(itemView);
    }
}
