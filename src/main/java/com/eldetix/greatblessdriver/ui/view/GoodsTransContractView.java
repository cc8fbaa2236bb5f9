/*
 * Results pushed to the transport-contract screen: each of three requests has a success callback
 * carrying raw JSON data text and an error callback with no arguments.
 */
package com.eldetix.greatblessdriver.ui.view;

import com.valsavan.base.BaseView;

/**
 * 运输协议：货物详情、报价详情、签约结果。结果是服务器返回的 data（JSON 文本）。
 */
public interface GoodsTransContractView extends BaseView {
    void getOrderGoodsDetailSuccess(String bean);

    void getOrderGoodsDetailError();

    void getGoodsPriceDetailSuccess(String result);

    void getGoodsPriceDetailError();

    void orderSignInformSuccess(String result);

    void orderSignInformError();
}
