package com.valsavan.base.widget.adapter;

import java.util.List;

/**
 * 某个布局的列表项绑定回调；VH 是适配器为该布局创建的 ViewHolder 类型。
 * OnItemBindListener、OnBindChildViewListener 和 recycler 包里的同类接口都只是给定了 VH。
 */
public interface OnBindListener<VH extends BaseRecyclerViewHolder> {

    /**
     * @param holder   列表项的 ViewHolder
     * @param item     该位置的数据
     * @param position 在列表中的位置
     * @param payloads 局部刷新的数据，整项刷新时为空
     */
    void onBindChildViewData(VH holder, Object item, int position, List<Object> payloads);
}
