/*
 * Binds bank cards to rows of the card picker, showing a check mark on each card whose bean is
 * flagged checked and a label ending in the last four digits of its number. The selected position
 * it stores is only held for the caller; row drawing reads the bean flags, so the caller must keep
 * both in step.
 */
package com.eldetix.module_wallet.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.ResId;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldetix.module_wallet.ui.bean.PayBankCardListBean;

import java.util.List;

public class PayBankCardAdapter extends BaseQuickAdapter<PayBankCardListBean, PayBankCardAdapter.BankCardViewHolder> {

    private int itemSelectPos = 0;
    public int getItemSelectPos() {
        return itemSelectPos;
    }
    public void setItemSelectPos(int itemSelectPos) {
        this.itemSelectPos = itemSelectPos;
    }

    public PayBankCardAdapter(int layoutResId, List<PayBankCardListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BankCardViewHolder helper, PayBankCardListBean item) {
        // 是否是选中项
        if (item.isChecked()) {
            helper.selectorIcon.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so labels stay aligned across
            // checked and unchecked rows.
            helper.selectorIcon.setVisibility(View.INVISIBLE);
        }
        // The number needs at least four characters: for "6222020012345678" this yields "5678",
        // and the label becomes name, type and "(5678)" run together.
        String bankNumEnd = item.getBankNum().substring(item.getBankNum().length() - 4);
        helper.cardInfoText.setText(item.getBankName() + item.getBankType() + "(" + bankNumEnd + ")");
    }


    protected class BankCardViewHolder extends BaseViewHolder {

        private ImageView selectorIcon;
        private TextView cardInfoText;

        public BankCardViewHolder(View itemView) {
            super(itemView);
            ImageView bankLogoImage = (ImageView) itemView.findViewById(ResId.qiv_itemSelectBankCard_logo);
            cardInfoText = (TextView) itemView.findViewById(ResId.tv_itemSelectBankCard_cardInfo);
            selectorIcon = (ImageView) itemView.findViewById(ResId.iv_itemSelectBankCard_selector);
        }
    }
}
