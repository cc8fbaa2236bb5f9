/*
 * Holds the view, activity and a subscription container, set together by attachView and disposed
 * by detachView.
 */
package com.valsavan.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter 基类。view、activity、disposables 在子类与上传工具里以多个名字读取，
 * 同名的几个字段总是指向同一个对象。
 */
public class BasePresenter<V extends BaseView, A extends BaseActivity> {

    public V view;
    public V mView;
    public A activity;
    public A mActivity;
    public Context mContext;
    public CompositeDisposable disposables;
    public CompositeDisposable mDisposables;
    public CompositeDisposable mCompositeDisposable;

    public void attachView(V view, A activity) {
        this.view = this.mView = view;
        this.activity = this.mActivity = activity;
        this.mContext = activity;
        // A fresh CompositeDisposable per attach; once detachView disposes it, anything added
        // later is disposed at once until attachView runs again.
        this.disposables = this.mDisposables = this.mCompositeDisposable = new CompositeDisposable();
    }

    public void detachView() {
        // Guards a detach without a prior attach, when disposables is still null.
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
