/*
 * Bid and signing actions for an order the driver has already bid on, shared by the
 * awaiting-signing list and the order detail through the SignOrderView bound. Signing, withdrawing
 * a signing and withdrawing a bid all report errors back to the view. Editing a bid takes two
 * steps: fetching the current price, then sending the new amounts through editPrice.
 */
package com.eldetix.greatblessdriver.ui.presenter;

import android.content.Context;

import com.eldetix.greatblessdriver.ui.view.SignOrderView;
import com.eldetix.logisticsbase.bean.MyOrderBean;

/**
 * 已报价订单的签约与报价操作，待签约列表和订单详情共用
 */
public class SignOrderPresenter<V extends SignOrderView> extends OrderBasePresenter<V> {

    public SignOrderPresenter(Context context) {
        super(context);
    }

    //撤销签约
    public void cancelOrderSignInformRequest(String goodsId, String priceId) {
        request(service().cancelOrderSignInform(body("goodsId", goodsId, "priceId", priceId)), true, "撤销签约失败",
                data -> mView.cancelOrderSignInformSuccess(data), () -> mView.cancelOrderSignInformError());
    }

    //确认签约
    public void extSignRequest(String goodsId, String priceId) {
        request(service().extSign(body("goodsId", goodsId, "priceId", priceId)), true, "签约失败",
                data -> mView.orderSignInformSuccess(data), () -> mView.orderSignInformError());
    }

    //撤销报价
    public void cancelOrderPriceRequest(String goodsId, String priceId) {
        request(service().cancelOrderPrice(body("goodsId", goodsId, "priceId", priceId)), true, "取消报价失败",
                data -> mView.cancelOrderPriceSuccess(data), () -> mView.cancelOrderPriceError());
    }

    //取回当前报价，用来修改报价
    public void getGoodsPriceByIdRequest(MyOrderBean order) {
        // The order bean returns with the price so the view can match the price to its order; a
        // failure gives only a toast.
        request(service().goodsPriceDetail(body("goodsId", order.getGoodsId(), "priceId", order.getPriceId())), true, "获取报价失败",
                data -> mView.getGoodsPriceByIdSuccess(data, order), null);
    }

    //修改报价（金额顺序：报价、油卡、其他费用）
    public void goodsEditPrice(String goodsId, String priceId, float amount, float oilAmount, float otherAmount,
                               String truckNo, String driverName, String driverPhone) {
        // Amounts must come in the order price, oil, other. Swapping two of them sends the oil
        // card amount as the other fee with no error raised.
        editPrice(goodsId, priceId, amount, oilAmount, otherAmount, truckNo, driverName, driverPhone,
                () -> mView.editGoodsPriceSuccess());
    }
}
