package com.eldetix.greatblessdriver.callback;

import com.eldetix.logisticsbase.bean.MyOrderBean;

/**
 * 我的订单列表/详情上的按钮回调，每个方法对应一个按钮，参数是那一行的订单。
 */
public interface IMyOrderCallback {
    //点击订单
    void itemClick(MyOrderBean order);

    //联系货主
    void callPhone(MyOrderBean order);

    //联系签约
    void callSign(MyOrderBean order);

    //撤销签约
    void cancelSign(MyOrderBean order);

    //确认签约
    void confirmSign(MyOrderBean order);

    //撤销报价
    void cancelQuoted(MyOrderBean order);

    //修改报价
    void modifyQuoted(MyOrderBean order);

    //确认装货
    void confirmLoad(MyOrderBean order);

    //确认卸货
    void confirmUnload(MyOrderBean order);

    //取消订单
    void cancelOrder(MyOrderBean order);

    //异常反馈
    void feedback(MyOrderBean order);

    // The last four buttons exist only on in-transit orders; lists without them keep these no-ops.

    //查看货主取消原因
    default void orderCancelReason(MyOrderBean order) {
    }

    //拒绝货主取消
    default void refuseOrderCancel(MyOrderBean order) {
    }

    //同意货主取消
    default void agreeOrderCancel(MyOrderBean order) {
    }

    //撤销异常
    default void cancelException(MyOrderBean order) {
    }
}
