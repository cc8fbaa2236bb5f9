/*
 * Photo type ids are the album request codes of their documents, with ID card sides taken from
 * AppConstants and licence sides from AppManager.
 */
package com.eldetix.greatblessdriver.app;

/**
 * 证件照片类型，决定选图弹窗上显示哪种示例图（身份证类或驾驶证类）。
 * 选图弹窗收到的类型就是相册的请求码，所以各类型取对应证件的相册请求码（两页的请求码见 AppConstants、AppManager）。
 */
public class Constants {
    /**
     * For example, PHOTO_CARD_ID_FRONT is 102 while PHOTO_CARD_DRIVER is 0x102, which is 258, so
     * the two groups stay distinct.
     */
    public static final int PHOTO_CARD_ID_FRONT = AppConstants.REQUEST_ID_FRONT_ALBUM;
    public static final int PHOTO_CARD_ID_BACK = AppConstants.REQUEST_ID_BACK_ALBUM;
    /** 手持身份证：本应用不拍 */
    public static final int PHOTO_CARD_ID_HAND = 301;
    public static final int PHOTO_LICENSE_BACK = AppManager.REQUEST_DRIVE_CARD_BACK_ALBUM;
    public static final int PHOTO_CARD_DRIVER = AppManager.REQUEST_DRIVE_CARD_FRONT_ALBUM;
    public static final int PHOTO_CARD_ICE_FRONT = AppManager.REQUEST_DRIVING_LICENSE_FRONT_ALBUM;
    public static final int PHOTO_CARD_ICE_BACK = AppManager.REQUEST_DRIVING_LICENSE_BACK_ALBUM;
    /** 摩托车驾照：本应用不拍 */
    public static final int PHOTO_MOTORBIKE_LICENSE = 306;
}
