/*
 * Renders payment bank cards as rows that show bank name, card type and the last four digits of
 * the card number, with a selector icon visible only for items flagged as checked. The adapter
 * also stores a selected position through a getter and setter, but convert takes the icon state
 * from each item's own checked flag. So to change what is shown, callers update those flags and
 * refresh the rows.
 */
package com.eldetix.module_wallet.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.eldetix.module_wallet.R;
import com.eldetix.module_wallet.ui.bean.PayBankCardListBean;

import java.util.List;

public class PaymentBankCardListAdapter extends BaseQuickAdapter<PayBankCardListBean, PaymentBankCardListAdapter.BankCardListViewHolder> {

    /**
     * Defaults to the first row and changes only through setItemSelectPos.
     */
    private int selectedPos = 0;//当前选中的position


    public PaymentBankCardListAdapter(int layoutResId, List<PayBankCardListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BankCardListViewHolder helper, PayBankCardListBean item) {
        // 选中时显示选择图标
        if (item.isChecked()) {
            helper.selectorView.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the icon's space, so the card text stays in the
            // same place whether or not the row is checked.
            helper.selectorView.setVisibility(View.INVISIBLE);
        }
        String bankNum=item.getBankNum();//获取银行卡号
        // Keeps the last four characters, e.g. 6222021234567890 gives 7890, so the number needs at
        // least four characters or substring throws.
        String bankNumText=bankNum.substring(bankNum.length() - 4);//取后四位
        // Name, type and tail are joined with no separators, e.g. name X, type Y and tail 7890
        // display as XY(7890).
        helper.cardInfoView.setText(item.getBankName()+item.getBankType()+"("+bankNumText+")");
    }

    public int getItemSelectPos(){
        return  selectedPos;
    }

    public void setItemSelectPos(int pos) {
         selectedPos=pos;
    }
    // 自定义ViewHolder(通过继承BaseViewHolder)
    protected class BankCardListViewHolder extends BaseViewHolder {
        private ImageView logoView;
        private TextView cardInfoView;
        private ImageView selectorView;

        public BankCardListViewHolder(View view) {
            super(view);
            this.logoView = view.findViewById(R.id.qiv_itemSelectBankCard_logo);
            this.cardInfoView = view.findViewById(R.id.tv_itemSelectBankCard_cardInfo);
            this.selectorView = view.findViewById(R.id.iv_itemSelectBankCard_selector);
        }
    }
}
