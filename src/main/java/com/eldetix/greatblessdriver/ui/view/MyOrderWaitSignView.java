package com.eldetix.greatblessdriver.ui.view;

import com.eldetix.logisticsbase.bean.MyOrderBean;
import com.valsavan.base.BaseView;

/**
 * 待签约（已报价）的订单列表。列表 data 是分页对象，订单在 records 里。
 */
public interface MyOrderWaitSignView extends BaseView {
    void getWaitSignListSuccess(String data);

    void getWaitSignListError();

    void getGoodsPriceByIdSuccess(String value, MyOrderBean order);

    void editGoodsPriceSuccess();

    //签约
    void orderSignInformSuccess(String data);

    void orderSignInformError();

    //撤销签约
    void cancelOrderSignInformSuccess(String data);

    void cancelOrderSignInformError();

    //撤销报价
    void cancelOrderPriceSuccess(String data);

    void cancelOrderPriceError();

    //报价详情
    void getGoodsPriceDetailSuccess(String data);

    void getGoodsPriceDetailError();
}
