/*
 * Sends the account-cancellation request through the user service and reports the outcome to the
 * bound view. The call runs on an IO thread and its callbacks on the main thread. Its subscription
 * joins the presenter's shared disposables set. Success calls the view's success method with a
 * fixed message. Any error calls the failure method, after toasting the server's message when the
 * error is a LogisApiException that carries one.
 */
package com.eldetix.greatblessdriver.mvp.presenter;

import com.eldetix.greatblessdriver.view.LoginOutView;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.service.UserService;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 注销账户
 */
public class CancelAccountPresenter extends BasePresenter<LoginOutView, BaseActivity> {

    /**
     * 注销当前账户。The screen clears the stored session and closes once the server confirms
     * it; no progress dialog is shown.
     */
    public void logout() {
        // The response passes through LogisStatusFunc before reaching the observer, so a failure
        // it raises arrives in onError rather than onNext.
        RetrofitClient.createService(UserService.class)
                .logout()
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription to the presenter's disposables set lets it be
                        // cancelled along with the presenter's other requests.
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        // The view may already be detached when the response arrives; a null view
                        // means the result is dropped.
                        if (view == null) return;
                        view.loginOutUserSuccess("当前账户已注销成功");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view == null) return;
                        // Only a LogisApiException carries the server's status object; network and
                        // other errors skip the toast.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            // The toast needs both the status object and its message to be
                            // non-null.
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                view.showToast(logisStatusVo.getMsg());
                            }
                        }
                        // Reached for every error once the view is present, whether or not a toast
                        // was shown.
                        view.loginOutUserFailure();
                    }

                    // Success is handled entirely in onNext, so completion has nothing left to do.
                    @Override
                    public void onCompleted() {
                    }
                }, activity).showProgress(false));
    }
}
