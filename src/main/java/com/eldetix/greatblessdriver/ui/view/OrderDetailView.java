package com.eldetix.greatblessdriver.ui.view;

import com.eldetix.logisticsbase.bean.MyOrderBean;
import com.valsavan.base.BaseView;

/**
 * 订单详情页上的各个操作结果。结果是服务器返回的 data（JSON 文本）。
 */
public interface OrderDetailView extends BaseView {
    //订单（货物）详情
    void getOrderGoodsDetailSuccess(String result);

    //报价详情
    void getGoodsPriceDetailSuccess(String result);

    //取回报价，用来修改报价
    void getGoodsPriceByIdSuccess(String result, MyOrderBean order);

    //修改报价
    void editGoodsPriceSuccess();

    //撤销异常
    void cancelOrderExceptionSuccess(String result);

    void cancelOrderExceptionError();

    //同意/拒绝货主取消
    void acceptCancelOrderSuccess(String result);

    void refuseCancelOrderSuccess(String result);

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
