// Stand-in for Baidu OCR's camera module (com.baidu.ocr.ui.camera): its native image-quality check is not in
// this build, so init reports an error to the callback.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        if (callback != null) {
            callback.onError(-1, new UnsupportedOperationException("no OCR camera module"));
        }
    }
}
