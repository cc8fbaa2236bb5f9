/*
 * Lets a Tencent X5 WebView page record a video through the file chooser, and decides camera
 * requests by host. Camera and other permission requests are granted only when the requesting
 * origin's host matches the host of the activity's "webUrl" extra.
 */
package com.eldetix.module_fadada.webview;

import android.app.Activity;
import android.net.Uri;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 人脸识别 H5 的 WebChromeClient：H5 选择文件（录像）时打开相机；打开的人脸识别页（webUrl 的域名）
 * 申请摄像头时授权，其他页面的申请拒绝
 */
public class FaceVerifyChromeClient extends WebChromeClient {

    private Activity activity;

    public FaceVerifyChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // The boolean from WebViewHelper.recordVideo is passed straight back to the WebView, and
        // the helper is given filePathCallback so it can deliver the recorded file to the page.
        return WebViewHelper.getInstance().recordVideo(activity, filePathCallback);
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        // Only the hosts are compared, so the same host over another scheme or port is still
        // granted; when they match, every resource the page asked for is granted at once.
        String pageHost = Uri.parse(activity.getIntent().getStringExtra("webUrl")).getHost();
        if (StringUtils.equals(request.getOrigin().getHost(), pageHost)) {
            request.grant(request.getResources());
        } else {
            request.deny();
        }
    }
}
