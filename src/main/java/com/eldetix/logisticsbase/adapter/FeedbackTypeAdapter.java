/*
 * Lists feedback types as selectable tags: each bound row shows the bean's value. A selected row
 * is red with white text and no border. Any other row is white with dark text and a frame border
 * of 0.5.
 */
package com.eldetix.logisticsbase.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.eldetix.logisticsbase.R2;
import com.eldetix.logisticsbase.bean.FeedbackTypeBean;

import java.util.ArrayList;
import java.util.List;

public class FeedbackTypeAdapter extends BaseQuickAdapter<FeedbackTypeBean, FeedbackTypeAdapter.RequireViewHolder> {
    /**
     * Holds its own copy of the constructor's orgList items, so later changes to that list do not
     * reach it.
     */
    private List<String> values = new ArrayList<>();

    /**
     * orgList must not be null, because its items are copied with addAll.
     */
    public FeedbackTypeAdapter(int layoutId, List<FeedbackTypeBean> list, List<String> orgList) {
        super(layoutId, list);
        values.clear();
        values.addAll(orgList);
    }

    @Override
    protected void convert(RequireViewHolder holder, FeedbackTypeBean bean) {
        holder.mTvValue.setText(bean.getValue());
        if (bean.isSelect()) {
            holder.mTvValue.setBackgroundColor(Color.parseColor("#FA4336"));
            holder.mTvValue.setTextColor(Color.parseColor("#FFFFFF"));
            holder.mRectView.setBorderWidth(0);
        } else {
            holder.mTvValue.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.mTvValue.setTextColor(Color.parseColor("#343434"));
            holder.mRectView.setBorderWidth(0.5f);
        }
    }

    protected class RequireViewHolder extends BaseViewHolder {
        @BindView(R2.id.tv_itemFeedbackType_value)
        TextView mTvValue;
        @BindView(R2.id.rrv_itemFeedbackType_rect)
        RoundRectView mRectView;

        public RequireViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills mTvValue and mRectView here, before convert reads them.
            ButterKnife.bind(this, itemView);
        }
    }
}
