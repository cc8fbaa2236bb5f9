/*
 * Shows payment methods as rows with a logo chosen by pay type, a name, a subtitle, and a selected
 * or unselected icon. The selection icon follows each item's own select flag. The separately
 * stored selectedPos is only read and written through getSelectItem and setSelectItem, so changing
 * it alone changes no row.
 */
package com.eldetix.module_wallet.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldetix.module_wallet.R;
import com.eldetix.module_wallet.ui.bean.PayDownPaymentBean;

import java.util.List;

/**
 * 功能描述：支付方式Adapter
 */
public class PaymentMethodAdapter extends BaseQuickAdapter<PayDownPaymentBean, PaymentMethodAdapter.PaymentViewHolder> {

    /**
     * Defaults to 0, the first row.
     */
    private int selectedPos = 0;//当前选中的position


    public PaymentMethodAdapter(int layoutResId, List<PayDownPaymentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(PaymentViewHolder helper, PayDownPaymentBean item) {
        //0：微信、1：银行卡
        switch (item.getPayType()) {
            case 0:
                helper.logoView.setImageResource(R.drawable.wallet_icon_wx_pay);
                break;
            case 1:
                helper.logoView.setImageResource(R.drawable.wallet_icon_bank_card_pay);
                break;
        }
        helper.payNameView.setText(item.getPayName());
        helper.paySubNameView.setText(item.getPaySubName());
        // 按选中状态显示选择图标
        if (item.isSelect()) {
            helper.selectorView.setImageResource(R.drawable.wallet_icon_item_select);
        } else {
            helper.selectorView.setImageResource(R.drawable.wallet_icon_item_unselect);
        }
    }

    public int getSelectItem(){
        return  selectedPos;
    }

    public void setSelectItem(int pos) {
         selectedPos=pos;
    }
    // 自定义ViewHolder(通过继承BaseViewHolder)
    protected class PaymentViewHolder extends BaseViewHolder {
        private ImageView logoView;
        private TextView payNameView;
        private TextView paySubNameView;
        private ImageView selectorView;

        public PaymentViewHolder(View view) {
            super(view);
            // All four views are found once per holder, so convert only assigns content on each
            // rebind.
            this.logoView = view.findViewById(R.id.iv_itemPaymentMethod_logo);
            this.payNameView = view.findViewById(R.id.tv_itemPaymentMethod_payName);
            this.paySubNameView = view.findViewById(R.id.tv_itemPaymentMethod_paySubName);
            this.selectorView = view.findViewById(R.id.iv_itemPaymentMethod_selector);

        }
    }
}
