package com.eldetix.greatblessdriver.ui.view;

import com.valsavan.base.BaseView;

/**
 * 订单异常反馈。结果是服务器返回的 data（JSON 文本）。
 */
public interface FeedbackView extends BaseView {
    //图片上传完成，data 是上传后的图片列表
    void uploadPictureSuccess(String result);

    //异常提交成功
    void feedbackExceptionSuccess(String result);
}
