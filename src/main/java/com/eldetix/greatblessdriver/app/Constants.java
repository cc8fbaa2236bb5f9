package com.eldetix.greatblessdriver.app;

/**
 * 证件照片类型，决定选图弹窗上显示哪种示例图（身份证类或驾驶证类）。
 * 身份证正反面与第一页的相册请求码相同，因为选图弹窗收到的类型就是那个请求码。
 */
public class Constants {
    public static final int PHOTO_CARD_ID_FRONT = AppConstants.REQUEST_ID_FRONT_ALBUM;
    public static final int PHOTO_CARD_ID_BACK = AppConstants.REQUEST_ID_BACK_ALBUM;
    public static final int PHOTO_CARD_ID_HAND = 301;
    public static final int PHOTO_LICENSE_BACK = 302;
    public static final int PHOTO_CARD_DRIVER = 303;
    public static final int PHOTO_CARD_ICE_FRONT = 304;
    public static final int PHOTO_CARD_ICE_BACK = 305;
    public static final int PHOTO_MOTORBIKE_LICENSE = 306;
}
