package app.logis.network.api;

import com.eldetix.network.func.LogisStatusVo;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 推送
 */
public interface PushApi {

    /**
     * 上报推送 registrationId；body：{registrationId}
     */
    @POST("push/upRegistrationId")
    Observable<LogisStatusVo<Object>> upRegistrationId(@Body RequestBody body);
}
