/*
 * Sends the user to the system page where this app's notifications can be switched on, and does
 * nothing when they are already enabled; which page opens depends on the Android version.
 */
package com.eldetix.greatblessdriver.helper;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 通知权限
 */
public class NotificationUtils {

    /**
     * 通知被关闭时打开本应用的通知设置页；已开启时什么也不做。
     */
    public static void OpenNotificationSetting(Activity activity) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            return;
        }
        Intent intent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            // The notification settings page reads the app from EXTRA_APP_PACKAGE, which here is
            // this app's own package name.
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            // Before Android 8 there is no notification page of its own; the app details page
            // holds the switch.
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The details page takes the app as a package URI, for example package:<this package
            // name>, with no fragment part.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        activity.startActivity(intent);
    }
}
