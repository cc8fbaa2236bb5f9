/*
 * Switches the status bar between dark and light icons by toggling one bit in the decor view's
 * system UI flags and leaving the other flags as they were.
 */
package com.valsavan.base.systembar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 状态栏工具。
 */
public class StatusBarUtil {

    /**
     * 设置状态栏文字和图标颜色（6.0 及以上）
     *
     * @param dark true：深色文字图标（用于浅色状态栏）；false：浅色文字图标
     */
    public static void setStatusBarDarkTheme(Activity activity, boolean dark) {
        // A null activity or a system below API 23 (Android 6.0) is ignored, because the
        // light-status-bar flag exists only from that level.
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // The current flags are read first, so bits that other code set, such as fullscreen or
        // layout flags, are kept.
        int flags = decorView.getSystemUiVisibility();
        if (dark) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
