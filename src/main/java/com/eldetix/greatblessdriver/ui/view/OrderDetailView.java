/*
 * Adds goods-detail, quote-detail, exception-withdrawal and cancellation-response callbacks to the
 * inherited SignOrderView actions; here only exception withdrawal has an error callback.
 */
package com.eldetix.greatblessdriver.ui.view;

/**
 * 订单详情页上的各个操作结果。结果是服务器返回的 data（JSON 文本）。
 */
public interface OrderDetailView extends SignOrderView {
    //订单（货物）详情
    void getOrderGoodsDetailSuccess(String result);

    //报价详情
    void getGoodsPriceDetailSuccess(String result);

    //撤销异常
    void cancelOrderExceptionSuccess(String result);

    void cancelOrderExceptionError();

    //同意/拒绝货主取消
    void acceptCancelOrderSuccess(String result);

    void refuseCancelOrderSuccess(String result);
}
