/*
 * Callbacks through which a cancellation-reason screen receives the reason, and the outcome of
 * accepting or refusing, each as JSON text.
 */
package com.eldetix.greatblessdriver.ui.view;

import com.valsavan.base.BaseView;

/**
 * 货主申请取消订单：查看原因、同意或拒绝。结果是服务器返回的 data（JSON 文本）。
 */
public interface CancelOrderReasonView extends BaseView {
    //获取取消原因
    void getCancelOrderReasonSuccess(String rspJsonData);

    void getCancelOrderReasonError();

    //同意取消
    void acceptCancelOrderSuccess(String rspJsonData);

    //拒绝取消
    void refuseCancelOrderSuccess(String rspJsonData);
}
