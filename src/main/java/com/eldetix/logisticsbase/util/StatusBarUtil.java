/*
 * Sets a placeholder view's height to the system status bar height.
 */
package com.eldetix.logisticsbase.util;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.BarUtils;

/**
 * @Description: 状态栏工具类
 * 沉浸式页面顶部放一个占位 View，把它的高度设为系统状态栏高度。
 */

public class StatusBarUtil {

    /**
     * 把占位 View 的高度设为状态栏高度
     */
    public static void setStatusBarHeight(View view) {
        // The view must already have LayoutParams, from a parent or from inflation; otherwise
        // params is null and the next line throws.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = BarUtils.getStatusBarHeight();
        view.setLayoutParams(params);
    }
}
