/*
 * Holds R.id values for the shared title bar, the footer's srl_classics views, lineStart and
 * lineEnd, and the confirm/cancel dialog, so code can reference them outside R.
 */
package com.eldetix.logisticsbase;

/**
 * 控件 id：与 R.id 同值的编译期常量，供 ButterKnife 绑定和 findViewById 使用。
 */
public final class ViewIds {

    /**
     * Title bar: back and right image buttons, title text and right text.
     */
    public static final int imgbtnBack = com.eldetix.logisticsbase.R.id.imgbtnBack;
    public static final int imgbtnRight = com.eldetix.logisticsbase.R.id.imgbtnRight;
    public static final int tvTitle = com.eldetix.logisticsbase.R.id.tvTitle;
    public static final int tvRight = com.eldetix.logisticsbase.R.id.tvRight;
    /**
     * The srl_classics views: arrow, progress and title.
     */
    public static final int srl_classics_arrow = com.eldetix.logisticsbase.R.id.srl_classics_arrow;
    public static final int srl_classics_progress = com.eldetix.logisticsbase.R.id.srl_classics_progress;
    public static final int srl_classics_title = com.eldetix.logisticsbase.R.id.srl_classics_title;
    public static final int lineStart = com.eldetix.logisticsbase.R.id.lineStart;
    public static final int lineEnd = com.eldetix.logisticsbase.R.id.lineEnd;
    /**
     * Parts of the confirm/cancel dialog: title, message, the two buttons and the body container.
     */
    public static final int tv_dialogConfirmCancel_title = com.eldetix.logisticsbase.R.id.tv_dialogConfirmCancel_title;
    public static final int tv_dialogConfirmCancel_msg = com.eldetix.logisticsbase.R.id.tv_dialogConfirmCancel_msg;
    public static final int tv_dialogConfirmCancel_confirm = com.eldetix.logisticsbase.R.id.tv_dialogConfirmCancel_confirm;
    public static final int tv_dialogConfirmCancel_cancel = com.eldetix.logisticsbase.R.id.tv_dialogConfirmCancel_cancel;
    public static final int layout_dialogConfirmCancel_body = com.eldetix.logisticsbase.R.id.layout_dialogConfirmCancel_body;

    /**
     * Private constructor; only constants live here.
     */
    private ViewIds() {
    }
}
