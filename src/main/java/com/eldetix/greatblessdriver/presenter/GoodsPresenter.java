/*
 * Loads a goods listing's detail, places an order on it and sends the contact-shipper request,
 * each as one network request whose outcome goes to the attached GoodsDetailView. getGoodsDetail
 * and placeOrders send the goodsId as a JSON body, while getContacts passes it straight to the
 * service method. All three pass the response through LogisStatusFunc, run on an IO thread and
 * report back on the main thread. Failures follow one pattern: a LogisApiException's status
 * message is shown when present, otherwise a fixed fallback text. The methods share only the
 * inherited disposables, so they can be called in any order.
 */
package com.eldetix.greatblessdriver.presenter;

import com.eldetix.greatblessdriver.view.GoodsDetailView;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.vo.GoodsDetailVo;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import app.logis.network.api.CommonApi;

public class GoodsPresenter extends BasePresenter<GoodsDetailView, BaseActivity> {


    /**
     * 根据货源id获取货源详情
     * @param goodsId
     */
    public void getGoodsDetail(String goodsId){
        // Builds a one-key map, so goodsId "G1" serializes to {"goodsId":"G1"}, which is logged
        // and then sent as an application/json body.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId",goodsId);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        LogUtils.e("goodsDetail:",jsonObject.toString());
        // subscribeOn puts the HTTP call on an IO thread, and observeOn moves the callbacks to the
        // main thread, where the view may be touched.
        RetrofitClient.createService(CommonApi.class)
                .goodsDetail(body)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<GoodsDetailVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collected with the presenter's other subscriptions in the inherited
                        // disposables container.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(GoodsDetailVo goodsVo) {
                        // The detail object reaches the view unchanged, and only on success.
                        view.getGoodsDetail(goodsVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With no view attached, the error is dropped without any toast.
                        if (null == view) {
                            return;
                        }
                        // Only a LogisApiException carries a server status. Its message is shown
                        // only when both the status and its msg are non-null. Otherwise, as for
                        // network and other error types, the fixed detail-failure text is shown.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                view.showToast(statusVo.getMsg());
                            } else {
                                view.showToast("详情获取失败");
                            }
                        } else {
                            view.showToast("详情获取失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, activity)
                        .showProgress(true));
    }

    /**
     * 抢单
     * @param goodsId
     */
    public void placeOrders(String goodsId){
        // Same single-key JSON body as getGoodsDetail, logged under a placeOrders tag before it is
        // sent.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsId",goodsId);
        JSONObject jsonObject = new JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        LogUtils.e("placeOrders:",jsonObject.toString());
        RetrofitClient.createService(CommonApi.class)
                .placeOrder(body)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object goodsVo) {
                        // The response payload is ignored, so success alone triggers
                        // view.placeOrder.
                        view.placeOrder();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == view) {
                            return;
                        }
                        // Same rule as getGoodsDetail: the server message when present, otherwise
                        // the order-failure text.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                view.showToast(statusVo.getMsg());
                            } else {
                                view.showToast("抢单失败");
                            }
                        } else {
                            view.showToast("抢单失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                }, activity)
                        .showProgress(true));
    }

    /**
     * 点击直接打电话联系货主
     */
    public void getContacts(String goodsId){
        // Unlike the other two requests, goodsId goes to driverContactsGoods as a plain argument,
        // with no JSON body and no log line.
        RetrofitClient.createService(CommonApi.class)
                .driverContactsGoods(goodsId)
                .map(new LogisStatusFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object goodsVo) {
                        // The payload is ignored, and only success notifies the view through
                        // driverConstractGoods.
                        view.driverConstractGoods();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null == view) {
                            return;
                        }
                        // Shows the server message when present, otherwise the call-failure text.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                view.showToast(statusVo.getMsg());
                            } else {
                                view.showToast("拨打电话失败");
                            }
                        } else {
                            view.showToast("拨打电话失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                }, activity)
                        .showProgress(true));
    }

}
