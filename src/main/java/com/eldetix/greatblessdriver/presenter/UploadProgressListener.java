/*
 * Passes upload progress to the slot's ProgressImageView as a fraction of the total bytes and logs
 * the raw byte counts.
 */
package com.eldetix.greatblessdriver.presenter;

import com.valsavan.base.progress.ProgressListener;
import com.valsavan.base.util.LogUtils;
import com.valsavan.base.widget.ProgressImageView;

class UploadProgressListener implements ProgressListener {

    final PicCompressUploader uploader;

    UploadProgressListener(PicCompressUploader uploader) {
        this.uploader = uploader;
    }

    @Override
    public void onProgress(long bytesWritten, long contentLength) {
        //计算百分比
        float percent = bytesWritten / (float) contentLength;
        // The fraction is bytesWritten divided by contentLength; for example, 250000 of 1000000
        // bytes gives 0.25. It is skipped when the image has been collected.
        if (uploader.imageRef.get()!=null)
            ((ProgressImageView) uploader.imageRef.get()).setCurrentPercent(percent);
        LogUtils.d("progress:::" + bytesWritten + "/" + contentLength);
    }

}
