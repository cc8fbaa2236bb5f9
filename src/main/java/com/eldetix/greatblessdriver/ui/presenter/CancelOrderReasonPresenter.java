/*
 * Fetches the reason a shipper gave for cancelling an order and sends the driver's reply. Each
 * server result goes to the view as JSON text.
 */
package com.eldetix.greatblessdriver.ui.presenter;

import android.content.Context;

import com.eldetix.greatblessdriver.ui.view.CancelOrderReasonView;

/**
 * 货主申请取消订单：查看原因，同意或拒绝
 */
public class CancelOrderReasonPresenter extends OrderBasePresenter<CancelOrderReasonView> {

    public CancelOrderReasonPresenter(Context context) {
        super(context);
    }

    //获取货主取消订单的原因
    public void getCancelOrderReason(String goodsId) {
        request(service().cancelOrderReason(body("goodsId", goodsId)), true, "获取取消原因失败",
                data -> mView.getCancelOrderReasonSuccess(data), () -> mView.getCancelOrderReasonError());
    }

    /**
     * 答复货主的取消申请：status "2" 同意，"3" 拒绝。
     */
    public void acceptCancelReasonRequest(String goodsId, String status) {
        // Any status other than "2" is routed to the refusal callback, not only "3".
        replyCancel(goodsId, status, data -> mView.acceptCancelOrderSuccess(data), data -> mView.refuseCancelOrderSuccess(data));
    }
}
