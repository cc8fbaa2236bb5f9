/*
 * Runs a face-detection camera preview and returns a saved face photo to the caller. initView
 * waits 500 ms, then starts the camera and a handler loop that reverses the circular progress
 * board every 2000 ms. The frame callback counts face frames. On the second frame since the last
 * failure, it writes the bitmap to storage, sets RESULT_OK with the path in the "facePath" extra,
 * stops the preview and finishes. onResume and onPause restart and stop the preview, and onDestroy
 * cancels pending handler work.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.FaceDetector;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bifan.detectlib.FaceDetectTextureView;
import com.bifan.detectlib.FaceDetectView;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.eldetix.greatblessdriver.R;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.widget.TCircleProgressView;
import com.valsavan.base.utils.StorageUtils;
import com.valsavan.base.systembar.StatusBarUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraPreviewActivity extends MBaseActivity<Object> {

    @BindView(R.id.faceCamera_cameraPreview_camera)
    FaceDetectView mFaceDetectView;
    @BindView(R.id.imgbtnBack)
    ImageView mIvBack;
    @BindView(R.id.tcpv_cameraPreview_board)
    TCircleProgressView mCameraBoard;

    /**
     * Face frames seen since the last onFaceFail, which resets it to 0; the save therefore needs
     * two face frames with no failure between them.
     */
    private int detectCount = 0;
    /**
     * Set before the save whatever its result, so the save branch runs at most once per activity
     * instance.
     */
    private boolean recognized = false;
    /**
     * Direction of the last board animation; flipped on each message 1.
     */
    private boolean progressForward = false;
    /**
     * Message 1 animates the board from 0 to 1000 or back, then re-sends itself after 2000 ms.
     * This matches the 2000 ms animation duration set in initView, so the board sweeps back and
     * forth without a gap until onDestroy removes the messages. Other message codes are ignored.
     */
    private Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (progressForward) {
                    progressForward = false;
                    mCameraBoard.setProgressByAnimation(1000, 0);
                } else {
                    progressForward = true;
                    mCameraBoard.setProgressByAnimation(0, 1000);
                }
                animHandler.sendEmptyMessageDelayed(1, 2000);
            }
        }
    };

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_camera_preview;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("\u4eba\u8138\u8bc6\u522b");
        StatusBarUtil.setStatusBarDarkTheme(activity, true);

        // 1000 matches the endpoints animHandler animates between, so each sweep covers the full
        // circle.
        mCameraBoard.setTotalProgress(1000);
        mCameraBoard.setAnimationDuration(2000);
        mCameraBoard.setHintTextSize(15);

        mFaceDetectView.setFramePreViewListener(new FaceDetectTextureView.b_2() {
            @Override
            public boolean onFrame(Bitmap bitmap) {
                return false;
            }

            @Override
            public boolean onFaceFrame(Bitmap bitmap, FaceDetector.Face[] faces) {
                detectCount++;
                mCameraBoard.setText("\u8bc6\u522b\u4e2d...");
                // Uses == rather than >=, so the branch fires on exactly the second counted frame;
                // later frames only update the text.
                if (detectCount == 2 && !recognized) {
                    mCameraBoard.setText("\u8bc6\u522b\u6210\u529f");
                    recognized = true;

                    String facePath = saveFaceImage(bitmap);
                    // On a null or empty path no result is set and the activity stays open, with
                    // recognized already true.
                    if (!StringUtils.isEmpty(facePath)) {
                        Intent intent = new Intent();
                        intent.putExtra("facePath", facePath);
                        setResult(RESULT_OK, intent);

                        endDetect();
                        finish();
                    }
                }
                return false;
            }

            @Override
            public void onFaceFail() {
                detectCount = 0;
                mCameraBoard.setText("\u6ca1\u6709\u68c0\u6d4b\u5230\u4eba\u8138");
            }
        });

        // Detection and the board loop start together 500 ms after initView; the first message 1
        // follows 2000 ms after that.
        animHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startDetect();

                animHandler.sendEmptyMessageDelayed(1, 2000);
                mCameraBoard.setIsShowHint(true);
            }
        }, 500);

        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to a file named by the current time in millis, then
     * recycles it, so the caller must not draw the bitmap afterwards. Errors are logged and null is
     * returned.
     */
    private String saveFaceImage(Bitmap bitmap) {
        FileOutputStream out = null;
        String savePath = null;
        try {
            // The file name has no extension and differs only by the current millisecond.
            savePath = StorageUtils.getSDPath() + "/avatar_" + TimeUtils.getNowMills();
            File file = new File(savePath);
            try {
                out = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                savePath = null;
            }
            if (out != null) {
                BufferedOutputStream bos = new BufferedOutputStream(out);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                try {
                    // Flushing before close pushes the buffered JPEG bytes to the file; closing
                    // bos also closes the FileOutputStream under it.
                    bos.flush();
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    savePath = null;
                }
            }
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
            savePath = null;
        }

        return savePath;
    }

    /**
     * Initializes the view, camera and detection config only on the first call, guarded by
     * isHasInit; every call starts the preview.
     */
    public void startDetect() {
        if (!mFaceDetectView.isHasInit()) {
            mFaceDetectView.initView();
            mFaceDetectView.initCamera();
            mFaceDetectView.getDetectConfig().a = 1;
            mFaceDetectView.getDetectConfig().g = true;
            mFaceDetectView.getDetectConfig().e = 2000;
            mFaceDetectView.getDetectConfig().d = 1.0f;
            mFaceDetectView.getDetectConfig().f = 3000;
            mFaceDetectView.getDetectConfig().h = true;
            mFaceDetectView.getDetectConfig().i = 10000;
        }
        mFaceDetectView.startCameraPreview();
    }

    public void endDetect() {
        mFaceDetectView.stopCameraPreview();
        mFaceDetectView.getFaceRectView().clearBorder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first start comes from the delayed runnable in initView, so this restarts the
        // preview only after that runnable has initialized the view.
        if (mFaceDetectView.isHasInit()) {
            startDetect();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the preview and clears the drawn face border whenever the activity leaves the
        // foreground, including after finish following a successful save.
        endDetect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, both the delayed start runnable
        // and the repeating message 1, so neither runs after destruction.
        animHandler.removeCallbacksAndMessages(null);
    }
}
