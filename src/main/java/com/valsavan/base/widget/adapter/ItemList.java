/*
 * Keeps two parallel lists, layout ids and items, that change together so that one position
 * indexes both, plus a map from each layout id to its bind callback. Adapters read the data
 * through the package-private accessors. The list sends no change notifications, so callers must
 * notify the adapter after adding or removing items.
 */
package com.valsavan.base.widget.adapter;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

/**
 * 多类型列表的数据：每项是（布局 id，数据），每种布局一个绑定回调。
 * 布局 id 同时作为 adapter 的 viewType。
 */
public class ItemList {

    private final List<Integer> layoutIds = new ArrayList<>();
    private final List<Object> items = new ArrayList<>();
    private final SparseArray<OnBindListener<?>> onBinds = new SparseArray<>();

    /** 清空数据和绑定回调 */
    public void clear() {
        layoutIds.clear();
        items.clear();
        onBinds.clear();
    }

    /** 在末尾追加一组使用 layoutId 布局的数据 */
    public ItemList addItems(int layoutId, List<?> list) {
        if (list != null) {
            // Each item gets its own copy of layoutId so that mixed sections can follow one
            // another: addItems(A, two items) and then addItems(B, one item) gives the types A, A,
            // B.
            for (Object item : list) {
                layoutIds.add(layoutId);
                items.add(item);
            }
        }
        return this;
    }

    /** 设置 layoutId 布局的绑定回调（同一布局只保留最后一个） */
    public ItemList addOnBind(int layoutId, OnBindListener<?> onBind) {
        onBinds.put(layoutId, onBind);
        return this;
    }

    /** 移除 position 位置的一项 */
    public void remove(int position) {
        // Both lists drop the same index. An out-of-range position throws from the first call
        // before either list changes.
        layoutIds.remove(position);
        items.remove(position);
    }

    int size() {
        return items.size();
    }

    int getLayoutId(int position) {
        // The Integer is unboxed here. The list never holds null because addItems adds an int.
        return layoutIds.get(position);
    }

    Object getItem(int position) {
        return items.get(position);
    }

    OnBindListener<?> getOnBind(int layoutId) {
        return onBinds.get(layoutId);
    }
}
