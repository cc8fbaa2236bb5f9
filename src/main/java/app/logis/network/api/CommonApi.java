package app.logis.network.api;

import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.vo.CityInfoBeanVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.GoodsDetailVo;

import java.util.List;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 货源详情、抢单、联系货主、城市和字典
 */
public interface CommonApi {

    /**
     * 货源详情；body：{goodsId}
     */
    @POST("goods/goodsDetail")
    Observable<LogisStatusVo<GoodsDetailVo>> goodsDetail(@Body RequestBody body);

    /**
     * 抢单；body：{goodsId}
     */
    @POST("goods/placeOrder")
    Observable<LogisStatusVo<Object>> placeOrder(@Body RequestBody body);

    /**
     * 记录司机联系货主
     */
    @POST("goods/driverContactsGoods")
    Observable<LogisStatusVo<Object>> driverContactsGoods(@Query("goodsId") String goodsId);

    /**
     * 省市区树
     */
    @GET("common/getCityDict")
    Observable<LogisStatusVo<List<CityInfoBeanVo>>> getCityDict();

    /**
     * 按类型取字典（car_length、vehicle_type、goods_type、pakage_type、load_type）
     */
    @GET("dict/dirctByType")
    Observable<LogisStatusVo<List<DirctByTypeVo>>> dirctByType(@Query("dictType") String dictType);
}
