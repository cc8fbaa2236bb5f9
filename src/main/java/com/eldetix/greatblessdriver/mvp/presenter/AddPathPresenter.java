/*
 * Presenter for the add and edit route screen. Each method builds a Retrofit call and maps the
 * response with LogisStatusFunc. The call runs on the io scheduler and delivers on the main thread
 * inside a LoadingObserver that shows progress. The shared Callback registers every subscription
 * in disposables and turns failures into toasts, while each onNext forwards to one PathView
 * method. City data is also written to AppDataCache and CityParseHelper before the view is told.
 */
package com.eldetix.greatblessdriver.mvp.presenter;

import com.eldetix.greatblessdriver.cache.AppDataCache;
import com.eldetix.greatblessdriver.view.PathView;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.paramvo.CommonPathParamVo;
import com.eldetix.network.service.RoutePathService;
import com.eldetix.network.vo.CityInfoBeanVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.lljjcoder.citywheel.CityParseHelper;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;

import app.logis.network.api.CommonApi;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 添加/修改常用路线：车长、车型字典，城市数据，保存路线。
 */
public class AddPathPresenter extends BasePresenter<PathView, BaseActivity> {

    /**
     * 根据类型获取字典（car_length 车长、vehicle_type 车型），type 原样带回给界面。
     */
    public void getDirctByType(final String type) {
        // type is captured so that, when both dictionaries are requested, the view can tell which
        // list came back.
        RetrofitClient.createService(CommonApi.class)
                .dirctByType(type)
                .map(new LogisStatusFunc<List<DirctByTypeVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new Callback<List<DirctByTypeVo>>("获取数据失败") {
                    @Override
                    public void onNext(List<DirctByTypeVo> list) {
                        // With no view attached, the result is dropped.
                        if (view == null) return;
                        view.dirctByTypes(list, type);
                    }
                }, activity).showProgress(true));
    }

    /**
     * 获取城市数据，存入 AppDataCache（下次直接用）并交给城市选择器，然后通知界面打开 type
     * 那一侧（1 装货地，2 卸货地）的选择器。
     */
    public void getCityDatas(final int type) {
        RetrofitClient.createService(CommonApi.class)
                .getCityDict()
                .map(new LogisStatusFunc<List<CityInfoBeanVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new Callback<List<CityInfoBeanVo>>("获取城市数据失败") {
                    @Override
                    public void onNext(List<CityInfoBeanVo> cityList) {
                        // The data is cached and given to the picker before the view check, so it
                        // is kept even when the screen is gone.
                        AppDataCache.getInstance().setCityList(cityList);
                        CityParseHelper.getInstance().initData(cityList);
                        if (view == null) return;
                        // The view is told to open the picker only after the picker has its data.
                        view.getCityDataSuccess(type);
                    }
                }, activity).setCanceledOnTouchOutside(false).showProgress(true));
    }

    //添加路线
    public void addRoutePath(CommonPathParamVo param) {
        RetrofitClient.createService(RoutePathService.class)
                .addCommonPath(param)
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new Callback<Object>("添加路线失败") {
                    @Override
                    public void onNext(Object o) {
                        if (view == null) return;
                        view.addPath();
                    }
                }, activity).setCanceledOnTouchOutside(false).showProgress(true));
    }

    //修改路线（param 带原路线的 id）
    public void updateRoutePath(CommonPathParamVo param) {
        RetrofitClient.createService(RoutePathService.class)
                .updateCommonPath(param)
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new Callback<Object>("修改路线失败") {
                    @Override
                    public void onNext(Object o) {
                        if (view == null) return;
                        view.updatePath();
                    }
                }, activity).setCanceledOnTouchOutside(false).showProgress(true));
    }

    /**
     * Shared subscribe and error handling: the server message when there is one, else the given
     * text.
     */
    private abstract class Callback<T> implements SubscriberCallback<T> {
        /**
         * Shown when the error carries no server message.
         */
        private final String failText;

        Callback(String failText) {
            this.failText = failText;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // Added to the presenter's disposables so that pending requests can be disposed
            // together.
            disposables.add(d);
        }

        @Override
        public void onError(Throwable e) {
            if (view == null) return;
            // A LogisApiException with a non-null message shows the server's text. Any other
            // error, or one without a message, shows failText.
            if (e instanceof LogisApiException) {
                LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                    view.showToast(logisStatusVo.getMsg());
                    return;
                }
            }
            view.showToast(failText);
        }

        @Override
        public void onCompleted() {
        }
    }
}
