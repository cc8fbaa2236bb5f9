/*
 * Exposes the darker_gray id from R.color under its own class.
 */
package com.eldetix.logisticsbase;

/**
 * 颜色 id：与 R.color 同值的编译期常量。
 */
public final class AppColor {

    public static final int darker_gray = com.eldetix.logisticsbase.R.color.darker_gray;

    private AppColor() {
    }
}
