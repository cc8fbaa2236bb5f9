package com.eldetix.logisticsbase.util;

/**
 * 状态栏工具，同 {@link StatusBarUtil}（setStatusBarHeight）。
 */
public class StatusBarUtil2 extends StatusBarUtil {
}
