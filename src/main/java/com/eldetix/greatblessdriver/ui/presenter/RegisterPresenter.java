/*
 * Registers a driver by phone number and verification code and returns the same LoginVo as a
 * login. Input is checked locally first. A JSON body is then posted, and the result or error goes
 * to the view. It uses the view, activity and disposables fields inherited from LoginPresenter,
 * not the order presenters' fields.
 */
package com.eldetix.greatblessdriver.ui.presenter;

import android.text.TextUtils;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.helper.GsonUtils;
import com.eldetix.greatblessdriver.presenter.LoginPresenter;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.service.OrderService;
import com.eldetix.network.vo.LoginVo;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;
import com.valsavan.base.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 注册：发送验证码和上传推送 id 与登录相同（继承 LoginPresenter），注册本身多带邀请码。
 */
public class RegisterPresenter extends LoginPresenter {

    /**
     * 注册并登录，成功后交回 LoginVo（与登录相同）。
     */
    public void login(String tel, String verCode, String loginType, String inviteCode) {
        // Checks run in order and stop at the first failure: empty number, then not a mobile
        // number, then empty code. loginType and inviteCode are sent unchecked, so an empty invite
        // code is still sent as is.
        if (TextUtils.isEmpty(tel)) {
            view.showToast(R.string.login_username_isnull);
            return;
        }
        if (!AppUtils.isMobile(tel)) {
            view.showToast(R.string.login_username_not_mobile);
            return;
        }
        if (TextUtils.isEmpty(verCode)) {
            view.showToast(R.string.login_code_isnull);
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("userName", tel);
        // userType is the same fixed value for every registration made here.
        params.put("userType", "02");
        params.put("verCode", verCode);
        params.put("loginType", loginType);
        params.put("inviteCode", inviteCode);
        // The body is built with the same JSON media type as the order presenters' body helper,
        // because this class does not extend OrderBasePresenter.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), GsonUtils.toString(params));
        // Unlike the order requests, this dialog keeps its default touch-outside behaviour, and no
        // no-connection toast setting is made.
        RetrofitClient.createService(OrderService.class)
                .register(body)
                .map(new LogisStatusFunc<LoginVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<LoginVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(LoginVo loginVo) {
                        if (view == null) return;
                        view.login(loginVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        // A server message wins; any other error, including a lost connection,
                        // shows the generic login failure text.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                view.showToast(statusVo.getMsg());
                                return;
                            }
                        }
                        view.showToast(R.string.login_fail);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, activity).showProgress(true));
    }
}
