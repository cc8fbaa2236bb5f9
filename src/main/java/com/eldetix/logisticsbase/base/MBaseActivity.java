/*
 * Shared activity base that adds three things on top of the parent base activity. It hides the
 * soft keyboard when the user touches outside the focused text field. It wires a common title bar
 * of back button, title text and a right-side text or image, found through ViewIds. It also sends
 * the user to the login route when AppManager reports status -1. Each title bar helper looks its
 * view up by id and does nothing when the current layout lacks that view. Splash screens are
 * marked with status 2 as they start.
 */
package com.eldetix.logisticsbase.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eldetix.logisticsbase.ViewIds;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.AppManager;
import com.valsavan.base.utils.LogUtils;

/**
 * 公共的activity
 */
public abstract class MBaseActivity<P> extends com.valsavan.base.MBaseActivity<P> {


    /**
     * 点击软键盘外隐藏
     **/
    private void HideSoftInput(IBinder token) {
        if (token != null) {
            InputMethodManager mInputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            mInputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its
     * on-screen rectangle; edges count as outside because the comparisons are strict. A null or
     * non-EditText focus returns false, so the keyboard stays.
     */
    private boolean isHideInput(View view, MotionEvent ev) {
        if (view != null && (view instanceof EditText)) {
            int[] l = {0, 0};
            view.getLocationInWindow(l);
            // Example: an EditText at window position (40, 300) sized 200x60 gives left 40, right
            // 240, top 300, bottom 360; a touch at (100, 400) is below bottom, so the method
            // returns true.
            int left = l[0], top = l[1], bottom = top + view.getHeight(), right = left + view.getWidth();
            return !(ev.getX() > left) || !(ev.getX() < right) || !(ev.getY() > top) || !(ev.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The check runs only on ACTION_DOWN, so each gesture hides the keyboard at most once at
        // its start. The event is always handed on to super, so the touch still reaches its
        // target.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isHideInput(v, ev)) {
                HideSoftInput(v.getWindowToken());
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void hideBack() {
        ImageView imgBack = findViewById(ViewIds.imgbtnBack);
        if (imgBack != null) {
            imgBack.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LogUtils.d("getAppStatus::"+ AppManager.getInstance().getAppStatus()+"--"+MBaseActivity.this.getClass().getSimpleName());
        // The check compares simple class names, so a class named SplashActivity in any package
        // qualifies. The status is set before super.onCreate runs.
        if ("SplashActivity".equals(MBaseActivity.this.getClass().getSimpleName())) {
            AppManager.getInstance().setAppStatus(2);
        }


        super.onCreate(savedInstanceState);
        // If the back view is not found at this point, for instance because no content view has
        // been set yet, no back listener is attached.
        ImageView imgBack = findViewById(ViewIds.imgbtnBack);
        if (imgBack != null) {
            imgBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs only for touches that no child view consumed. On ACTION_DOWN it hides the keyboard
        // for whatever view has focus, without the EditText bounds test used in
        // dispatchTouchEvent.
        InputMethodManager inputManager = (InputMethodManager) MBaseActivity.this
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (MBaseActivity.this.getCurrentFocus() != null
                    && MBaseActivity.this.getCurrentFocus().getWindowToken() != null)
                inputManager.hideSoftInputFromWindow(MBaseActivity.this.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
        }
        return super.onTouchEvent(event);
    }


    /**
     * 检测APP是否强制退出,如是则重启应用程序
     */
    @Override
    public boolean restartApp() {
        // Status -1 is the only value treated as a forced exit. In that case the method resets the
        // status to 0, opens the login route with key_home_action set to 1, and returns true. Any
        // other status returns false.
        if (AppManager.getInstance().getAppStatus() == -1) {

            if (!"SplashActivity".equals(MBaseActivity.this.getClass().getSimpleName()) || !"LoginActivity".equals(MBaseActivity.this.getClass().getSimpleName())) {
                LogUtils.d("getAppStatus::main");
                AppManager.getInstance().setAppStatus(0);
                //回到登录页面
                ARouter.getInstance().build("/driver/loginActivity")
                        .withInt("key_home_action",1).navigation();
            }
            return true;
        }
        return false;
    }

    /**
     * 设置title文本
     *
     * @param title 文本
     */
    public void setTitle(String title) {
        TextView tvTitle = findViewById(ViewIds.tvTitle);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * 设置title文本
     *
     * @param titleId 字符串id
     */
    @Override
    public void setTitle(int titleId) {
        setTitle(getResources().getString(titleId));
    }


    /**
     * 设置右侧文本
     *
     * @param text 文本
     */
    public void setRightText(String text) {
        // Right-side text and image are mutually exclusive: showing the text hides the image
        // button, and setRightBitmap does the reverse.
        TextView tvRight = findViewById(ViewIds.tvRight);
        if (tvRight != null) {
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(text);
        }
        ImageView imgbtnRight = findViewById(ViewIds.imgbtnRight);
        if (imgbtnRight != null) {
            imgbtnRight.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右侧图片
     *
     * @param resId 图片id
     */
    public void setRightBitmap(int resId) {
        // Decodes the resource into a new bitmap on every call, then delegates to the Bitmap
        // overload.
        setRightBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    /**
     * 设置右侧图片
     *
     * @param bitmap 图片资源
     */
    public void setRightBitmap(Bitmap bitmap) {
        ImageView imgbtnRight = findViewById(ViewIds.imgbtnRight);
        if (imgbtnRight != null) {
            imgbtnRight.setVisibility(View.VISIBLE);
            imgbtnRight.setImageBitmap(bitmap);
        }
        TextView tvRight = findViewById(ViewIds.tvRight);
        if (tvRight != null) {
            tvRight.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右侧文本
     *
     * @param textId 文本资源id
     */
    public void setRightText(int textId) {
        setRightText(getResources().getString(textId));
    }

}
