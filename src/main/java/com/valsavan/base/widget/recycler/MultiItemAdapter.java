/*
 * Uses the shared multi-type adapter unchanged, except that each inflated row is wrapped in this
 * package's ItemViewHolder, the holder type that OnBindItemListener callbacks expect.
 */
package com.valsavan.base.widget.recycler;

import android.content.Context;
import android.view.View;

import com.valsavan.base.widget.adapter.BaseRecyclerViewHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiTypeAdapter;

/**
 * {@link MultiTypeAdapter} whose holders are {@link ItemViewHolder}s (bound by {@link OnBindItemListener}).
 */
public class MultiItemAdapter extends MultiTypeAdapter {

    public MultiItemAdapter(Context context, ItemList itemList) {
        super(context, itemList);
    }

    @Override
    protected BaseRecyclerViewHolder newHolder(View itemView) {
        // This is the recycler package's ItemViewHolder, not the adapter package's class of the
        // same name. Callbacks typed for one fail with the other.
        return new ItemViewHolder(itemView);
    }
}
