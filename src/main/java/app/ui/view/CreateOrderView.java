package app.ui.view;

import com.valsavan.base.BaseView;

/**
 * 订单下单（微信支付）
 */
public interface CreateOrderView extends BaseView {

    /**
     * 下单成功
     *
     * @param object 下单结果的 JSON 文本，含 prepay_id
     */
    void createWxOrderSuccess(Object object);

    /**
     * 下单失败
     */
    void createWxOrderFailure();
}
