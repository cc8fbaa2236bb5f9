/*
 * Callbacks for a goods detail screen: goods collected, details loaded and an order placed.
 */
package com.eldetix.greatblessdriver.view;

import com.eldetix.network.vo.GoodsDetailVo;
import com.valsavan.base.BaseView;

public interface GoodsDetailView extends BaseView {
    //揽货
    void driverConstractGoods();

    void getGoodsDetail(GoodsDetailVo goodsDetailVo);

    //下单成功
    void placeOrder();
}
