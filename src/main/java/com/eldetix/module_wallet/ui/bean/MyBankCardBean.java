/*
 * Holds one bank card's name, card type and number as plain strings with unchecked getters and
 * setters. Implementing Serializable lets the whole object be put into an Intent or Bundle and
 * read back on another screen.
 */
package com.eldetix.module_wallet.ui.bean;

import java.io.Serializable;

/**
 * 我的银行卡（在页面之间以 Serializable 传递，key 为 "cardInfo"）
 */
public class MyBankCardBean implements Serializable {

    private String bankName;//银行名称
    private String bankType;//卡类型，如 储蓄卡
    private String bankNum;//银行卡号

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
}
