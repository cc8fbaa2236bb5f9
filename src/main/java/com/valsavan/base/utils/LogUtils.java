/*
 * Wraps android.util.Log behind one static switch. Every d, i and e call is dropped while enabled
 * is false, and enabled stays true until setEnabled is called.
 */
package com.valsavan.base.utils;

import android.util.Log;

/**
 * 日志工具：App 在 debug 包打开、release 包关闭（App.onCreate 调 setEnabled）。
 */
public class LogUtils {

    private static final String TAG = "LogUtils";

    private static boolean enabled = true;

    public static void setEnabled(boolean enabled) {
        LogUtils.enabled = enabled;
    }

    public static void d(String msg) {
        if (enabled) {
            // String.valueOf passes a null message on as the text "null".
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
