package com.eldetix.logisticsbase.util;

/**
 * 状态栏工具，同 {@link StatusBarUtil}（setStatusBarHeight）。
 */
public class StatusBarUtils extends StatusBarUtil {
}
