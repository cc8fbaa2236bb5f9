package com.eldetix.module_wallet.ui.bean;

/**
 * 付款时可选的银行卡
 */
public class PayBankCardListBean {

    private String bankName;//银行名称
    private String bankType;//卡类型
    private String bankNum;//银行卡号
    private boolean checked;//是否选中

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getBankNum() {
        return bankNum;
    }

    public void setBankNum(String bankNum) {
        this.bankNum = bankNum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
