/*
 * Provides a reusable transformer that moves an Observable's subscription work to the io scheduler
 * and delivers its items on the Android main thread.
 */
package com.eldetix.module_wallet.util;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx 线程切换
 */
public class RxUtils {

    /**
     * 在 io 线程订阅，在主线程接收结果，用法：observable.compose(RxUtils.Obs_io_main())
     */
    public static <T> ObservableTransformer<T, T> Obs_io_main() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // subscribeOn sets where the upstream runs, while observeOn switches only the
                // steps after it, so subscribers can touch views in onNext.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
