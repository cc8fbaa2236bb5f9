/*
 * Base for this module's dialogs: inflates a layout, binds annotated view fields through
 * ButterKnife, then makes the window transparent, wrap-sized and cancelable. Subclasses pass their
 * layout to the constructor and may resize afterwards through setWidth or setWidthAndHeight, which
 * size the window as fractions of the screen. Binding happens inside the base constructor, so a
 * subclass's bound fields are filled before its own constructor body runs, and the first dismiss
 * clears them again.
 */
package com.eldetix.module_wallet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import app.res.ResStyle;

public class BaseDialog extends Dialog {

    private Context context;
    private Unbinder unbinder;
    private boolean outsideCancelable = true;
    private boolean backCancelable = true;

    public BaseDialog(Context context, int layoutId) {
        this(context, layoutId, ResStyle.CustomDialog);
    }

    /**
     * A bound field in a subclass must have no initializer: initializers run after this
     * constructor returns and would overwrite the bound view.
     */
    public BaseDialog(Context context, int layoutId, int styleId) {
        super(context, styleId);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(layoutId, null);
        setContentView(contentView);
        unbinder = ButterKnife.bind(this);
        init(context);
    }

    @Override
    public void dismiss() {
        // The window closes before unbinding, so after the first dismiss every bound view field of
        // the subclass is null.
        super.dismiss();
        // The first dismiss unbinds; the unbinder is then reset, so a later dismiss skips unbinding.
        if (null != unbinder) {
            unbinder.unbind();
            unbinder = null;
        }
    }
    /**
     * Runs inside the constructor, before any subclass constructor code, so an override here
     * cannot rely on the subclass's own fields.
     */
    public void init(Context context) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        // lp is the window's own attribute object, changed in place; this call hands it on so the
        // new size takes effect.
        onWindowAttributesChanged(lp);
        setCanceledOnTouchOutside(outsideCancelable);
        setCancelable(backCancelable);
    }


    // 设置是否可以取消
    public void setCancel(boolean cancelable) {
        this.backCancelable = cancelable;
        setCancelable(cancelable);
    }

    // 设置是否可以点击外部取消
    public void setIsOutSide(boolean canceledOnTouchOutside) {
        this.outsideCancelable = canceledOnTouchOutside;
        setCanceledOnTouchOutside(canceledOnTouchOutside);
    }
    /**
     * Takes a fraction, not a percent: on a 1080-pixel-wide screen 0.8 gives a window 864 pixels
     * wide, and height is left as it was.
     */
    public void setWidth(float percentWidth) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int)(width * percentWidth);
        onWindowAttributesChanged(lp);
    }
    /**
     * 设置宽高
     * @param percentWidth 宽度百分比
     * @param percentHeight 高度百分比
     */
    public void setWidthAndHeight(float percentWidth, float percentHeight) {
        // Both values are fractions of the screen: on 1080 by 2340 pixels, 0.9 and 0.5 give a
        // window of 972 by 1170.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int)(width * percentWidth);
        lp.height = (int)(height * percentHeight);
        onWindowAttributesChanged(lp);
    }
}
