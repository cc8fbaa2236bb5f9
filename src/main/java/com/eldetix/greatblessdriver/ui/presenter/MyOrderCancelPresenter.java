/*
 * Loads pages of cancelled orders for the cancelled tab, sending the page number with a fixed size
 * of 10.
 */
package com.eldetix.greatblessdriver.ui.presenter;

import android.content.Context;

import com.eldetix.greatblessdriver.ui.view.MyOrderCancelView;

/**
 * 已取消的订单列表
 */
public class MyOrderCancelPresenter extends OrderBasePresenter<MyOrderCancelView> {

    public MyOrderCancelPresenter(Context context) {
        super(context);
    }

    //分页获取已取消订单，每页 10 条
    public void getCancelListRequest(int pageNo) {
        // Paging runs without the blocking progress dialog; the error callback still reaches the
        // view.
        request(service().cancelList(body("pageNo", pageNo, "pageSize", 10)), false, "获取订单失败",
                data -> mView.getCancelListSuccess(data), () -> mView.getCancelListError());
    }
}
