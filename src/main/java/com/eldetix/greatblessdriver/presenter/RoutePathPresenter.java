/*
 * Presenter for the saved-route list: it pages routes from RoutePathService and deletes single
 * routes. Both requests run on an I/O thread, report on the Android main thread after
 * LogisStatusFunc, and register their Disposable with mCompositeDisposable. Results and failures
 * go to RoutePathView. The delete path echoes the list position so the view can drop that row,
 * while list errors first signal getGoodsListFailure and then choose a toast.
 */
package com.eldetix.greatblessdriver.presenter;

import com.google.gson.Gson;
import com.eldetix.greatblessdriver.view.RoutePathView;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.paramvo.PageParamVo;
import com.eldetix.network.service.RoutePathService;
import com.eldetix.network.vo.RoutePathVo;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;
import com.valsavan.base.utils.LogUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class RoutePathPresenter extends BasePresenter<RoutePathView, BaseActivity> {

    //删除路线
    public void deleteRoutePath(RoutePathVo.RecordsBean bean, int position) {
        // The bean is passed to deleteCommonPath as it is; position is not part of the request and
        // is only handed back to the view.
        RetrofitClient.createService(RoutePathService.class)
                .deleteCommonPath(bean)
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new SubscriberCallback<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Object o) {
                        if (mView != null) {
                            // Hands back the caller's position, so it must still index the same
                            // row when the reply arrives.
                            mView.deletePath(position);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Prefers the server status message, else the fixed delete-failure text,
                        // also for non-LogisApiException errors.
                        if (e instanceof LogisApiException) {
                            LogisApiException ex = (LogisApiException) e;
                            LogisStatusVo logisStatusVo = ex.getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast("删除失败");
                            }
                        } else {
                            mView.showToast("删除失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Separate from deletePath: this runs from the callback's completion
                        // handler rather than with the result value.
                        mView.deleteItemSuccess();
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    //获取路线列表
    public void getOrderList(int pageNo) {
        PageParamVo pageParamVo = new PageParamVo();
        pageParamVo.setPageNo(pageNo);
        // Pages are fixed at 10 routes; pageNo is passed through unchanged, with no range check
        // here.
        pageParamVo.setPageSize(10);
        // Logs the request parameters as JSON before the call is made.
        LogUtils.e("orderBlankList:", new Gson().toJson(pageParamVo));
        RetrofitClient.createService(RoutePathService.class)
                .routeList(pageParamVo)
                .map(new LogisStatusFunc<RoutePathVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new SubscriberCallback<RoutePathVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCompositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(RoutePathVo data) {
                        if (mView != null) {
                            mView.getGoodsList(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView == null) return;
                        // Every error that reaches a live view signals failure first, before any
                        // toast is chosen.
                        mView.getGoodsListFailure();
                        if (e instanceof LogisApiException) {
                            LogisApiException apiException = (LogisApiException) e;
                            LogisStatusVo logisStatusVo = apiException.getLogisStatusVo();
                            // Code -9999 shows the status message and then calls getGoodsList with
                            // null, so the view's list handler must accept a null page.
                            if (apiException.getCode() == -9999.0) {
                                mView.showToast(logisStatusVo.getMsg());
                                mView.getGoodsList(null);
                            } else {
                                // Other codes, and other exception types, fall back to the fixed
                                // list-failure text when no status message exists.
                                if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                    mView.showToast(logisStatusVo.getMsg());
                                } else {
                                    mView.showToast("路线列表获取失败");
                                }
                            }
                        } else {
                            mView.showToast("路线列表获取失败");
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).cancleable(true).showProgress(true).showUnConnectedToast(false));
    }
}
