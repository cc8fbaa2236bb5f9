/*
 * Sends two JSON POST-style requests through a Retrofit service: one for the user's
 * identity-verification status and one for the signing result. Each request runs on the IO
 * scheduler and delivers on the main thread. Success passes the server code, plus the extracted
 * signCode for signing, to the caller's FaceVerifyCallback, and any error calls the matching error
 * method. Subscriptions are added to the presenter's shared disposables collection.
 */
package com.eldetix.module_fadada;

import com.eldetix.module_fadada.callback.FaceVerifyCallback;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.service.FaceVerifyService;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.BaseView;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 法大大实名认证、签章结果查询。结果的返回码原样交给回调，由页面决定是否继续轮询。
 */
public class FaceVerifyPresenter extends BasePresenter<BaseView, BaseActivity> {

    public FaceVerifyPresenter(BaseActivity activity) {
        // The activity is attached as both the view and the activity, so the activity field used
        // by the observers below is this same activity.
        attachView(activity, activity);
    }

    /**
     * 查询用户实名认证信息
     *
     * @param map {transactionNo}
     */
    public void getUserVerifyInfoRequest(final FaceVerifyCallback callback, HashMap<String, Object> map) {
        // The map is serialized into a JSON body; the progress indicator is turned off through
        // showProgress(false), so the page shows no loading UI of its own during polling.
        RetrofitClient.createService(FaceVerifyService.class)
                .getUserVerifyInfo(toJsonBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<LogisStatusVo<Object>>(new SubscriberCallback<LogisStatusVo<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the presenter so it is tracked together
                        // with the presenter's other requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LogisStatusVo<Object> statusVo) {
                        // Only the code is forwarded; the response data is ignored for this query.
                        callback.findVerifyInfoSuccess(statusVo.getCode());
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.findVerifyInfoError();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity).showProgress(false));
    }

    /**
     * 查询签章结果
     *
     * @param map {goodsId, userType}
     */
    public void getSignResultInfoRequest(final FaceVerifyCallback callback, HashMap<String, Object> map) {
        RetrofitClient.createService(FaceVerifyService.class)
                .getSignResultInfo(toJsonBody(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<LogisStatusVo<Map<String, String>>>(new SubscriberCallback<LogisStatusVo<Map<String, String>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LogisStatusVo<Map<String, String>> statusVo) {
                        // Null data gives a null signCode, and so does data without a "signCode"
                        // key, so the callback must accept null.
                        String signCode = statusVo.getData() == null ? null : statusVo.getData().get("signCode");
                        callback.findSignResultInfoSuccess(statusVo.getCode(), signCode);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callback.findSignResultInfoError();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity).showProgress(false));
    }

    private RequestBody toJsonBody(Map<String, Object> map) {
        // Each map entry becomes a top-level JSON field, and the string is sent with content type
        // application/json.
        JSONObject jsonObject = new JSONObject(map);
        return RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
    }
}
