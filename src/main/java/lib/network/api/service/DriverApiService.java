/*
 * Retrofit interface for the driver side: city and dictionary lookups, recording contact with a
 * goods entry, and two paged goods queries that share one parameter body and one result type. Each
 * method returns an Observable that sends nothing until it is subscribed, and every response comes
 * wrapped in LogisStatusVo.
 */
package lib.network.api.service;

import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.paramvo.FindGoodsParamVo;
import com.eldetix.network.vo.CityInfoBeanVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.FindGoodsVo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 找货源、浏览记录；城市、字典、联系货主与 CommonApi 是同一批接口
 */
public interface DriverApiService {

    @GET("common/getCityDict")
    Observable<LogisStatusVo<List<CityInfoBeanVo>>> getCityDict();

    /**
     * goodsId goes in the query string even though the method is POST, so the request has no body.
     */
    @POST("goods/driverContactsGoods")
    Observable<LogisStatusVo<Object>> driverContactsGoods(@Query("goodsId") String goodsId);

    @GET("dict/dirctByType")
    Observable<LogisStatusVo<List<DirctByTypeVo>>> dirctByType(@Query("dictType") String dictType);

    /**
     * 货源列表（分页、按城市/车长/车型/装车时间筛选）
     */
    @POST("goods/findGoodsList")
    Observable<LogisStatusVo<FindGoodsVo>> findGoodsList(@Body FindGoodsParamVo param);

    /**
     * 浏览过的货源（分页）
     */
    @POST("goods/goodsRecords")
    Observable<LogisStatusVo<FindGoodsVo>> goodsRecords(@Body FindGoodsParamVo param);
}
