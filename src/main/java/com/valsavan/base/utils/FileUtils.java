/*
 * Names the fixed files the app keeps in its internal files directory: the update package, the
 * avatar and several card photos. Each one is a File built from getFilesDir and a constant name,
 * so every caller of a getter gets the same path. The getters only build paths and create nothing
 * on disk. delete removes a file or a whole tree depth first, and getUri turns a path string into
 * a Uri through utilcode's UriUtils.
 */
package com.valsavan.base.utils;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * 应用保存的文件（安装包、头像、证件照片），都放在应用的 files 目录下。
 */
public class FileUtils {

    /** 下载的新版本安装包 */
    public static File getSaveApkFile(Context context) {
        return new File(context.getFilesDir(), "update.apk");
    }

    /** 头像 */
    public static File getSaveAvatarFile(Context context) {
        return new File(context.getFilesDir(), "avatar.jpg");
    }

    /** 身份证正面 */
    public static File getSaveIdCardForgroundFile(Context context) {
        return new File(context.getFilesDir(), "id_card_forground.jpg");
    }

    /** 身份证反面 */
    public static File getSaveIdCardBackgroundFile(Context context) {
        return new File(context.getFilesDir(), "id_card_background.jpg");
    }

    /** 驾驶证正面 */
    public static File getSaveDriveCardForgroundFile(Context context) {
        return new File(context.getFilesDir(), "drive_card_forground.jpg");
    }

    /** 驾驶证副页 */
    public static File getSaveDriveCardBackgroundFile(Context context) {
        return new File(context.getFilesDir(), "drive_card_background.jpg");
    }

    /** 驾驶证第三页 */
    public static File getSaveDriveCardThirdFile(Context context) {
        return new File(context.getFilesDir(), "drive_card_third.jpg");
    }

    /** 从业资格证 */
    public static File getSaveCertificationCardForgroundFile(Context context) {
        return new File(context.getFilesDir(), "certification_card_forground.jpg");
    }

    /**
     * 删除文件或目录（含子文件）
     *
     * @return 删除后不存在时为 true
     */
    public static boolean delete(File file) {
        // A null or already missing file counts as deleted, so repeated calls keep returning true.
        if (file == null || !file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            // listFiles returns null when the directory cannot be read. The children are then
            // skipped, and the final delete of a non-empty directory returns false.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // The children's results are ignored here. A child that survives makes the
                    // parent's delete fail, and the returned value reports that.
                    delete(child);
                }
            }
        }
        // This runs after the children are gone because File.delete only removes empty
        // directories.
        return file.delete();
    }

    /**
     * 文件路径转 Uri：7.0 及以上是 FileProvider 的 content Uri，以下是 file Uri；文件不存在时为 null
     */
    public static Uri getUri(String path) {
        return UriUtils.file2Uri(new File(path));
    }
}
