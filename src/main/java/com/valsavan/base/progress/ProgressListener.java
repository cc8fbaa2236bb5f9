package com.valsavan.base.progress;

/**
 * 上传进度回调，ProgressRequestBody 在主线程调用
 */
public interface ProgressListener {

    /**
     * @param bytesWritten  已写出的字节数
     * @param contentLength 总字节数
     */
    void onProgress(long bytesWritten, long contentLength);
}
