/*
 * Uses the app's own external files directory when shared storage is mounted, falls back to the
 * internal files directory otherwise, and returns the chosen directory's absolute path.
 */
package com.valsavan.base.utils;

import android.os.Environment;

import com.valsavan.base.app.App;

import java.io.File;

/**
 * 存储路径工具。
 */
public class StorageUtils {

    /**
     * SD 卡上本应用的文件目录（无需存储权限）；SD 卡不可用时用内部 files 目录。
     */
    public static String getSDPath() {
        File dir = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            dir = App.instance.getExternalFilesDir(null);
        }
        // getExternalFilesDir can return null even when storage is mounted, so the null check, and
        // not only the storage state, triggers the fallback.
        if (dir == null) {
            dir = App.instance.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
