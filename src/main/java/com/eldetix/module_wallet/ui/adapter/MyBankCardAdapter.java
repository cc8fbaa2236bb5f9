/*
 * Binds the user's bank cards to rows. Each row shows the bank name, the card type and only the
 * last four digits of the card number, in three text views that the holder finds once.
 */
package com.eldetix.module_wallet.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldetix.module_wallet.R;
import com.eldetix.module_wallet.ui.bean.MyBankCardBean;

import java.util.List;

/**
 * 我的银行卡列表
 */

public class MyBankCardAdapter extends BaseQuickAdapter<MyBankCardBean, MyBankCardAdapter.BankCardViewHolder> {

    public MyBankCardAdapter(int layoutResId, List<MyBankCardBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BankCardViewHolder helper, MyBankCardBean item) {
        helper.bankNameView.setText(item.getBankName());
        helper.cardTypeView.setText(item.getBankType());
        // Trimming first keeps surrounding spaces out of the tail; for example, "6222021234567890
        // " would otherwise show "890 ".
        String bankNum=item.getBankNum().trim();
        // Needs at least four characters after trimming, otherwise substring throws.
        String bankNumTail=bankNum.substring(bankNum.length()-4);//取最后四位（银行卡尾号）
        helper.cardNumView.setText(bankNumTail);
    }

    // 自定义ViewHolder(通过继承BaseViewHolder)
    protected class BankCardViewHolder extends BaseViewHolder {
        private TextView bankNameView;
        private TextView cardTypeView;
        private TextView cardNumView;

        public BankCardViewHolder(View view) {
            super(view);
            this.bankNameView = view.findViewById(R.id.tv_itemBankCard_bankName);
            this.cardTypeView = view.findViewById(R.id.tv_itemBankCard_cardType);
            this.cardNumView = view.findViewById(R.id.tv_itemBankCard_cardNum);
        }
    }
}
