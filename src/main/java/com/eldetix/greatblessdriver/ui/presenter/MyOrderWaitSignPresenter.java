/*
 * Pages through bid-on orders awaiting signing, ten per page. Signing, bid withdrawal and bid
 * editing come from SignOrderPresenter, which this class extends with its own view type.
 */
package com.eldetix.greatblessdriver.ui.presenter;

import android.content.Context;

import com.eldetix.greatblessdriver.ui.view.MyOrderWaitSignView;

/**
 * 待签约（已报价）的订单列表
 */
public class MyOrderWaitSignPresenter extends SignOrderPresenter<MyOrderWaitSignView> {

    public MyOrderWaitSignPresenter(Context context) {
        super(context);
    }

    //分页获取待签约订单，每页 10 条
    public void getWaitSignListRequest(int pageNo) {
        request(service().waitSignList(body("pageNo", pageNo, "pageSize", 10)), false, "获取订单失败",
                data -> mView.getWaitSignListSuccess(data), () -> mView.getWaitSignListError());
    }
}
