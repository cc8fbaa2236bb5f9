/*
 * Gathers the view ids of the hand-signature page into the nested Id class, copying each from this
 * module's R.id, so other classes can refer to them by name. The private constructors mean neither
 * class can be instantiated.
 */
package com.eldetix.module_fadada;

/**
 * 法大大手写签名页用到的 view id（编译期常量）
 */
public final class FaceVerifyManager {

    private FaceVerifyManager() {
    }

    public static final class Id {
        /**
         * HandPaintActivity compares a clicked view's id against these fields to decide which
         * action to run.
         */
        public static final int view_handPaint_statusBar = R.id.view_handPaint_statusBar;
        public static final int tv_handPaint_cancel = R.id.tv_handPaint_cancel;
        public static final int tv_handPaint_confirm = R.id.tv_handPaint_confirm;
        public static final int sv_handPaint_scroll = R.id.sv_handPaint_scroll;
        public static final int hpv_handPaint_handWrite = R.id.hpv_handPaint_handWrite;
        public static final int iv_handPaint_unDo = R.id.iv_handPaint_unDo;
        public static final int iv_handPaint_reDo = R.id.iv_handPaint_reDo;
        public static final int iv_handPaint_del = R.id.iv_handPaint_del;
        public static final int cv_handPaint_paintColor = R.id.cv_handPaint_paintColor;

        private Id() {
        }
    }
}
