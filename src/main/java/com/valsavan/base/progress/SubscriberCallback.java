/*
 * Mirrors the four RxJava observer events so a caller can react to subscription, each result, an
 * error and completion.
 */
package com.valsavan.base.progress;

import io.reactivex.disposables.Disposable;

/**
 * LoadingObserver 把订阅、结果、错误和结束转给这个回调
 */
public interface SubscriberCallback<T> {

    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onCompleted();
}
