package app.logis.network.api;

import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.vo.LoginVo;
import com.eldetix.network.vo.VersionVo;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 用户：短信验证码、登录、版本
 */
public interface UserApi {

    /**
     * 发送短信验证码；body：{userName, userType:"02", verCode:图形验证码}
     */
    @POST("user/getSmsCode")
    Observable<LogisStatusVo<Object>> getSmsCode(@Body RequestBody body);

    /**
     * 短信验证码登录；body：{userName, userType:"02", verCode:短信验证码}
     */
    @POST("user/login")
    Observable<LogisStatusVo<LoginVo>> login(@Body RequestBody body);

    /**
     * 最新版本；appType "1" 为本司机端
     */
    @GET("user/getNewVersion")
    Observable<LogisStatusVo<VersionVo>> getNewVersion(@Query("appType") String appType);
}
