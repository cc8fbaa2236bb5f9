/*
 * Exposes the refresh_success and refreshing ids from R.drawable under a separate,
 * non-instantiable class.
 */
package com.eldetix.logisticsbase;

/**
 * 图片 id：与 R.drawable 同值的编译期常量。
 */
public final class AppDrawable {

    public static final int refresh_success = com.eldetix.logisticsbase.R.drawable.refresh_success;
    public static final int refreshing = com.eldetix.logisticsbase.R.drawable.refreshing;

    private AppDrawable() {
    }
}
