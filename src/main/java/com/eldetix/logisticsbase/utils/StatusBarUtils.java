package com.eldetix.logisticsbase.utils;

import com.eldetix.logisticsbase.util.StatusBarUtil;

/**
 * 状态栏工具，同 {@link StatusBarUtil}（setStatusBarHeight）。
 */
public class StatusBarUtils extends StatusBarUtil {
}
