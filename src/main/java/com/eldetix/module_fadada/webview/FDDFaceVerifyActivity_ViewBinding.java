/*
 * Binds the five views FDDFaceVerifyActivity declares to its package-visible fields by resource
 * id, and nulls them again on unbind. The one-argument constructor searches the activity's window
 * decor view. The findRequired calls fail when a view is missing or has the wrong type, and each
 * passes a field description to name in the error.
 */
package com.eldetix.module_fadada.webview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.module_fadada.R;
import com.tencent.smtt.sdk.WebView;

public class FDDFaceVerifyActivity_ViewBinding implements Unbinder {
    private FDDFaceVerifyActivity target;

    @UiThread
    public FDDFaceVerifyActivity_ViewBinding(FDDFaceVerifyActivity target) {
        // Uses the window's decor view as the search root, so the whole content layout is
        // searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FDDFaceVerifyActivity_ViewBinding(FDDFaceVerifyActivity target, View source) {
        // The target is kept only so unbind can clear the same fields later.
        this.target = target;

        target.mViewStatusBar = Utils.findRequiredView(source, R.id.view_faceVerify_statusBar, "field 'mViewStatusBar'");
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_faceVerify_web, "field 'mWebView'", WebView.class);
        target.mLayoutTitleBody = Utils.findRequiredViewAsType(source, R.id.layout_faceVerify_titleBody, "field 'mLayoutTitleBody'", RelativeLayout.class);
        target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_faceVerify_exit, "field 'mIvExit'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_faceVerify_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FDDFaceVerifyActivity target = this.target;
        // Nulling target makes unbinding one-shot: a second call throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every bound field drops the activity's references to its views.
        target.mViewStatusBar = null;
        target.mWebView = null;
        target.mLayoutTitleBody = null;
        target.mIvExit = null;
        target.mTvTitle = null;
    }
}
