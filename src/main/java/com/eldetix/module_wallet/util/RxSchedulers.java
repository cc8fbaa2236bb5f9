package com.eldetix.module_wallet.util;

/**
 * Rx 线程切换（同 RxUtils.Obs_io_main）
 */
public class RxSchedulers extends RxUtils {
}
