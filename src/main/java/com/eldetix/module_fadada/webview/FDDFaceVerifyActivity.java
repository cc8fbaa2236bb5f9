/*
 * Shows a face-verification web page in a Tencent X5 WebView, then polls the server for the
 * outcome once the page's result comes back through onActivityResult. Intent extras supply the URL
 * and pick the follow-up query: the verify-info lookup when intentType is 0, and the sign-result
 * lookup for any other value. A query that does not yet report success reschedules itself one
 * second later through the handler, with message 1 or 2, until success posts EventBus events and
 * finishes the activity. onDestroy removes both pending message kinds. The title bar is shown only
 * while the first fully loaded page is on screen.
 */
package com.eldetix.module_fadada.webview;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.event.EventMessage;
import com.eldetix.logisticsbase.utils.StatusBarUtil2;
import com.eldetix.module_fadada.FaceVerifyPresenter;
import com.eldetix.module_fadada.R;
import com.eldetix.module_fadada.R2;
import com.eldetix.module_fadada.callback.FaceVerifyCallback;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述：法大大人脸识别H5页面
 */
@Route(path = "/fdd/faceVerify")
public class FDDFaceVerifyActivity extends MBaseActivity<FaceVerifyPresenter> {

    @BindView(R2.id.view_faceVerify_statusBar)
    View mViewStatusBar;
    @BindView(R2.id.iv_faceVerify_exit)
    ImageView mIvExit;
    @BindView(R2.id.tv_faceVerify_title)
    TextView mTvTitle;
    @BindView(R2.id.wv_faceVerify_web)
    WebView mWebView;
    @BindView(R2.id.layout_faceVerify_titleBody)
    RelativeLayout mLayoutTitleBody;

    /**
     * initData overwrites webUrl and goodsId with getStringExtra, which returns null when the
     * extra is absent, so these "" defaults do not survive a missing extra.
     */
    private String webUrl = "";
    private int intentType = 0;//跳转类型，0 实名认证，其他 签章
    private String transactionNo = "";//交易流水号
    private String goodsId = "";//货源ID

    /**
     * Works with firstPageUrl in onPageFinished: the first completely loaded URL is remembered so
     * the title bar can be shown again whenever navigation returns to it.
     */
    private boolean firstPageLoad = true;//首页标识，true-首次进入，false-非首次进入
    private String firstPageUrl = "";//首页url
    /**
     * Built once and reused; after it exists, later icon and text arguments to createTipDialog or
     * showTipDialog have no effect.
     */
    private QMUITipDialog tipDialog;
    private FaceVerifyPresenter faceVerifyPresenter;

    /**
     * Drives the retry loop: what 1 reruns requestVerifyInfo and what 2 reruns requestSignResult,
     * and any other value is ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    requestVerifyInfo();
                    break;
                case 2:
                    requestSignResult();
                    break;
            }
        }
    };

    @Override
    public void initPresenter() {
        // Both status queries go through this presenter, which onDestroy detaches.
        mPresenter = new FaceVerifyPresenter(this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.fdd_face_verify_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        webUrl = getIntent().getStringExtra("webUrl");
        intentType = getIntent().getIntExtra("intentType", 0);
        goodsId = getIntent().getStringExtra("goodsId");
        // The hasExtra guard keeps transactionNo as "" rather than null when the caller does not
        // pass it, so the query map still gets a non-null value.
        if (getIntent().hasExtra("transactionNo")) {
            transactionNo = getIntent().getStringExtra("transactionNo");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil2.setStatusBarHeight(mViewStatusBar);
        faceVerifyPresenter = new FaceVerifyPresenter(this);

        // WebView setup, the first load and the exit-button listener all run 100 ms after
        // initView, on a new Handler, not immediately.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initWebView();
                mWebView.loadUrl(webUrl);
                // Only creates the loading dialog without showing it, so the later showTipDialog
                // calls reuse this instance with this icon and text.
                createTipDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, "请求中...");

                mIvExit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }, 100);
    }

    /**
     * 创建弹窗
     */
    private void createTipDialog(int type, String msg) {
        // Builds a dialog only when none is cached; an existing dialog keeps the icon and text it
        // was created with.
        if (tipDialog == null) {
            tipDialog = new QMUITipDialog.Builder(this)
                    .setIconType(type)
                    .setTipWord(msg)
                    .create();
        }
    }

    /**
     * 显示弹窗
     */
    private void showTipDialog(int type, String msg) {
        // A cached dialog is shown as it is; otherwise one is created with the given icon and text
        // first.
        if (tipDialog != null) {
            tipDialog.show();
        } else {
            createTipDialog(type, msg);
            tipDialog.show();
        }
    }

