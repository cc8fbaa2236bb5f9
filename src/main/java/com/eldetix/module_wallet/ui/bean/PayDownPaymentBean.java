/*
 * Describes one payment option shown for selection: a numeric type, a title, a subtitle and
 * whether the option is currently selected.
 */
package com.eldetix.module_wallet.ui.bean;

/**
 * 支付方式
 */
public class PayDownPaymentBean {

    /**
     * An unset object reads as type 0, the first option listed here, because int fields default to
     * 0.
     */
    private int payType;//0：微信、1：银行卡
    private String payName;//支付方式名称
    private String paySubName;//支付方式说明
    private boolean isSelect;//是否选中

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPaySubName() {
        return paySubName;
    }

    public void setPaySubName(String paySubName) {
        this.paySubName = paySubName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
