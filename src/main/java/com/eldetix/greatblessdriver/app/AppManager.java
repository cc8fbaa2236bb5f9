/*
 * Exits the whole app by finishing all tracked activities and then killing the process. It also
 * holds twelve request codes for the second authentication page, one camera and album pair per
 * document side.
 */
package com.eldetix.greatblessdriver.app;

import android.os.Process;

import com.valsavan.base.ActivityStack;

/**
 * 退出应用，以及司机认证拍照/选图的请求码
 */
public class AppManager {

    /**
     * 0x101 to 0x10c are 257 to 268 in decimal, which is above AppConstants' range of 101 to 107.
     */
    public static final int REQUEST_DRIVE_CARD_FRONT_CAMERA = 0x101;
    public static final int REQUEST_DRIVE_CARD_FRONT_ALBUM = 0x102;
    public static final int REQUEST_DRIVE_CARD_BACK_CAMERA = 0x103;
    public static final int REQUEST_DRIVE_CARD_BACK_ALBUM = 0x104;
    public static final int REQUEST_CERTIFICATION_CARD_CAMERA = 0x105;
    public static final int REQUEST_CERTIFICATION_CARD_ALBUM = 0x106;
    public static final int REQUEST_DRIVING_LICENSE_FRONT_CAMERA = 0x107;
    public static final int REQUEST_DRIVING_LICENSE_FRONT_ALBUM = 0x108;
    public static final int REQUEST_DRIVING_LICENSE_BACK_CAMERA = 0x109;
    public static final int REQUEST_DRIVING_LICENSE_BACK_ALBUM = 0x10a;
    public static final int REQUEST_ROAD_CARD_CAMERA = 0x10b;
    public static final int REQUEST_ROAD_CARD_ALBUM = 0x10c;

    /**
     * 关闭所有页面并结束进程
     */
    public static void exit() {
        ActivityStack.finishAll();
        // Runs after finishAll, so killing the process also stops anything still running in it.
        Process.killProcess(Process.myPid());
    }
}
