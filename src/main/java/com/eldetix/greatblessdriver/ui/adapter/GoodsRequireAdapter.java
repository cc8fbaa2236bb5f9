/*
 * Shows a list of plain strings, each in one goods-requirement row with a single text view. The
 * holder's view reference is filled by Butter Knife's generated binding when the holder is
 * constructed.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldetix.greatblessdriver.R;

import java.util.List;

public class GoodsRequireAdapter extends BaseQuickAdapter<String, GoodsRequireAdapter.RequireViewHolder> {

    public GoodsRequireAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(RequireViewHolder helper, String item) {
        // The string is shown unchanged; no formatting or null handling happens here.
        helper.mTvValue.setText(item);
    }

    protected class RequireViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_itemAddGoodsRequire_value)
        TextView mTvValue;

        public RequireViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
