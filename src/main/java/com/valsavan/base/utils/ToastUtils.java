/*
 * Shows short toasts from any thread. It uses the App singleton as the context and a handler bound
 * to the main looper for calls made off the main thread.
 */
package com.valsavan.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.valsavan.base.app.App;

/**
 * Toast 工具，用全局 Application 显示，可在任意线程调用。
 */
public class ToastUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** 显示短 toast */
    public static void showShortlToast(final String msg) {
        // Before App.instance is set, the call does nothing, so early toasts are dropped silently.
        if (App.instance == null) {
            return;
        }
        // On the main thread the toast shows at once. From any other thread it is posted and
        // appears after the main thread's current work.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
        } else {
            // 非主线程时切到主线程显示
            MAIN_HANDLER.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
