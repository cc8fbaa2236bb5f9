package com.valsavan.base.widget.recycler;

import com.valsavan.base.widget.adapter.OnBindListener;

/**
 * Bind callback for {@link MultiItemAdapter}, whose holders are {@link ItemViewHolder}s.
 */
public interface OnBindItemListener extends OnBindListener<ItemViewHolder> {
}
