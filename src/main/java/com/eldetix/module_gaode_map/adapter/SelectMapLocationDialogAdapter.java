/*
 * Binds a list of plain strings to rows, one string per row, writing each string into the row's
 * name text view through a custom holder that finds that view once.
 */
package com.eldetix.module_gaode_map.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldetix.module_gaode_map.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：选择地址弹框列表selectMapLocationDialogAdapter
 */
public class SelectMapLocationDialogAdapter extends BaseQuickAdapter<String, SelectMapLocationDialogAdapter.BottomViewHolder> {
    /**
     * Starts as an empty list and is replaced in the constructor by the list passed in, which is
     * null if the caller passes null.
     */
    private List<String> items = new ArrayList<>();

    public SelectMapLocationDialogAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.items = data;
    }

    @Override
    protected void convert(BottomViewHolder bottomViewHolder, String s) {
        bottomViewHolder.nameView.setText(s);
    }


    // 自定义ViewHolder(通过继承BaseViewHolder)
    protected class BottomViewHolder extends BaseViewHolder {
        private TextView nameView;

        public BottomViewHolder(View view) {
            super(view);
            // Looked up once when the holder is built, so convert can set text on every rebind
            // without searching the row again.
            this.nameView = view.findViewById(R.id.tv_selectMapLocationItem_name);
        }
    }
}
