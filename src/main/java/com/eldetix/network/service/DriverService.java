/*
 * Declares one Retrofit GET call that takes no parameters and returns the driver detail inside the
 * shared code, msg and data envelope.
 */
package com.eldetix.network.service;

import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.vo.DriverDetailVo;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * 司机信息，与 DriverApi.getDriverDetail 同一接口
 */
public interface DriverService {

    @GET("driver/getDriverDetail")
    Observable<LogisStatusVo<DriverDetailVo>> getDriverDetail();
}
