/*
 * Gives each list row a lookup of its child views by id and caches the results in a SparseArray,
 * so a row searches its view tree once per id.
 */
package com.valsavan.base.widget.adapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项 ViewHolder：按 id 查找并缓存子 View。
 */
public class BaseRecyclerViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> childViews = new SparseArray<>();

    public BaseRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    /** 取子 View（找过的会缓存） */
    public View getChildView(int viewId) {
        View view = childViews.get(viewId);
        // A failed lookup stores null, which cannot be told apart from a missing entry, so ids
        // that are not found are searched again on every call.
        if (view == null) {
            view = itemView.findViewById(viewId);
            childViews.put(viewId, view);
        }
        return view;
    }

    /** 给 TextView 设置文字 */
    public void setText(int viewId, CharSequence text) {
        ((TextView) getChildView(viewId)).setText(text);
    }
}
