package com.valsavan.base.widget.adapter;

/**
 * Same as {@link ItemList}; the data of a {@link RecyclerAdapter}.
 */
public class AdapterDataList extends ItemList {
}
