/*
 * Sends the WeChat order request through WalletService and reports the outcome to a
 * CreateOrderView. On success it hands over the result as JSON text; on failure it shows a toast
 * and then calls createWxOrderFailure. The subscription is registered in the presenter's
 * disposables, and the callbacks run on the main thread.
 */
package app.ui.presenter;

import app.ui.view.CreateOrderView;

import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.service.WalletService;
import com.google.gson.Gson;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 订单下单（微信支付）
 */
public class CreateOrderPresenter extends BasePresenter<CreateOrderView, BaseActivity> {

    /**
     * 请求微信下单接口，成功后把下单结果以 JSON 文本交给页面去拉起微信支付
     */
    public void createOrderRequest() {
        // The map step unwraps the LogisStatusVo through LogisStatusFunc; the request runs on the
        // io scheduler and the callbacks on the main thread, which the view calls need.
        RetrofitClient.createService(WalletService.class)
                .createOrder()
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<Object>(new SubscriberCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding it to the inherited disposables lets the presenter cancel this
                        // call along with its others.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Gson 解析出的是 Map，转回 JSON 文本，页面用 fastjson 读取 prepay_id
                        view.createWxOrderSuccess(new Gson().toJson(o));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view may already be detached, in which case neither the toast nor
                        // the failure callback runs.
                        if (null == view) {
                            return;
                        }
                        if (e instanceof LogisApiException) {
                            // The server's msg is shown when both the status and its msg are
                            // present; a null status, a null msg or any other exception type falls
                            // back to the fixed text.
                            LogisStatusVo statusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (statusVo != null && statusVo.getMsg() != null) {
                                view.showToast(statusVo.getMsg());
                            } else {
                                view.showToast("下单失败");
                            }
                        } else {
                            view.showToast("下单失败");
                        }
                        view.createWxOrderFailure();
                    }

                    @Override
                    public void onCompleted() {

                    }
                }, activity));
    }
}
