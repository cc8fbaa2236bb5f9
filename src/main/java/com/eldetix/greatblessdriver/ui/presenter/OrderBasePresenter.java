/*
 * Shared plumbing for the order screens' presenters. body turns key/value pairs into a JSON
 * request. request runs a call off the main thread and routes the result or error back to the
 * view. replyCancel, editPrice and upload build common operations on top of these. Results reach
 * screens as JSON text through DataCallback, so each view parses its own data. Every subscription
 * is added to mDisposables, and each callback first checks mView, so a reply arriving while no
 * view is attached is dropped.
 */
package com.eldetix.greatblessdriver.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.app.network.api.DriverApi;
import com.eldetix.greatblessdriver.helper.GsonUtils;
import com.eldetix.logisticsbase.bean.UploadImgBean;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.service.OrderService;
import com.eldetix.network.vo.UploadVo;
import com.google.gson.JsonElement;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.BaseView;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 订单相关 presenter 的公共部分：参数以 JSON 提交，返回的 data 原样（JSON 文本）交给界面解析。
 */
public class OrderBasePresenter<V extends BaseView> extends BasePresenter<V, BaseActivity> {

    /**
     * Only the context is kept here. Replies reach a screen only while mView is set, because every
     * callback returns early when it is null.
     */
    public OrderBasePresenter(Context context) {
        mContext = context;
    }

    OrderService service() {
        return RetrofitClient.createService(OrderService.class);
    }

    /**
     * 键值对转成 JSON 请求体，例如 body("goodsId", "12", "status", "2") 得到 {"goodsId":"12","status":"2"}。
     * Gson is used so that bean lists (uploaded pictures) go out as JSON objects too.
     */
    static RequestBody body(Object... keysAndValues) {
        Map<String, Object> params = new HashMap<>();
        // Pairs are read two at a time. With an odd count, the last key has no value and is
        // dropped, and a repeated key keeps its later value. Keys must be Strings or the cast
        // fails.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            params.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return RequestBody.create(MediaType.parse("application/json"), GsonUtils.toString(params));
    }

    /**
     * 发出请求：成功把 data 的 JSON 文本交给 success；失败时提示服务器的 msg，没有 msg 且没有
     * failure 时提示 failText，然后调 failure（可为 null）。界面已解除时不回调。
     * Connection failures reach failure too (so a list stops refreshing); without a failure
     * callback LoadingObserver shows its own network toast instead.
     */
    void request(Observable<LogisStatusVo<JsonElement>> call, boolean showProgress, final String failText,
                 final DataCallback success, final Runnable failure) {
        call.map(new LogisStatusFunc<JsonElement>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<JsonElement>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(JsonElement data) {
                        if (mView == null) return;
                        // JsonElement.toString writes the element back out as JSON text, which the
                        // view then parses.
                        success.onData(data.toString());
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Worked cases: a server error with msg toasts that msg. A server error
                        // without msg toasts failText only when there is no failure callback. A
                        // connection error with a failure callback toasts the network text. A
                        // connection error without one falls through to failText.
                        String msg = null;
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null) {
                                msg = logisStatusVo.getMsg();
                            }
                        } else if (failure != null) {
                            // No answer from the server.
                            msg = "网段不可用或服务器异常";
                        }
                        // A screen with its own failure handling usually shows its own text, so
                        // the fallback text is only for screens without one.
                        if (!TextUtils.isEmpty(msg)) {
                            mView.showToast(msg);
                        } else if (failure == null) {
                            mView.showToast(failText);
                        }
                        // failure runs after any toast, for both server and connection errors.
                        if (failure != null) {
                            failure.run();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(showProgress)
                        .showUnConnectedToast(failure == null));
    }

    /**
     * 答复货主的取消申请：status "2" 同意（回调 accepted），"3" 拒绝（回调 refused）。
     */
    void replyCancel(String goodsId, final String status, final DataCallback accepted, final DataCallback refused) {
        // Both outcomes share one request and one failText; the status alone picks the callback,
        // so any value except "2" counts as refused.
        request(service().acceptCancelReason(body("goodsId", goodsId, "status", status)), true, "操作失败",
                data -> ("2".equals(status) ? accepted : refused).onData(data), null);
    }

    /**
     * 修改报价（我的订单列表和订单详情共用）。金额的顺序是 报价、油卡、其他费用：every caller
     * passes the price dialog's values in this order.
     */
    void editPrice(String goodsId, String priceId, float amount, float oilAmount, float otherAmount,
                   String truckNo, String driverName, String driverPhone, final Runnable done) {
        // Amounts go into the body as boxed floats rather than text. The server's data is
        // discarded, so done only learns that the edit succeeded.
        request(service().goodsEditPrice(body("goodsId", goodsId, "priceId", priceId, "amount", amount,
                "oilAmount", oilAmount, "otherAmount", otherAmount, "truckNo", truckNo,
                "driverName", driverName, "driverPhone", driverPhone)), true, "修改报价失败",
                data -> done.run(), null);
    }

    /**
     * 上传图片，一次请求带上全部文件（表单字段 files）。空路径跳过（列表里"添加"格的占位）。
     * 成功后把上传后的图片以 UploadImgBean 列表（[{url}]）的 JSON 文本交给 success。
     */
    void upload(List<String> paths, final DataCallback success) {
        // Entries are keyed by file name, so two paths ending in the same name collide and only
        // the later file is sent. HashMap also gives the parts no fixed order. An empty or
        // all-blank list still sends a request with no files.
        Map<String, RequestBody> files = new HashMap<>();
        for (String path : paths) {
            if (TextUtils.isEmpty(path)) continue;
            File file = new File(path);
            // The key holds the field name followed by a filename attribute, so the part names
            // both the files field and the file.
            files.put("files\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        RetrofitClient.createService(DriverApi.class)
                .upload(files)
                .map(new LogisStatusFunc<List<UploadVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<List<UploadVo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<UploadVo> list) {
                        if (mView == null) return;
                        // Handed on as the UploadImgBean list the screens parse: each uploaded
                        // path becomes an image url.
                        List<UploadImgBean> images = new ArrayList<>();
                        // One bean is built per returned entry, in the server's order; a two-entry
                        // reply yields a two-bean list.
                        for (UploadVo vo : list) {
                            UploadImgBean image = new UploadImgBean();
                            image.setUrl(vo.getPath());
                            images.add(image);
                        }
                        success.onData(GsonUtils.toString(images));
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Only the server's own message replaces the fixed picture-upload failure
                        // text. There is no failure callback, so the screen is not told of the
                        // error.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                                return;
                            }
                        }
                        mView.showToast("图片上传失败");
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(true));
    }

    /**
     * Receives result data as JSON text on the main thread, after the attached-view check.
     */
    interface DataCallback {
        void onData(String data);
    }
}
