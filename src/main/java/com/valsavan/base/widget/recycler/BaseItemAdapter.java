/*
 * Uses the shared multi-type adapter unchanged, except that each inflated row is wrapped in a
 * BaseViewHolder, the holder type that OnBindViewListener callbacks expect.
 */
package com.valsavan.base.widget.recycler;

import android.content.Context;
import android.view.View;

import com.valsavan.base.widget.adapter.BaseRecyclerViewHolder;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.MultiTypeAdapter;

/**
 * {@link MultiTypeAdapter} whose holders are {@link BaseViewHolder}s (bound by {@link OnBindViewListener}).
 */
public class BaseItemAdapter extends MultiTypeAdapter {

    public BaseItemAdapter(Context context, ItemList itemList) {
        super(context, itemList);
    }

    @Override
    protected BaseRecyclerViewHolder newHolder(View itemView) {
        // Must stay a BaseViewHolder, or callbacks typed for it fail when the holder is cast.
        return new BaseViewHolder(itemView);
    }
}
