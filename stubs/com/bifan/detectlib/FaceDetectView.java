// Stand-in for the face-detect library (com.bifan.detectlib): camera preview with face detection. Plain stand-in:
// there is no camera preview or face detection in this build, so the listener never gets a frame. The detection
// settings keep their obfuscated field names (a, d..i), as in the build the app used.
package com.bifan.detectlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class FaceDetectView extends FrameLayout {

    /** Detection settings; the stand-in detects nothing, so it only keeps them. */
    public static class DetectConfig {
        /** Which camera (the app sets 1). */
        public int a;
        public float d;
        public int e;
        public int f;
        public boolean g;
        public boolean h;
        public int i;
    }

    /** Draws the box around a found face; with no detection there is never a box. */
    public static class FaceRectView extends View {
        public FaceRectView(Context context) {
            super(context);
        }

        public void clearBorder() {
            invalidate();
        }
    }

    private final DetectConfig detectConfig = new DetectConfig();
    private FaceDetectTextureView textureView;
    private FaceRectView faceRectView;
    private FaceDetectTextureView.b_2 framePreViewListener;
    private boolean hasInit;
    private boolean previewing;

    public FaceDetectView(Context context) {
        super(context);
    }

    public FaceDetectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFramePreViewListener(FaceDetectTextureView.b_2 listener) {
        framePreViewListener = listener;
    }

    public boolean isHasInit() {
        return hasInit;
    }

    /** Adds the preview surface and the face box view. */
    public void initView() {
        if (textureView == null) {
            textureView = new FaceDetectTextureView(getContext());
            addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            faceRectView = new FaceRectView(getContext());
            addView(faceRectView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /** There is no camera to open here. */
    public void initCamera() {
        hasInit = true;
    }

    public DetectConfig getDetectConfig() {
        return detectConfig;
    }

    public void startCameraPreview() {
        previewing = true;
    }

    public void stopCameraPreview() {
        previewing = false;
    }

    public FaceRectView getFaceRectView() {
        if (faceRectView == null) {
            initView();
        }
        return faceRectView;
    }
}
