// Stand-in for the camera library's screen (com.cjt2325.cameralibrary): asks the device's camera app for a photo
// (its preview bitmap, as no file provider is needed for that), writes it as a JPEG to the "savePath" it was given
// and returns that path. When the camera cannot be opened it hands over to CameraLauncher's SelectListener and closes.
package com.cjt2325.cameralibrary;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;

import com.cjt2325.cameralibrary.listener.SelectListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CameraActivity extends Activity {

    private static final int CAPTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        try {
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), CAPTURE);
        } catch (ActivityNotFoundException | SecurityException e) {
            // no camera app, or the CAMERA permission is declared but not granted
            SelectListener listener = CameraLauncher.selectListener;
            setResult(RESULT_CANCELED);
            finish();
            if (listener != null) {
                listener.onSelect();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String savePath = getIntent().getStringExtra(CameraLauncher.EXTRA_SAVE_PATH);
        Object photo = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (resultCode == RESULT_OK && savePath != null && photo instanceof Bitmap && write((Bitmap) photo, new File(savePath))) {
            setResult(RESULT_OK, new Intent().putExtra(CameraLauncher.EXTRA_SAVE_PATH, savePath));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            CameraLauncher.selectListener = null;
        }
    }

    private static boolean write(Bitmap bitmap, File file) {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return false;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            return false;
        }
    }
}
