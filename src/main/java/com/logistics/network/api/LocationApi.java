package com.logistics.network.api;

import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.vo.ZJXLLocationVo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 车辆轨迹
 */
public interface LocationApi {

    /**
     * 表单字段 json = {truckNo, orderId, startTime, endTime} 的 JSON 串
     */
    @FormUrlEncoded
    @POST("location/getZjxlMap")
    Observable<LogisStatusVo<List<ZJXLLocationVo>>> getZjxlMap(@FieldMap Map<String, String> fields);
}
