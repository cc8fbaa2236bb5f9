package com.eldetix.module_wallet.ui.bean;

/**
 * 钱包流水（一条收入或支出记录）
 */
public class MyWalletFlowDetailsBean {
}
