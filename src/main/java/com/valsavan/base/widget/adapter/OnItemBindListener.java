package com.valsavan.base.widget.adapter;

/**
 * Bind callback for {@link MultiTypeAdapter}, whose holders are {@link ItemViewHolder}s.
 */
public interface OnItemBindListener extends OnBindListener<ItemViewHolder> {
}
