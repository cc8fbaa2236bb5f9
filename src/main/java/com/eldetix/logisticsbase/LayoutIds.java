/*
 * Copies the R.layout ids for classic_footer and the confirm/cancel request dialog into one
 * holder.
 */
package com.eldetix.logisticsbase;

/**
 * 布局 id：与 R.layout 同值的编译期常量。
 */
public final class LayoutIds {

    public static final int classic_footer = com.eldetix.logisticsbase.R.layout.classic_footer;
    public static final int dialog_request_confirm_cancel = com.eldetix.logisticsbase.R.layout.dialog_request_confirm_cancel;

    private LayoutIds() {
    }
}
