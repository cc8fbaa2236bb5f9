/*
 * Drives phone-number login by requesting an SMS code, logging in with that code and uploading a
 * stored push registration id. getSmsCode and login validate their input in the same order and
 * stop at the first failure with a toast, sending no request. Otherwise both send the same JSON
 * body of userName, a fixed userType and verCode, and differ only in endpoint, progress flag and
 * what the view receives. Every request runs on an IO thread, reports on the main thread and adds
 * its subscription to the inherited disposables. Nothing in the code ties the calls together, so
 * the caller decides their order.
 */
package com.eldetix.greatblessdriver.presenter;

import android.text.TextUtils;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.view.LoginView;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.vo.LoginVo;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.utils.AppUtils;
import com.valsavan.base.utils.LogUtils;
import com.eldetix.logisticsbase.util.DriverPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.logis.network.api.PushApi;
import app.logis.network.api.UserApi;

public class LoginPresenter extends BasePresenter<LoginView,BaseActivity> {

    /**
     * No setup happens here, because view and activity are not declared in this class and are used
     * as inherited fields.
     */
    public LoginPresenter() {
    }

    /**
     * 获取验证码
     * @param tel
     */
    public void getSmsCode(String tel,String verCode){
        // Checks run in this order: empty phone, then AppUtils.isMobile, then empty code. For
        // example, tel "" shows the username-missing text even when verCode is also empty.
        if(TextUtils.isEmpty(tel)){
            view.showToast(R.string.login_username_isnull);
            return;
        }
        if(!AppUtils.isMobile(tel)){
            // This check shows a literal text, while login uses a string resource for the same
            // case.
            view.showToast("手机号码格式不正确");
            return;
        }
        if(TextUtils.isEmpty(verCode)){
            view.showToast(R.string.login_piccode_isnul);
            return;
        }
        // The three keys are serialized by JSONObject into one application/json body. The same
        // fixed userType literal is also sent by login.
        Map<String, Object> params = new HashMap<>();
        params.put("userName",tel);
        params.put("userType","02");
        params.put("verCode",verCode);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RetrofitClient.createService(UserApi.class)
                .getSmsCode(body)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The raw response object is passed on untouched.
                        view.getSmsCode(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == view) {
                            return;
                        }
                        // The server's status message is preferred, otherwise the SMS-send-failure
                        // string resource is shown.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                view.showToast(statusVo.getMsg());
                            } else {
                                view.showToast(R.string.send_sms_code_failure);
                            }
                        } else {
                            view.showToast(R.string.send_sms_code_failure);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity).showProgress(false));
    }


    /**
     * 登录系统
     * @param tel
     * @param verCode
     */

    public void login(String tel, String verCode){
        // Same validation order as getSmsCode, but every message here comes from a string
        // resource. For example, an empty verCode shows login_code_isnull and sends nothing.
        if(TextUtils.isEmpty(tel)){
            view.showToast(R.string.login_username_isnull);
            return;
        }
        if (!AppUtils.isMobile(tel)){
            view.showToast(R.string.login_username_not_mobile);
            return;
        }

        if (TextUtils.isEmpty(verCode)){
            view.showToast(R.string.login_code_isnull);
            return;
        }

        // The body has the same three keys and values as the SMS-code request, and only the
        // endpoint differs.
        Map<String, Object> params = new HashMap<>();
        params.put("userName",tel);
        params.put("userType","02");
        params.put("verCode",verCode);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // This chain passes showProgress(true), whereas the SMS-code request passes false.
        RetrofitClient.createService(UserApi.class)
                .login(body)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<LoginVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LoginVo o) {
                        // On success the LoginVo is handed to view.login, and the presenter itself
                        // stores nothing.
                        view.login(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logged before the view check, so the error is recorded even when no view
                        // is attached.
                        LogUtils.i("temp","Throwable:" + e.toString());
                        if (null == view) {
                            return;
                        }
                        // A server status message wins. A missing status, a null msg or any other
                        // error type falls back to login_fail.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            LogUtils.i("temp","LogisStatusVo:" + statusVo);
                            if (statusVo != null && statusVo.getMsg() != null) {
                                view.showToast(statusVo.getMsg());
                            } else {
                                view.showToast(R.string.login_fail);
                            }
                        } else {
                            view.showToast(R.string.login_fail);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity).showProgress(true));
    }

    /**
     * Reads the saved "registrationId" preference, which defaults to an empty string when absent,
     * and posts it without checking it. The callbacks are empty, so success and failure are both
     * ignored and the view is never touched.
     */
    public void upRegisterationId(){
        Map<String, Object> params = new HashMap<>();
        String registerationId = DriverPrefs.getStringValue("registrationId","");
        params.put("registrationId",registerationId);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The JSON body is logged before the request is sent, so the value actually posted can be
        // seen in the log.
        LogUtils.e("upRegisterationId:", jsonObject.toString());
        RetrofitClient.createService(PushApi.class)
                .upRegistrationId(body)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity).showProgress(true));
    }
}
