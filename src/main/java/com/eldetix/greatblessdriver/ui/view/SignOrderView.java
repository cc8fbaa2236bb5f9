/*
 * Callbacks that both the wait-sign list and the order detail screen inherit: editing a quote,
 * withdrawing a signing or a quote, and signing; each action except the two quote-edit steps has
 * an error callback with no arguments.
 */
package com.eldetix.greatblessdriver.ui.view;

import com.eldetix.logisticsbase.bean.MyOrderBean;
import com.valsavan.base.BaseView;

/**
 * 已报价订单的签约与报价操作结果，待签约列表和订单详情共用
 */
public interface SignOrderView extends BaseView {
    //取回报价，用来修改报价
    void getGoodsPriceByIdSuccess(String result, MyOrderBean order);

    //修改报价
    void editGoodsPriceSuccess();

    //撤销签约
    void cancelOrderSignInformSuccess(String result);

    void cancelOrderSignInformError();

    //撤销报价
    void cancelOrderPriceSuccess(String result);

    void cancelOrderPriceError();

    //签约
    void orderSignInformSuccess(String result);

    void orderSignInformError();
}
