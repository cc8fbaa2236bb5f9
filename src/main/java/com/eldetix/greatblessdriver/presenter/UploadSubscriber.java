/*
 * Receives the outcome of one photo upload. When the upload completes it hides the slot's
 * progress, on failure it shows a toast, and on success it sends the returned list and the slot
 * position to the view. All presenter state is reached through the shared PicCompressUploader.
 */
package com.eldetix.greatblessdriver.presenter;

import com.eldetix.greatblessdriver.R;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.vo.UploadVo;
import com.valsavan.base.progress.SubscriberCallback;

import io.reactivex.disposables.Disposable;

import java.util.List;

class UploadSubscriber implements SubscriberCallback<List<UploadVo>> {

    final PicCompressUploader uploader;

    UploadSubscriber(PicCompressUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onCompleted() {
        // The slot's progress indicator is cleared here once the upload stream finishes.
        uploader.hideProgress();
    }

    @Override
    public void onError(Throwable e) {
        // With no view, the failure is dropped without a toast.
        if (uploader.presenter.view == null) return;
        if (e instanceof LogisApiException) {
            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
            // The server's message is preferred; otherwise driver_auth_upload_pic_failure is
            // shown.
            if (logisStatusVo!=null&& logisStatusVo.getMsg()!=null)
                uploader.presenter.view.showToast(logisStatusVo.getMsg());
            else
                uploader.presenter.view.showToast(R.string.driver_auth_upload_pic_failure);
        } else {
            uploader.presenter.view.showToast(R.string.driver_auth_upload_pic_failure);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adds the upload's subscription to the presenter's shared disposables.
        uploader.presenter.disposables.add(d);
    }

    @Override
    public void onNext(List<UploadVo> vo) {
        if (uploader.presenter.view == null) return;
        // position is the slot index passed to uploadPic, so the view can match the uploaded
        // result to the photo that was chosen.
        uploader.presenter.view.uploadPicSuccess(vo, uploader.position);
    }
}
