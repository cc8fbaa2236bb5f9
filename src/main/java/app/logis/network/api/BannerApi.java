/*
 * Retrofit interface with one GET call that returns the home banner list, wrapped in
 * LogisStatusVo, as an RxJava Observable.
 */
package app.logis.network.api;

import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.vo.BannerVo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * 首页轮播图
 */
public interface BannerApi {

    @GET("banner/getBanner")
    Observable<LogisStatusVo<List<BannerVo>>> getBanner();
}
