package com.eldetix.network.service;

import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.vo.LoginVo;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 订单：我的订单列表、报价、签约、取消、异常、装卸货，以及注册。
 * 每个 body 都是 JSON；订单接口的 data 以 JsonElement 收下，原样（JSON 文本）交给界面解析。
 */
public interface OrderService {

    /**
     * 待签约（已报价）订单，分页；body：{pageNo, pageSize}；data：{records:[MyOrderBean], total, ...}
     */
    @POST("order/waitSignList")
    Observable<LogisStatusVo<JsonElement>> waitSignList(@Body RequestBody body);

    /**
     * 运输中订单，分页；body、data 同 waitSignList
     */
    @POST("order/transList")
    Observable<LogisStatusVo<JsonElement>> transList(@Body RequestBody body);

    /**
     * 已完成订单，分页；body、data 同 waitSignList
     */
    @POST("order/completeList")
    Observable<LogisStatusVo<JsonElement>> completeList(@Body RequestBody body);

    /**
     * 已取消订单，分页；body、data 同 waitSignList
     */
    @POST("order/cancelList")
    Observable<LogisStatusVo<JsonElement>> cancelList(@Body RequestBody body);

    /**
     * 订单（货物）详情；body：{goodsId}；data：OrderGoodsDetailBean
     */
    @POST("order/orderDetail")
    Observable<LogisStatusVo<JsonElement>> orderDetail(@Body RequestBody body);

    /**
     * 报价详情；body：{goodsId, priceId}；data：OrderOfferDetailBean {amount, otherAmount, oilAmount, truckNo, driverName, driverPhone}
     */
    @POST("order/goodsPriceDetail")
    Observable<LogisStatusVo<JsonElement>> goodsPriceDetail(@Body RequestBody body);

    /**
     * 对货源报价；body：{goodsId, amount, otherAmount, oilAmount, truckNo, driverName, driverPhone, remark}
     */
    @POST("order/goodsAddPrice")
    Observable<LogisStatusVo<JsonElement>> goodsAddPrice(@Body RequestBody body);

    /**
     * 修改报价；body：{goodsId, priceId, amount, otherAmount, oilAmount, truckNo, driverName, driverPhone}
     */
    @POST("order/goodsEditPrice")
    Observable<LogisStatusVo<JsonElement>> goodsEditPrice(@Body RequestBody body);

    /**
     * 撤销报价；body：{goodsId, priceId}
     */
    @POST("order/cancelOrderPrice")
    Observable<LogisStatusVo<JsonElement>> cancelOrderPrice(@Body RequestBody body);

    /**
     * 签约完成后通知（电子合同签署后）；body：{goodsId, priceId}
     */
    @POST("order/orderSignInform")
    Observable<LogisStatusVo<JsonElement>> orderSignInform(@Body RequestBody body);

    /**
     * 确认签约（合同签署）；body：{goodsId, priceId}
     */
    @POST("order/extSign")
    Observable<LogisStatusVo<JsonElement>> extSign(@Body RequestBody body);

    /**
     * 撤销签约；body：{goodsId, priceId}
     */
    @POST("order/cancelOrderSignInform")
    Observable<LogisStatusVo<JsonElement>> cancelOrderSignInform(@Body RequestBody body);

    /**
     * 货主申请取消的原因；body：{goodsId}；data：{cancelType:"1" 需赔付违约金 | 其他 免赔付, cancelReason}
     */
    @POST("order/cancelOrderReason")
    Observable<LogisStatusVo<JsonElement>> cancelOrderReason(@Body RequestBody body);

    /**
     * 答复货主的取消申请；body：{goodsId, status:"2" 同意 | "3" 拒绝}
     */
    @POST("order/acceptCancelReason")
    Observable<LogisStatusVo<JsonElement>> acceptCancelReason(@Body RequestBody body);

    /**
     * 异常反馈；body：{goodsId, types:逗号分隔的异常类型, content, imgs:[{url}] 上传后的图片}
     */
    @POST("order/addExceptionReason")
    Observable<LogisStatusVo<JsonElement>> addExceptionReason(@Body RequestBody body);

    /**
     * 撤销异常；body：{goodsId}
     */
    @POST("order/cancelOrderException")
    Observable<LogisStatusVo<JsonElement>> cancelOrderException(@Body RequestBody body);

    /**
     * 装/卸货图片；body：{goodsId, type:"ZH" 装货 | "XH" 卸货}；data：[{url}]
     */
    @POST("order/imageList")
    Observable<LogisStatusVo<JsonElement>> imageList(@Body RequestBody body);

    /**
     * 确认装货；body：{goodsId, priceId, time, imgs:[{url}] 上传后的图片}
     */
    @POST("order/loadGoodsConfirm")
    Observable<LogisStatusVo<JsonElement>> loadGoodsConfirm(@Body RequestBody body);

    /**
     * 确认卸货；body 同 loadGoodsConfirm
     */
    @POST("order/unloadGoodsConfirm")
    Observable<LogisStatusVo<JsonElement>> unloadGoodsConfirm(@Body RequestBody body);

    /**
     * 注册并登录；body：{userName, userType:"02", verCode:短信验证码, loginType, inviteCode}；data 同登录
     */
    @POST("user/register")
    Observable<LogisStatusVo<LoginVo>> register(@Body RequestBody body);
}
