/*
 * Fills the goods rows of an order with name, weight and volume text. The row at layout position 0
 * gets a grey background and every other row gets white. Blank weight or volume values are shown
 * as "0" so no cell is left empty. Holders receive their views through ButterKnife when created.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldetix.greatblessdriver.R;
import com.eldetix.logisticsbase.bean.OrderGoodsInfoBean;

import java.util.List;

public class OrderGoodsInfoAdapter extends BaseQuickAdapter<OrderGoodsInfoBean, OrderGoodsInfoAdapter.GoodsInfoViewHlder> {
    public OrderGoodsInfoAdapter(int layoutResId, List<OrderGoodsInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(GoodsInfoViewHlder helper, OrderGoodsInfoBean item) {

        // 第一行使用灰色背景，其余行为白色
        if (helper.getLayoutPosition() == 0) {
            helper.mLayoutBody.setBackgroundColor(Color.parseColor("#F7F7F7"));
        }else {
            // Needed because holders are recycled: a holder that once showed row 0 would otherwise
            // keep the grey background at another position.
            helper.mLayoutBody.setBackgroundColor(Color.WHITE);
        }

        helper.mTvName.setText(item.getGoodsName());
        // StringUtils.isEmpty is true for null or "", so weight null shows "0" and "12.5" shows as
        // is. A whitespace-only value is not empty and is shown unchanged.
        if (StringUtils.isEmpty(item.getGoodsWeight())) {
            helper.mTvWeight.setText("0");
        }else {
            helper.mTvWeight.setText(item.getGoodsWeight());
        }
        if (StringUtils.isEmpty(item.getGoodsVolume())) {
            helper.mTvVolume.setText("0");
        }else {
            helper.mTvVolume.setText(item.getGoodsVolume());
        }

    }

    protected
    class GoodsInfoViewHlder extends BaseViewHolder {

        @BindView(R.id.layout_itemOrderGoodsInfo_body)
        LinearLayout mLayoutBody;
        @BindView(R.id.tv_itemOrderGoodsInfo_name)
        TextView mTvName;
        @BindView(R.id.tv_itemOrderGoodsInfo_weight)
        TextView mTvWeight;
        @BindView(R.id.tv_itemOrderGoodsInfo_volume)
        TextView mTvVolume;

        public GoodsInfoViewHlder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
