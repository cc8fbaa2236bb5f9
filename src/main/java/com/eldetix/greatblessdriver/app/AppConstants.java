/*
 * Seven request codes, 101 to 107, for the camera, album and crop results of the first page.
 */
package com.eldetix.greatblessdriver.app;

/**
 * 司机认证第一页（头像、身份证）的请求码。DriverAuthActivity 把每个结果同时转给两页，
 * 所以这些值不能与第二页用的 AppManager.REQUEST_* 相同。
 */
public class AppConstants {
    /**
     * AppManager's codes are 0x101 to 0x10c, which is 257 to 268 in decimal, so none of them
     * clashes with these.
     */
    public static final int REQUEST_ID_FRONT_CAMERA = 101;
    public static final int REQUEST_ID_FRONT_ALBUM = 102;
    public static final int REQUEST_ID_BACK_CAMERA = 103;
    public static final int REQUEST_ID_BACK_ALBUM = 104;
    public static final int REQUEST_AVATAR_CAMERA = 105;
    public static final int REQUEST_AVATAR_ALBUM = 106;
    public static final int REQUEST_AVATAR_CROP = 107;
}
