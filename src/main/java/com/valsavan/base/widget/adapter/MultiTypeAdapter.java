/*
 * Turns an ItemList into RecyclerView rows. getItemViewType returns the stored layout id,
 * onCreateViewHolder inflates that id and wraps the view through newHolder, and binding uses the
 * callback registered for the same id. Subclasses override only newHolder. The holder class they
 * create must match the type parameter of the callbacks they are given, or the unchecked call
 * fails at run time with a ClassCastException.
 */
package com.valsavan.base.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * 多类型列表适配器：viewType 就是 ItemList 里每项的布局 id，
 * 创建时加载该布局，绑定时交给该布局的 OnBindListener。
 * 子类只决定创建哪种 ViewHolder（与对应的绑定回调类型一致）。
 */
public class MultiTypeAdapter extends RecyclerView.Adapter<BaseRecyclerViewHolder> {

    private final Context context;
    private final ItemList itemList;

    public MultiTypeAdapter(Context context, ItemList itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    /** 为加载好的布局创建 ViewHolder */
    protected BaseRecyclerViewHolder newHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.getLayoutId(position);
    }

    @NonNull
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the view itself while the parent still supplies
        // the layout params.
        View itemView = LayoutInflater.from(context).inflate(viewType, parent, false);
        return newHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // Forwards with an empty payload list so that all binding goes through one path.
        onBindViewHolder(holder, position, Collections.<Object>emptyList());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The raw type means the callback's holder type is not checked here.
        OnBindListener onBind = itemList.getOnBind(itemList.getLayoutId(position));
        // Layouts with no callback are inflated but left unbound.
        if (onBind != null) {
            onBind.onBindChildViewData(holder, itemList.getItem(position), position, payloads);
        }
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }
}
