/*
 * Static helpers that read the running app's version code and debug flag, the display density and
 * the window width, and that check a mainland mobile number against one precompiled pattern.
 * getVerCode reads through the App.instance singleton, so that field must be set first. The others
 * take a Context or use the system resources.
 */
package com.valsavan.base.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.Log;

import com.valsavan.base.app.App;

import java.util.regex.Pattern;

/**
 * 应用信息、屏幕尺寸和手机号校验。
 */
public class AppUtils {

    /** 大陆手机号：1 开头，第二位 3-9，共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /** dp 转 px（按系统屏幕密度） */
    public static int dp2px(float dp) {
        // Uses the system resources rather than a Context, so it follows the default display
        // density and not a per-context override.
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest value: 10dp at density 2.75 gives
        // 27.5 + 0.5 = 28 instead of truncating to 27.
        return (int) (dp * density + 0.5f);
    }

    /** 当前应用的 versionCode，取不到时返回 0 */
    public static int getVerCode() {
        int versionCode = 0;
        try {
            // Any failure, including App.instance still being null, is logged and leaves the
            // result at 0.
            PackageInfo pi = App.instance.getPackageManager().getPackageInfo(App.instance.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }

    /** 窗口宽度（px） */
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** 是否为 debug 包（android:debuggable） */
    public static boolean isApkInDebug(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            // Tests only the debuggable bit of the installed package's flags, and any exception
            // counts as not debuggable.
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /** 是否为手机号 */
    public static boolean isMobile(String mobile) {
        // Null and empty strings are rejected before matching. matches() requires the whole string
        // to fit, so a valid 11-digit number followed by a space fails.
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile).matches();
    }
}
