package com.eldetix.network.service;

import com.eldetix.network.func.LogisStatusVo;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 法大大实名认证与签章结果
 */
public interface FaceVerifyService {

    /**
     * 查询用户实名认证结果，body 为 JSON {transactionNo}；code 为 "200" 表示认证成功
     */
    @POST("fdd/getUserVerifyInfo")
    Observable<LogisStatusVo<Object>> getUserVerifyInfo(@Body RequestBody body);

    /**
     * 查询签章结果，body 为 JSON {goodsId, userType}；data.signCode 为 "3000" 表示签署成功
     */
    @POST("fdd/getSignResultInfo")
    Observable<LogisStatusVo<Map<String, String>>> getSignResultInfo(@Body RequestBody body);
}
