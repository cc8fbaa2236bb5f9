/*
 * Single callback for a screen that only needs to learn that a submit succeeded.
 */
package com.eldetix.greatblessdriver.view;

import com.valsavan.base.BaseView;

public interface SubmitView extends BaseView {
    //提交成功
    void submitSuccess();
}
