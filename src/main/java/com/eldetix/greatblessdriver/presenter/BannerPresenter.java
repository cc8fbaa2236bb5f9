/*
 * Fetches the list of carousel banners and hands it to the attached view. getBanner builds the
 * banner service through RetrofitClient and passes the response through LogisStatusFunc. It runs
 * the call on an IO thread and delivers the list to view.getBannerSuccess on the main thread,
 * while errors are dropped silently.
 */
package com.eldetix.greatblessdriver.presenter;

import com.eldetix.greatblessdriver.view.BannerView;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.vo.BannerVo;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;
import com.valsavan.base.api.network.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

import app.logis.network.api.BannerApi;

/**
 * 轮播图数据
 */

public class BannerPresenter extends BasePresenter<BannerView,BaseActivity> {

    public void getBanner(){
        // The observer is built with setCanceledOnTouchOutside(false) and showProgress(false).
        // Each call starts a new request, so repeated calls add separate subscriptions.
        RetrofitClient.createService(BannerApi.class)
                .getBanner()
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<List<BannerVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the inherited disposables container that every request of this
                        // presenter shares.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(List<BannerVo> bannerVos) {
                        view.getBannerSuccess(bannerVos);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity)
                        .setCanceledOnTouchOutside(false)
                        .showProgress(false));
    }


}
