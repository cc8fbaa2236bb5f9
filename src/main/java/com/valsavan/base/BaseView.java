package com.valsavan.base;

/**
 * MVP 视图基类：presenter 通过它提示用户
 */
public interface BaseView {

    /**
     * A presenter can pass either the message text or a string resource id.
     */
    void showToast(String msg);

    void showToast(int resId);
}
