package com.valsavan.base.widget.adapter;

/**
 * Bind callback for {@link RecyclerAdapter}, whose holders are {@link RecyclerViewHolder}s.
 */
public interface OnBindChildViewListener extends OnBindListener<RecyclerViewHolder> {
}
