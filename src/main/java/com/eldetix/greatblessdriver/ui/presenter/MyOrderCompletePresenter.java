/*
 * Pages through completed orders and lets the driver revise a bid from that list. The current
 * price is fetched first, then the edited amounts are sent through the shared editPrice.
 */
package com.eldetix.greatblessdriver.ui.presenter;

import android.content.Context;

import com.eldetix.greatblessdriver.ui.view.MyOrderCompleteView;
import com.eldetix.logisticsbase.bean.MyOrderBean;

/**
 * 已完成的订单列表
 */
public class MyOrderCompletePresenter extends OrderBasePresenter<MyOrderCompleteView> {

    public MyOrderCompletePresenter(Context context) {
        super(context);
    }

    //分页获取已完成订单，每页 10 条
    public void getCompleteListRequest(int pageNo) {
        request(service().completeList(body("pageNo", pageNo, "pageSize", 10)), false, "获取订单失败",
                data -> mView.getCompleteListSuccess(data), () -> mView.getCompleteListError());
    }

    //取回当前报价，用来修改报价
    public void getGoodsPriceByIdRequest(MyOrderBean order) {
        // The order bean is handed back to the view unchanged with the fetched price, so the view
        // can pair the price with the order it was requested for.
        request(service().goodsPriceDetail(body("goodsId", order.getGoodsId(), "priceId", order.getPriceId())), true, "获取报价失败",
                data -> mView.getGoodsPriceByIdSuccess(data, order), null);
    }

    //修改报价（金额顺序：报价、油卡、其他费用）
    public void goodsEditPrice(String goodsId, String priceId, float amount, float oilAmount, float otherAmount,
                               String truckNo, String driverName, String driverPhone) {
        editPrice(goodsId, priceId, amount, oilAmount, otherAmount, truckNo, driverName, driverPhone,
                () -> mView.editGoodsPriceSuccess());
    }
}
