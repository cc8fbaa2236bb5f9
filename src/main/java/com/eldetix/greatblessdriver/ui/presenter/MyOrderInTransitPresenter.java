/*
 * Backs the in-transit tab. It pages through orders ten at a time, withdraws an exception the
 * driver raised, and answers a shipper's cancellation request through replyCancel.
 */
package com.eldetix.greatblessdriver.ui.presenter;

import android.content.Context;

import com.eldetix.greatblessdriver.ui.view.MyOrderInTransitView;

/**
 * 运输中的订单列表
 */
public class MyOrderInTransitPresenter extends OrderBasePresenter<MyOrderInTransitView> {

    public MyOrderInTransitPresenter(Context context) {
        super(context);
    }

    //分页获取运输中订单，每页 10 条
    public void getTransListRequest(int pageNo) {
        request(service().transList(body("pageNo", pageNo, "pageSize", 10)), false, "获取订单失败",
                data -> mView.getTransListSuccess(data), () -> mView.getTransListError());
    }

    //撤销异常
    public void cancelOrderExceptionRequest(String goodsId) {
        // Unlike list paging, this runs with a blocking progress dialog, and the view is told of
        // failure as well as success.
        request(service().cancelOrderException(body("goodsId", goodsId)), true, "撤销异常失败",
                data -> mView.cancelOrderExceptionSuccess(data), () -> mView.cancelOrderExceptionError());
    }

    /**
     * 答复货主的取消申请：status "2" 同意，"3" 拒绝。
     */
    public void acceptCancelReasonRequest(String goodsId, String status) {
        // Status "2" reaches acceptCancelOrderSuccess; any other value, such as "3", reaches
        // refuseCancelOrderSuccess.
        replyCancel(goodsId, status, data -> mView.acceptCancelOrderSuccess(data), data -> mView.refuseCancelOrderSuccess(data));
    }
}
