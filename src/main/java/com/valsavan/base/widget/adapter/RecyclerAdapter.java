package com.valsavan.base.widget.adapter;

import android.content.Context;
import android.view.View;

/**
 * {@link MultiTypeAdapter} whose holders are {@link RecyclerViewHolder}s (bound by {@link OnBindChildViewListener}).
 */
public class RecyclerAdapter extends MultiTypeAdapter {

    public RecyclerAdapter(Context context, ItemList itemList) {
        super(context, itemList);
    }

    /**
     * Creates RecyclerViewHolder, the holder type OnBindChildViewListener declares.
     */
    @Override
    protected BaseRecyclerViewHolder newHolder(View itemView) {
        return new RecyclerViewHolder(itemView);
    }
}
