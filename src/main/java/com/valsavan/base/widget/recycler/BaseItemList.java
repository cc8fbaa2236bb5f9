package com.valsavan.base.widget.recycler;

import com.valsavan.base.widget.adapter.ItemList;

/**
 * Same as {@link ItemList}; the data of a {@link BaseItemAdapter}.
 */
public class BaseItemList extends ItemList {
}
