/*
 * Backs the order detail screen. It loads the goods and bid details, answers a shipper's
 * cancellation request and withdraws an exception, and it inherits the signing and bid actions
 * from SignOrderPresenter.
 */
package com.eldetix.greatblessdriver.ui.presenter;

import android.content.Context;

import com.eldetix.greatblessdriver.ui.view.OrderDetailView;

/**
 * 订单详情页：详情、报价、签约、取消和异常等操作
 */
public class OrderDetailPresenter extends SignOrderPresenter<OrderDetailView> {

    public OrderDetailPresenter(Context context) {
        super(context);
    }

    //订单（货物）详情
    public void getOrderDetailRequest(String goodsId) {
        // With no failure callback, a failed load gives only a toast: the server message, or the
        // fixed text when none was sent.
        request(service().orderDetail(body("goodsId", goodsId)), true, "获取订单详情失败",
                data -> mView.getOrderGoodsDetailSuccess(data), null);
    }

    //报价详情
    public void getGoodsPriceDetailRequest(String goodsId, String priceId) {
        request(service().goodsPriceDetail(body("goodsId", goodsId, "priceId", priceId)), true, "获取报价失败",
                data -> mView.getGoodsPriceDetailSuccess(data), null);
    }

    /**
     * 答复货主的取消申请：status "2" 同意，"3" 拒绝。
     */
    public void acceptCancelReasonRequest(String goodsId, String status) {
        replyCancel(goodsId, status, data -> mView.acceptCancelOrderSuccess(data), data -> mView.refuseCancelOrderSuccess(data));
    }

    //撤销异常
    public void cancelOrderExceptionRequest(String goodsId) {
        // Of the methods declared here, only this one passes a failure callback, so the view hears
        // of its errors too.
        request(service().cancelOrderException(body("goodsId", goodsId)), true, "撤销异常失败",
                data -> mView.cancelOrderExceptionSuccess(data), () -> mView.cancelOrderExceptionError());
    }
}
