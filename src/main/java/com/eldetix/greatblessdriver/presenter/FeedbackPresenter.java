/*
 * Submits user feedback. feedBack logs the parameter as JSON, posts it through FeedbackApi and
 * unwraps the reply with LogisStatusFunc. On success it calls view.submitSuccess; on failure it
 * shows the server message or failed_feedback. The LoadingObserver is cancelable, shows no
 * progress dialog and shows a toast when there is no connection.
 */
package com.eldetix.greatblessdriver.presenter;

import com.google.gson.Gson;
import com.app.network.api.FeedbackApi;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.view.SubmitView;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.paramvo.FeedBackParamVo;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;
import com.valsavan.base.util.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 反馈
 */
public class FeedbackPresenter extends BasePresenter<SubmitView, BaseActivity> {

    /**
     * 提交反馈
     */
    public void feedBack(final FeedBackParamVo param) {
        // The whole parameter object is written to the log at error level before the request is
        // built.
        LogUtils.e("feedBack:", new Gson().toJson(param));
        RetrofitClient.createService(FeedbackApi.class).feedBack(param)
                //脱壳
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new LoadingObserver(new SubscriberCallback<Object>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // A null view means the failure has nowhere to be shown, so it is dropped.
                if (view == null) return;
                if (e instanceof LogisApiException) {
                    LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                    // The server's message is preferred; a missing status or null message falls
                    // back to failed_feedback.
                    if (logisStatusVo != null && logisStatusVo.getMsg() != null)
                        view.showToast(logisStatusVo.getMsg());
                    else
                        view.showToast(R.string.failed_feedback);
                } else {
                    view.showToast(R.string.failed_feedback);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept with the presenter's other disposables.
                FeedbackPresenter.this.disposables.add(d);
            }

            @Override
            public void onNext(Object vo) {
                // Unlike the other presenter's success paths, this one checks that the view is
                // still present before reporting success.
                if (view != null)
                    view.submitSuccess();
            }
        }, activity).cancleable(true).showProgress(false).showUnConnectedToast(true));
    }

}
