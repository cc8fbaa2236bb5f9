package com.eldetix.greatblessdriver.ui.presenter;

import android.content.Context;

import com.eldetix.greatblessdriver.ui.view.OrderDetailView;
import com.eldetix.logisticsbase.bean.MyOrderBean;

/**
 * 订单详情页：详情、报价、签约、取消和异常等操作
 */
public class OrderDetailPresenter extends OrderBasePresenter<OrderDetailView> {

    public OrderDetailPresenter(Context context) {
        super(context);
    }

    //订单（货物）详情
    public void getOrderDetailRequest(String goodsId) {
        request(service().orderDetail(body("goodsId", goodsId)), true, "获取订单详情失败",
                data -> mView.getOrderGoodsDetailSuccess(data), null);
    }

    //报价详情
    public void getGoodsPriceDetailRequest(String goodsId, String priceId) {
        request(service().goodsPriceDetail(body("goodsId", goodsId, "priceId", priceId)), true, "获取报价失败",
                data -> mView.getGoodsPriceDetailSuccess(data), null);
    }

    /**
     * 答复货主的取消申请：status "2" 同意，"3" 拒绝。
     */
    public void acceptCancelReasonRequest(String goodsId, String status) {
        replyCancel(goodsId, status, data -> mView.acceptCancelOrderSuccess(data), data -> mView.refuseCancelOrderSuccess(data));
    }

    //撤销异常
    public void cancelOrderExceptionRequest(String goodsId) {
        request(service().cancelOrderException(body("goodsId", goodsId)), true, "撤销异常失败",
                data -> mView.cancelOrderExceptionSuccess(data), () -> mView.cancelOrderExceptionError());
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
