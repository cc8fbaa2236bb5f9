/*
 * Reports a problem with an order. Pictures are uploaded first, and the returned image list then
 * goes into the exception submission along with the chosen types and text.
 */
package com.eldetix.greatblessdriver.ui.presenter;

import android.content.Context;

import com.eldetix.greatblessdriver.ui.view.FeedbackView;
import com.eldetix.logisticsbase.bean.UploadImgBean;

import java.util.List;

/**
 * 订单异常反馈（与 presenter.FeedbackPresenter 的意见反馈不是一回事）
 */
public class FeedbackPresenter extends OrderBasePresenter<FeedbackView> {

    public FeedbackPresenter(Context context) {
        super(context);
    }

    //上传图片
    public void uploadPicture(List<String> paths) {
        upload(paths, data -> mView.uploadPictureSuccess(data));
    }

    //提交异常：types 是逗号分隔的异常类型
    public void addExceptionReasonRequest(String goodsId, String types, String content, List<UploadImgBean> imgs) {
        // No failure callback is passed, so on error the view gets only a toast and no call.
        request(service().addExceptionReason(body("goodsId", goodsId, "types", types, "content", content, "imgs", imgs)),
                true, "提交失败", data -> mView.feedbackExceptionSuccess(data), null);
    }
}
