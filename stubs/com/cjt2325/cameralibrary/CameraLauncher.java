// Stand-in for the camera library (com.cjt2325.cameralibrary): start(requestCode, savePath) opens CameraActivity
// (declare it in the manifest), which takes a photo with the device's camera app, writes it to savePath and
// returns that path as the "savePath" extra. When the camera cannot be opened it calls the SelectListener (album).
package com.cjt2325.cameralibrary;

import android.app.Activity;
import android.content.Intent;

import com.cjt2325.cameralibrary.listener.SelectListener;

public class CameraLauncher {

    public static final String EXTRA_SAVE_PATH = "savePath";

    /** The listener of the camera screen now open (one at a time). */
    static SelectListener selectListener;

    private final Activity activity;
    private SelectListener listener;

    private CameraLauncher(Activity activity) {
        this.activity = activity;
    }

    public static CameraLauncher createCamera(Activity activity) {
        return new CameraLauncher(activity);
    }

    public CameraLauncher setOnSelectListener(SelectListener listener) {
        this.listener = listener;
        return this;
    }

    public void start(int requestCode, String savePath) {
        selectListener = listener;
        activity.startActivityForResult(new Intent(activity, CameraActivity.class).putExtra(EXTRA_SAVE_PATH, savePath), requestCode);
    }
}
