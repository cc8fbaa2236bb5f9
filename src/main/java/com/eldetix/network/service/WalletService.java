package com.eldetix.network.service;

import com.eldetix.network.func.LogisStatusVo;

import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * 钱包
 */
public interface WalletService {

    /**
     * 微信支付下单，data 里带 prepay_id
     */
    @POST("wallet/createOrder")
    Observable<LogisStatusVo<Object>> createOrder();
}
