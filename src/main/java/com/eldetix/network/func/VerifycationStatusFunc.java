/*
 * Rx Function that returns a VerifycationStatusVo's repData as is, checking no status code; a null
 * input throws NullPointerException.
 */
package com.eldetix.network.func;

import io.reactivex.functions.Function;

/**
 * function：VerifycationStatusFunc
 * 直接取出验证接口返回的repData
 */

public class VerifycationStatusFunc<T> implements Function<VerifycationStatusVo<T>, T> {
    public static final int DATE_IS_NULL = -9999;

    @Override
    public T apply(VerifycationStatusVo<T> httpVo) {
        return httpVo.getRepData();
    }
}
