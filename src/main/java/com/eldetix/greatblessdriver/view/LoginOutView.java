/*
 * Reports logout success with a message, or failure with none.
 */
package com.eldetix.greatblessdriver.view;

import com.valsavan.base.BaseView;

public interface LoginOutView extends BaseView {

    //退出
    void loginOutUserSuccess(String msg);

    void loginOutUserFailure();
}
