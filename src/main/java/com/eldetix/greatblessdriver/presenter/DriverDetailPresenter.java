/*
 * Presenter that loads the driver's details and performs logout through Retrofit services. Each
 * request runs on an I/O thread and delivers its callbacks on the Android main thread. Each
 * response goes through LogisStatusFunc and a LoadingObserver tied to mActivity, and each
 * Disposable is added to mCompositeDisposable. Details go to DriverDetailView or to a toast, and a
 * logout reply clears the stored token.
 */
package com.eldetix.greatblessdriver.presenter;

import com.eldetix.greatblessdriver.view.DriverDetailView;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.service.DriverService;
import com.eldetix.network.service.UserService;
import com.eldetix.network.vo.DriverDetailVo;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DriverDetailPresenter extends BasePresenter<DriverDetailView, BaseActivity> {

    //获取司机信息详情
    public void getDriverDetail() {
        RetrofitClient.createService(DriverService.class)
                .getDriverDetail()
                .map(new LogisStatusFunc<DriverDetailVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new SubscriberCallback<DriverDetailVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Collecting the subscription in the presenter's composite lets disposing
                        // that composite cancel the request.
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(DriverDetailVo driverDetailVo) {
                        mView.getDriverDetailSuccess(driverDetailVo);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A detached view ends error handling here, so no toast is shown.
                        if (mView == null) return;
                        if (e instanceof LogisApiException) {
                            LogisApiException ex = (LogisApiException) e;
                            LogisStatusVo logisStatusVo = ex.getLogisStatusVo();
                            // Code -9999 shows the exception's detail message. Other codes prefer
                            // the status message and fall back to the fixed failure text, as do
                            // errors that are not LogisApiException.
                            if (ex.getCode() == -9999.0) {
                                mView.showToast(ex.getDetailMessage());
                            } else {
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast("获取信息失败");
                                }
                            }
                        } else {
                            mView.showToast("获取信息失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).setCanceledOnTouchOutside(false));
    }

    public void logout(){
        RetrofitClient.createService(UserService.class)
                .logout()
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new SubscriberCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object obj) {
                        // Overwrites the saved token under shared_preference_token with an empty
                        // string once the logout call emits a value.
                        DriverPrefs.putStringValue("shared_preference_token", "");
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Logout errors show nothing and leave the stored token as it was.
                        if(mView == null)return;
                    }

                    @Override
                    public void onCompleted() {
                    }
                },mActivity).showProgress(true));
    }

}
