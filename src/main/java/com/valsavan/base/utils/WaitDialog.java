/*
 * Manages one lazily built loading dialog for an activity. Settings given before the dialog exists
 * (cancelable, touch-outside, and the cancel and dismiss listeners) are kept in fields and applied
 * by setProgressDialog. The first showWaiteDialog call and callers supplying their own Dialog both
 * go through setProgressDialog, and setters called after creation also apply to the live dialog.
 * showWaiteDialog does nothing once the activity is finishing. release drops the dialog, text
 * view, activity and listeners, after which show calls return at once because activity is null.
 */
package com.valsavan.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 请求时的等待框（LoadingObserver 使用）：一个转圈的 ProgressBar 加一行文字，界面在代码里生成。
 * 对话框在第一次显示时才创建，之前设置的取消方式和监听都会带上；也可用 setProgressDialog 换成自定义的 Dialog。
 */
public class WaitDialog {

    private static final String DEFAULT_MESSAGE = "加载中...";

    /**
     * Cleared by release, after which showWaiteDialog returns immediately.
     */
    private Activity activity;
    /**
     * Null until the first show or setProgressDialog call, so every other method checks it for
     * null.
     */
    private Dialog dialog;
    /** 默认对话框的文字；自定义对话框时为 null */
    private TextView messageView;

    private boolean cancelable = true;
    /**
     * Boxed so that null means it was never set and the dialog's own default stays in place.
     * cancelable, by contrast, is always applied, with a default of true.
     */
    private Boolean canceledOnTouchOutside;
    private DialogInterface.OnCancelListener onCancelListener;
    private DialogInterface.OnDismissListener onDismissListener;

    public WaitDialog(Activity activity) {
        this.activity = activity;
    }

    /** 是否正在显示 */
    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public void showWaiteDialog() {
        showWaiteDialog(DEFAULT_MESSAGE);
    }

    /** 显示等待框，msg 为提示文字 */
    public void showWaiteDialog(String msg) {
        // 页面已关闭时不再显示，避免窗口泄漏
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            // Creating the dialog through setProgressDialog applies the stored settings and
            // listeners to it. createDialog also sets messageView at this point.
            setProgressDialog(createDialog());
        }
        // A custom dialog leaves messageView null, so msg is ignored for it.
        if (messageView != null) {
            messageView.setText(msg);
        }
        // Repeated calls while the dialog is showing only update the text and never open a second
        // window.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /** 关闭等待框 */
    public void cancelWaiteDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** 释放资源：关闭对话框并放开页面和监听 */
    public void release() {
        // Dismissing before dropping the reference avoids leaving a visible window that nothing
        // can close.
        cancelWaiteDialog();
        dialog = null;
        messageView = null;
        activity = null;
        onCancelListener = null;
        onDismissListener = null;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    public void setOnCancelListener(DialogInterface.OnCancelListener listener) {
        this.onCancelListener = listener;
        if (dialog != null) {
            dialog.setOnCancelListener(listener);
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.onDismissListener = listener;
        if (dialog != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    /** 使用自定义的对话框，之前的设置同样生效 */
    public void setProgressDialog(Dialog progressDialog) {
        if (progressDialog == null) {
            return;
        }
        // Replacing a different dialog dismisses the old one and drops the text view, which
        // belonged to the default layout. Passing the same dialog again only re-applies the
        // settings.
        if (dialog != null && dialog != progressDialog) {
            cancelWaiteDialog();
            messageView = null;
        }
        dialog = progressDialog;
        dialog.setCancelable(cancelable);
        if (canceledOnTouchOutside != null) {
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
        // The listeners are applied even when null, which clears any listener the passed dialog
        // already had.
        dialog.setOnCancelListener(onCancelListener);
        dialog.setOnDismissListener(onDismissListener);
    }

    /** 默认样式：半透明黑色圆角底，中间转圈，下面一行白字 */
    private Dialog createDialog() {
        // Needs a non-null activity. It is reached only from showWaiteDialog after that method's
        // activity check.
        float density = activity.getResources().getDisplayMetrics().density;
        Dialog waitDialog = new Dialog(activity);
        waitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        // Sizes are given in dp and multiplied by density: at density 3, the 20dp padding becomes
        // 60px and the 120dp minimum width becomes 360px.
        int padding = (int) (20 * density);
        content.setPadding(padding, padding, padding, padding);
        content.setMinimumWidth((int) (120 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        content.setBackground(background);

        ProgressBar progressBar = new ProgressBar(activity);
        progressBar.setIndeterminate(true);
        content.addView(progressBar);

        TextView textView = new TextView(activity);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, (int) (10 * density), 0, 0);
        content.addView(textView);

        waitDialog.setContentView(content);
        Window window = waitDialog.getWindow();
        if (window != null) {
            // A transparent window background shows the rounded drawable's corners instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Kept so that later showWaiteDialog calls can change the text.
        messageView = textView;
        return waitDialog;
    }
}
