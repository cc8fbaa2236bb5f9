/*
 * Backs the transport agreement screen. It loads the goods detail and the bid for display, and
 * after the contract is signed it reports the signing to the server. Each call passes its own
 * error callback, so a failure shows the server message or a network notice when there is one, and
 * then lets the screen react.
 */
package com.eldetix.greatblessdriver.ui.presenter;

import android.content.Context;

import com.eldetix.greatblessdriver.ui.view.GoodsTransContractView;

/**
 * 运输协议：显示货物和报价，合同签署后通知服务器
 */
public class GoodsTransContractPresenter extends OrderBasePresenter<GoodsTransContractView> {

    public GoodsTransContractPresenter(Context context) {
        super(context);
    }

    //订单（货物）详情
    public void getOrderDetailRequest(String goodsId) {
        request(service().orderDetail(body("goodsId", goodsId)), true, "获取订单详情失败",
                data -> mView.getOrderGoodsDetailSuccess(data), () -> mView.getOrderGoodsDetailError());
    }

    //报价详情
    public void getGoodsPriceDetailRequest(String goodsId, String priceId) {
        request(service().goodsPriceDetail(body("goodsId", goodsId, "priceId", priceId)), true, "获取报价失败",
                data -> mView.getGoodsPriceDetailSuccess(data), () -> mView.getGoodsPriceDetailError());
    }

    //合同签署完成，通知服务器
    public void orderSignInformRequest(String goodsId, String priceId) {
        request(service().orderSignInform(body("goodsId", goodsId, "priceId", priceId)), true, "签约失败",
                data -> mView.orderSignInformSuccess(data), () -> mView.orderSignInformError());
    }
}
