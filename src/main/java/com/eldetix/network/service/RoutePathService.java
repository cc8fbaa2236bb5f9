package com.eldetix.network.service;

import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.paramvo.CommonPathParamVo;
import com.eldetix.network.paramvo.PageParamVo;
import com.eldetix.network.vo.RoutePathVo;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 常用线路
 */
public interface RoutePathService {

    /**
     * 删除一条线路，body 是列表里的那条记录
     */
    @POST("route/deleteCommonPath")
    Observable<LogisStatusVo<Object>> deleteCommonPath(@Body RoutePathVo.RecordsBean bean);

    /**
     * 线路列表（分页）
     */
    @POST("route/routeList")
    Observable<LogisStatusVo<RoutePathVo>> routeList(@Body PageParamVo param);

    /**
     * 新增线路
     */
    @POST("route/addCommonPath")
    Observable<LogisStatusVo<Object>> addCommonPath(@Body CommonPathParamVo param);

    /**
     * 修改线路（param 带 id）
     */
    @POST("route/updateCommonPath")
    Observable<LogisStatusVo<Object>> updateCommonPath(@Body CommonPathParamVo param);
}
