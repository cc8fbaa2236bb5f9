/*
 * Connects a list of wallet flow detail beans to rows built from the layout id given to the
 * constructor, using a custom holder that keeps no view references of its own.
 */
package com.eldetix.module_wallet.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldetix.module_wallet.ui.bean.MyWalletFlowDetailsBean;

import java.util.List;

/**
 * 功能描述：钱包流水列表adapter
 */
public class MyWalletFlowDetailsAdapter extends BaseQuickAdapter<MyWalletFlowDetailsBean, MyWalletFlowDetailsAdapter.FlowDetailViewHolder> {
    public MyWalletFlowDetailsAdapter(int layoutResId, List<MyWalletFlowDetailsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(FlowDetailViewHolder helper, MyWalletFlowDetailsBean item) {

    }
    // 自定义ViewHolder(通过继承BaseViewHolder)
    protected class FlowDetailViewHolder extends BaseViewHolder {
        public FlowDetailViewHolder(View view) {
            super(view);

        }
    }
}
