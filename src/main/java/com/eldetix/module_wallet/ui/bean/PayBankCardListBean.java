/*
 * Adds a selected flag, false by default, to the inherited card fields so that a payment list can
 * mark one card.
 */
package com.eldetix.module_wallet.ui.bean;

/**
 * 付款时可选的银行卡（与我的银行卡同一结构）
 */
public class PayBankCardListBean extends MyBankCardBean {

    private boolean checked;//是否选中

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
