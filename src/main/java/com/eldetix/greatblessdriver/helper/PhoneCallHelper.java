/*
 * Opens a call or the dialer for a number. It places a call directly only when CALL_PHONE is
 * already granted; neither method asks for the permission itself.
 */
package com.eldetix.greatblessdriver.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;

/**
 * 拨打电话
 */
public class PhoneCallHelper {

    /**
     * 有拨号权限时直接呼出，没有时打开拨号盘并填好号码。
     */
    public static void byAuto(Context context, String phoneNumber) {
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        // ACTION_CALL without the permission would throw a SecurityException, so the action falls
        // back to ACTION_DIAL. Either way the number follows "tel:" exactly as given.
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // A non-activity context (e.g. the application) needs a new task to start an activity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 打开拨号盘并填好号码，由用户自己按呼叫。
     */
    public static void byHand(Activity activity, String phoneNumber) {
        // Only ACTION_DIAL is used, so no permission is needed, and the Activity context means no
        // new-task flag is needed either.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        activity.startActivity(intent);
    }
}