    /**
     * 隐藏弹窗
     */
    private void dismissTipDialog() {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
    }

    /**
     * Zoom, automatic image loading, UTF-8 text, DOM storage and JavaScript are set before
     * WebViewHelper applies its own settings to the same WebView.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        mWebView.getSettings().setSupportZoom(true);
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        WebViewHelper.getInstance().setWebViewSettings(mWebView, getApplicationContext());

        //自定义WebChromeClient
        mWebView.setWebChromeClient(new FaceVerifyChromeClient(this));

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Loads every requested URL in this same WebView and returns true, so page links
                // never open in an external browser.
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

                // Title and bar logic run only when progress is 100, skipping finish callbacks
                // that arrive for partial loads.
                if (mWebView.getProgress() == 100) {
                    mTvTitle.setText(webView.getTitle());
                    // Trace: page A finishes first, so A is stored and the bar stays; page B then
                    // hides the bar; going back to A hides it in the else branch, but the equals
                    // check below shows it again.
                    if (firstPageLoad) {
                        firstPageLoad = false;
                        firstPageUrl = s;
                    } else {
                        mLayoutTitleBody.setVisibility(View.GONE);
                    }

                    if (StringUtils.equals(s, firstPageUrl)) {
                        mLayoutTitleBody.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks back through the WebView history first; only when no history is left does the
        // default key handling run.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 查询用户实名认证信息
     */
    private void requestVerifyInfo() {
        // The verify-info query is keyed only by the transaction number taken from the intent.
        HashMap<String, Object> map = new HashMap<>();
        map.put("transactionNo", transactionNo);
        mPresenter.getUserVerifyInfoRequest(new FaceVerifyCallback() {
            @Override
            public void findVerifyInfoSuccess(String code) {
                // Only the code "200" ends polling. Any other code, including null
                // (StringUtils.equals is null-safe), requeues message 1 after 1000 ms while the
                // loading dialog stays up.
                if (StringUtils.equals(code, "200")) {
                    //用户实名认证成功，finish当前页面
                    dismissTipDialog();
                    //发送事件，通知实名认证成功
                    EventBus.getDefault().post(new EventMessage<>(8229, null));
                    finish();
                } else {
                    //查询失败，重新调用接口
                    handler.sendEmptyMessageDelayed(1, 1000);
                }
            }

            @Override
            public void findVerifyInfoError() {
                dismissTipDialog();
            }
        }, map);
    }

    /**
     * 查询签章结果
     */
    private void requestSignResult() {
        HashMap<String, Object> map = new HashMap<>();
        // Sign-result query parameters: goodsId from the intent plus the fixed userType value
        // "02".
        map.put("goodsId", goodsId);
        map.put("userType", "02");
        mPresenter.getSignResultInfoRequest(new FaceVerifyCallback() {
            @Override
            public void findSignResultInfoSuccess(String code, String signCode) {
                // Polling ends only when the code is "200" and signCode is non-empty. Otherwise
                // message 2 is requeued after 1000 ms. Once both hold, the dialog is hidden:
                // signCode "3000" posts two events and finishes, and any other signCode shows a
                // toast and leaves the page open without retrying.
                if (StringUtils.equals(code, "200") && !StringUtils.isEmpty(signCode)) {
                    dismissTipDialog();
                    //收到查询结果，判断签章成功或者失败
                    if (StringUtils.equals(signCode, "3000")) {
                        //签章成功，发送事件并finish当前页面
                        EventBus.getDefault().post(new EventMessage<>(36, null));
                        EventBus.getDefault().post(new EventMessage<>(8224, null));
                        finish();
                    } else {
                        ToastUtils.showShort("签署失败");
                    }
                } else {
                    handler.sendEmptyMessageDelayed(2, 1000);
                }
            }

            @Override
            public void findSignResultInfoError() {
                // As with the verify query, an error hides the dialog and stops polling.
                dismissTipDialog();
            }
        }, map);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Polling starts only when WebViewHelper reports that this activity result carries the H5
        // face-verification return; other results are ignored here.
        super.onActivityResult(requestCode, resultCode, intent);

        //处理H5人脸识别结果
        if (WebViewHelper.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, intent)) {
            // intentType picks the query: 0 starts the verify-info poll, and any other value
            // starts the sign-result poll.
            if (intentType == 0) {
                //实名认证
                showTipDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, "请求中...");
                requestVerifyInfo();
            } else {
                //签章
                showTipDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, "请求中...");
                requestSignResult();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing what 1 and what 2 drops any queued retry, so no new status query starts from
        // the handler after destruction.
        handler.removeMessages(1);
        handler.removeMessages(2);
        mPresenter.detachView();
    }
}
