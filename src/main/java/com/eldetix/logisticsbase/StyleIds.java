/*
 * Exposes the CustomDialog id from R.style under its own class.
 */
package com.eldetix.logisticsbase;

/**
 * 样式 id：与 R.style 同值的编译期常量。
 */
public final class StyleIds {

    public static final int CustomDialog = com.eldetix.logisticsbase.R.style.CustomDialog;

    private StyleIds() {
    }
}
