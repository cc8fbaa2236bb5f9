/*
 * Fetches track data for ZJXLMapActivity. getLocations serializes the parameter object with Gson
 * into a single "json" field, calls LocationApi.getZjxlMap and passes the response through
 * LogisStatusFunc. The request runs on the IO scheduler, and results come back on the main thread
 * through a LoadingObserver with its progress display off. Only a non-empty list reaches the
 * view's getLocationsSuccess; this callback does nothing on error or completion.
 */
package com.ys.location;

import com.logistics.network.api.LocationApi;

import com.google.gson.Gson;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.paramvo.ZJXLLocationParamVo;
import com.eldetix.network.vo.ZJXLLocationVo;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ZJXLLocationPresenter extends BasePresenter<ZJXLLocationView, BaseActivity> {
    public void getLocations(ZJXLLocationParamVo locationParamVo) {
        Map<String, String> map = new HashMap<>();
        map.put("json", new Gson().toJson(locationParamVo));
        RetrofitClient.createService(LocationApi.class)
                .getZjxlMap(map)
                .map(new LogisStatusFunc<List<ZJXLLocationVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<List<ZJXLLocationVo>>(new SubscriberCallback<List<ZJXLLocationVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(List<ZJXLLocationVo> data) {
                        // The view can therefore rely on at least one element, which
                        // ZJXLMapActivity reads at index 0.
                        if(data != null && data.size() > 0) {
                            view.getLocationsSuccess(data);
                        }
                    }
                }, null).showProgress(false));
    }
}
