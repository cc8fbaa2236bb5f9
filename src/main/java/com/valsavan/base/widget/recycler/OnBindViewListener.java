package com.valsavan.base.widget.recycler;

import com.valsavan.base.widget.adapter.OnBindListener;

/**
 * Bind callback for {@link BaseItemAdapter}, whose holders are {@link BaseViewHolder}s.
 */
public interface OnBindViewListener extends OnBindListener<BaseViewHolder> {
}
