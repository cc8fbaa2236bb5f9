// Stand-in for the face-detect library (com.bifan.detectlib): the camera preview surface. Plain stand-in: there
// is no camera preview or face detection in this build, so no frame is ever delivered. The frame listener keeps
// its obfuscated name b_2, as in the build the app used.
package com.bifan.detectlib;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.util.AttributeSet;
import android.view.TextureView;

public class FaceDetectTextureView extends TextureView {

    /** Frame listener: each preview frame, each frame with faces, and each frame without a face. */
    public interface b_2 {
        boolean onFrame(Bitmap bitmap);

        boolean onFaceFrame(Bitmap bitmap, FaceDetector.Face[] faces);

        void onFaceFail();
    }

    public FaceDetectTextureView(Context context) {
        super(context);
    }

    public FaceDetectTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
