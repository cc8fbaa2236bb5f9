package com.app.network.api;

import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.paramvo.AddDriverParamVo;
import com.eldetix.network.vo.DriverDetailVo;
import com.eldetix.network.vo.UploadVo;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

/**
 * 司机认证信息和图片上传
 */
public interface DriverApi {

    /**
     * 当前司机的认证信息
     */
    @GET("driver/getDriverDetail")
    Observable<LogisStatusVo<DriverDetailVo>> getDriverDetail();

    /**
     * 提交认证信息
     */
    @POST("driver/addDriver")
    Observable<LogisStatusVo<Object>> addDriver(@Body AddDriverParamVo vo);

    /**
     * 修改认证信息
     */
    @POST("driver/updateDriver")
    Observable<LogisStatusVo<Object>> updateDriver(@Body AddDriverParamVo vo);

    /**
     * 上传图片；key 形如 files";filename="a.jpg，即表单文件字段 files
     */
    @Multipart
    @POST("file/upload")
    Observable<LogisStatusVo<List<UploadVo>>> upload(@PartMap Map<String, RequestBody> files);
}
