/*
 * Binds the three views of CameraPreviewActivity by id into its fields and clears them again in
 * unbind. Given only the activity, it looks the views up under the window's decor view.
 * findRequiredViewAsType throws IllegalStateException naming the field if a view is missing or of
 * the wrong type.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bifan.detectlib.FaceDetectView;
import com.eldetix.greatblessdriver.R;
import com.eldetix.logisticsbase.widget.TCircleProgressView;

public class CameraPreviewActivity_ViewBinding implements Unbinder {
    private CameraPreviewActivity target;

    public CameraPreviewActivity_ViewBinding(CameraPreviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CameraPreviewActivity_ViewBinding(CameraPreviewActivity target, View source) {
        this.target = target;

        target.mFaceDetectView = Utils.findRequiredViewAsType(
                source,
                R.id.faceCamera_cameraPreview_camera,
                "field 'mFaceDetectView'",
                FaceDetectView.class);
        target.mIvBack = Utils.findRequiredViewAsType(
                source,
                R.id.imgbtnBack,
                "field 'mIvBack'",
                ImageView.class);
        target.mCameraBoard = Utils.findRequiredViewAsType(
                source,
                R.id.tcpv_cameraPreview_board,
                "field 'mCameraBoard'",
                TCircleProgressView.class);
    }

    @Override
    public void unbind() {
        // unbind can be called only once, since a second call finds target null and throws. No
        // listeners are set here, so clearing the three fields is all it undoes.
        CameraPreviewActivity obj = target;
        if (obj == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        obj.mFaceDetectView = null;
        obj.mIvBack = null;
        obj.mCameraBoard = null;
    }
}
