/*
 * Exposes the autoScaleTextViewStyle theme attribute id from R.attr.
 */
package com.eldetix.logisticsbase;

/**
 * 主题属性 id：与 R.attr 同值的编译期常量。
 */
public final class Attr {

    public static final int autoScaleTextViewStyle = com.eldetix.logisticsbase.R.attr.autoScaleTextViewStyle;

    private Attr() {
    }
}
