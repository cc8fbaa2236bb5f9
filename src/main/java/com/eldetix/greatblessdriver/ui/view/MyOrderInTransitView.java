/*
 * Callbacks for the in-transit list and its row actions: list success or error, withdrawing an
 * exception report, and accepting or refusing the shipper's cancellation, all as raw data text.
 */
package com.eldetix.greatblessdriver.ui.view;

import com.valsavan.base.BaseView;

/**
 * 运输中的订单列表。列表 data 是分页对象，订单在 records 里。
 */
public interface MyOrderInTransitView extends BaseView {
    void getTransListSuccess(String result);

    void getTransListError();

    //撤销异常
    void cancelOrderExceptionSuccess(String result);

    void cancelOrderExceptionError();

    //同意/拒绝货主取消
    void acceptCancelOrderSuccess(String result);

    void refuseCancelOrderSuccess(String result);
}
