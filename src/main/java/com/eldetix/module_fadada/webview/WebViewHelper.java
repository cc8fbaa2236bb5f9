/*
 * Configures a Tencent X5 WebView for a face-verification H5 page and bridges the page's video
 * requests to the system camera. recordVideo stores the page's file callback and starts a
 * video-capture activity. The host activity must forward onActivityResult to
 * receiveH5FaceVerifyResult, which hands the video Uri to the callback and clears it. A single
 * shared instance holds the pending callback between those two calls.
 */
package com.eldetix.module_fadada.webview;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * H5 人脸识别的 WebView 辅助：设置 WebView，H5 要求录制视频时打开相机录像，
 * 录像结果从 onActivityResult 交回给 H5 页面。
 */
public class WebViewHelper {

    /**
     * 录像的 requestCode
     */
    public static final int VIDEO_REQUEST = 0x11;

    /**
     * Created lazily by the synchronized getInstance, so all callers share one pending callback.
     */
    private static WebViewHelper instance;

    /**
     * H5 等待录像结果的回调，一次录像用一次
     */
    private ValueCallback<Uri[]> filePathCallback;

    public static synchronized WebViewHelper getInstance() {
        if (instance == null) {
            instance = new WebViewHelper();
        }
        return instance;
    }

    /**
     * 人脸识别 H5 需要的 WebView 设置
     */
    public void setWebViewSettings(WebView webView, Context context) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowContentAccess(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
    }

    /**
     * H5 要求录像时调用：打开前置摄像头录像
     *
     * @return 是否已打开相机
     */
    public boolean recordVideo(Activity activity, ValueCallback<Uri[]> callback) {
        // An earlier unanswered request is answered with null before being replaced, so that page
        // request is not left waiting.
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
        }
        filePathCallback = callback;
        Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);//前置摄像头
        try {
            activity.startActivityForResult(intent, VIDEO_REQUEST);
            return true;
        } catch (ActivityNotFoundException e) {
            // On failure the callback is not answered here; the caller gets false and must answer
            // it.
            filePathCallback = null;
            return false;
        }
    }

    /**
     * 在 Activity 的 onActivityResult 里调用，把录像结果交给 H5
     *
     * @return 录像完成（H5 开始做人脸识别）返回 true；不是录像请求或录像取消返回 false
     */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a result with no pending callback, is left to the caller.
        if (requestCode != VIDEO_REQUEST || filePathCallback == null) {
            return false;
        }
        // Cancel, a failed result or missing data all deliver null to the page.
        Uri uri = (resultCode == Activity.RESULT_OK && data != null) ? data.getData() : null;
        filePathCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        // Cleared after delivery, so one recording answers the page exactly once.
        filePathCallback = null;
        return uri != null;
    }
}
