/*
 * Cancelled-orders list results: a success callback with the raw page JSON and an error callback
 * with no arguments.
 */
package com.eldetix.greatblessdriver.ui.view;

import com.valsavan.base.BaseView;

/**
 * 已取消的订单列表。data 是分页对象，订单在 records 里。
 */
public interface MyOrderCancelView extends BaseView {
    void getCancelListSuccess(String response);

    void getCancelListError();
}
