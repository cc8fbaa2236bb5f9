/*
 * Adds list-loading and quote-detail callbacks, each with an error variant, to the signing and
 * quote actions inherited from SignOrderView.
 */
package com.eldetix.greatblessdriver.ui.view;

/**
 * 待签约（已报价）的订单列表。列表 data 是分页对象，订单在 records 里。
 */
public interface MyOrderWaitSignView extends SignOrderView {
    void getWaitSignListSuccess(String data);

    void getWaitSignListError();

    //报价详情
    void getGoodsPriceDetailSuccess(String data);

    void getGoodsPriceDetailError();
}
