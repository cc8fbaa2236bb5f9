/*
 * Registers each activity in ActivityStack on creation and removes it on destruction, so the stack
 * mirrors live activities; it also implements BaseView's toasts and offers keyboard and root-view
 * helpers.
 */
package com.valsavan.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Activity 基类：记入 ActivityStack，提供 toast
 */
public class BaseActivity extends AppCompatActivity implements BaseView {

    /** 当前 Activity，供 presenter、对话框当作 Context 使用 */
    public BaseActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the field and the stack entry exist before any subclass
        // code that follows its super call.
        activity = this;
        ActivityStack.push(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removed before super.onDestroy so getForegroundActivity stops returning this activity
        // once destruction begins.
        ActivityStack.remove(this);
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * 软键盘弹出时压缩内容区域，输入框不被遮挡
     */
    public void reSizeContent() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * 取 setContentView 设置的根布局
     */
    public static View getContentView(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Returns null when no layout has been set yet, because getChildAt on an empty container
        // yields null.
        return content.getChildAt(0);
    }
}
