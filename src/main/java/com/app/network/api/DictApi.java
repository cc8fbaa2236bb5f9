package com.app.network.api;

import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.vo.DirctByTypeVo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 字典
 */
public interface DictApi {

    /**
     * 按类型取字典，与 CommonApi.dirctByType 同一接口
     */
    @GET("dict/dirctByType")
    Observable<LogisStatusVo<List<DirctByTypeVo>>> dirctByType(@Query("dictType") String dictType);
}
