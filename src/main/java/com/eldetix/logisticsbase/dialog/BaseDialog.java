/*
 * Dialog base that inflates a given layout into a themed dialog, binds ButterKnife fields on it,
 * makes the window background transparent and sizes the window to wrap its content. Views stay
 * bound from construction until dismiss, which unbinds them, and the next onStart binds them
 * again. Bound fields are therefore null between a dismiss and the next show. Callers can later
 * resize the window as a fraction of the screen and toggle whether back or outside touches cancel
 * it.
 */
package com.eldetix.logisticsbase.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.eldetix.logisticsbase.StyleIds;

/**
 * 自定义 dialog  基类
 */
public class BaseDialog extends Dialog {

    /**
     * Null after dismiss until onStart rebinds. The null check in dismiss stops a second dismiss
     * from unbinding twice.
     */
    private Unbinder unbinder;
    private Context context;
    /**
     * Read by init during construction; the setters below store and apply them.
     */
    private boolean outSide = true;
    private boolean cancel = true;


    public BaseDialog(Context context, @LayoutRes int layoutResID) {
        this(context, layoutResID, StyleIds.CustomDialog);
    }

    public BaseDialog(Context context, @LayoutRes int layoutResID, @StyleRes int theme) {
        super(context, theme);
        this.context = context;
        // Inflated with a null parent, so the root's own layout params are dropped and the window
        // size comes from init instead.
        setContentView(((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(layoutResID, null));
        // Binding happens before init, so subclass fields are usable as soon as the super
        // constructor returns.
        unbinder = ButterKnife.bind(this);
        init(context);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
    }

    /**
     * 初始化窗口属性
     */
    public void init(Context context) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//窗口背景色透明
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(params);
        setCanceledOnTouchOutside(outSide);
        setCancelable(cancel);


    }


    /**
     * 设置dialog宽,按屏幕比例0.0-1.0
     */
    public void setWidth(float scale) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Example: scale 0.8 on a 1080-pixel-wide screen gives 864 pixels, with the cast
        // truncating toward zero. Height keeps whatever was set before.
        params.width = (int) (width * scale);
        onWindowAttributesChanged(params);
    }


    /**
     * 设置dialog宽高,按屏幕比例0.0-1.0
     */
    public void setWidthAndHeight(float scale, float scaleH) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int heiht = metrics.heightPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = (int) (width * scale);
        // Each dimension scales on its own; for example, 0.9 and 0.5 on a 1080x1920 screen give
        // 972x960.
        params.height = (int) (heiht * scaleH);
        onWindowAttributesChanged(params);
    }

    public void setCancel(boolean cancel) {
        this.cancel = cancel;
        setCancelable(cancel);
    }

    public void setIsOutSide(boolean outSide) {
        this.outSide = outSide;
        setCanceledOnTouchOutside(outSide);
    }


}
