package com.eldetix.logisticsbase.http;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 订单相关接口，返回原始 ResponseBody，由调用方自己解析 {code, msg, data}
 */
public interface ApiService {

    /**
     * 申请取消订单；body：{goodsId, cancelType, cancelReason, status}
     */
    @POST("order/orderApplyCancel")
    Observable<ResponseBody> orderApplyCancel(@Body RequestBody body);

    /**
     * 订单异常详情（异常图片）；body：{goodsId}
     */
    @POST("order/getExceptionDetail")
    Observable<ResponseBody> getExceptionDetail(@Body RequestBody body);
}
