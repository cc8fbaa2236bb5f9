/*
 * Groups R.id and R.layout values for the cancel-sign, modify-sign, share and feedback-type views
 * into nested classes named like R's own, so ResourceIds.id.x reads just like R.id.x.
 */
package com.eldetix.logisticsbase;

/**
 * 资源 id 表：id 与 layout 两组，与 R 同值的编译期常量，可用于 @BindView。
 */
public final class ResourceIds {

    /**
     * Control ids: the cancel-sign dialog's reason list and buttons, the modify-sign dialog's
     * price fields, total and buttons, the offer form's plate, name and phone fields, two share
     * targets and a feedback-type item's views.
     */
    public static final class id {
        public static final int btn_itemCancelSignReason_reason = com.eldetix.logisticsbase.R.id.btn_itemCancelSignReason_reason;
        /**
         * Three price inputs, sign, other and oil, live in the modify-sign dialog together with
         * tv_dialogModifySign_totalPrice.
         */
        public static final int et_dialogModifySign_oilPrice = com.eldetix.logisticsbase.R.id.et_dialogModifySign_oilPrice;
        public static final int et_dialogModifySign_otherPrice = com.eldetix.logisticsbase.R.id.et_dialogModifySign_otherPrice;
        public static final int et_dialogModifySign_signPrice = com.eldetix.logisticsbase.R.id.et_dialogModifySign_signPrice;
        public static final int et_findGoodsOffer_carNumber = com.eldetix.logisticsbase.R.id.et_findGoodsOffer_carNumber;
        public static final int et_findGoodsOffer_driverName = com.eldetix.logisticsbase.R.id.et_findGoodsOffer_driverName;
        public static final int et_findGoodsOffer_driverPhone = com.eldetix.logisticsbase.R.id.et_findGoodsOffer_driverPhone;
        public static final int layout_shareFriends_weixin = com.eldetix.logisticsbase.R.id.layout_shareFriends_weixin;
        public static final int layout_shareFriends_weixinMonents = com.eldetix.logisticsbase.R.id.layout_shareFriends_weixinMonents;
        public static final int rrv_itemFeedbackType_rect = com.eldetix.logisticsbase.R.id.rrv_itemFeedbackType_rect;
        public static final int rv_dialogCancelSign_reason = com.eldetix.logisticsbase.R.id.rv_dialogCancelSign_reason;
        public static final int tv_dialogCancelSign_cancel = com.eldetix.logisticsbase.R.id.tv_dialogCancelSign_cancel;
        public static final int tv_dialogCancelSign_confirm = com.eldetix.logisticsbase.R.id.tv_dialogCancelSign_confirm;
        public static final int tv_dialogModifySign_cancel = com.eldetix.logisticsbase.R.id.tv_dialogModifySign_cancel;
        public static final int tv_dialogModifySign_confirm = com.eldetix.logisticsbase.R.id.tv_dialogModifySign_confirm;
        public static final int tv_dialogModifySign_totalPrice = com.eldetix.logisticsbase.R.id.tv_dialogModifySign_totalPrice;
        public static final int tv_itemFeedbackType_value = com.eldetix.logisticsbase.R.id.tv_itemFeedbackType_value;
    }

    /**
     * Layouts for the cancel-sign and modify-sign dialogs, the share dialog, and one row of the
     * cancel reason list.
     */
    public static final class layout {
        public static final int dialog_goods_cancel_sign = com.eldetix.logisticsbase.R.layout.dialog_goods_cancel_sign;
        public static final int dialog_goods_modify_sign = com.eldetix.logisticsbase.R.layout.dialog_goods_modify_sign;
        public static final int dialog_share_friends = com.eldetix.logisticsbase.R.layout.dialog_share_friends;
        public static final int item_cancel_sign_reason = com.eldetix.logisticsbase.R.layout.item_cancel_sign_reason;
    }

    /**
     * Private constructor; the class only carries constants.
     */
    private ResourceIds() {
    }
}
