// Stand-in for Baidu OCR (com.baidu.ocr.sdk): this build has no OCR service, so every call reports an OCRError
// to its listener and no text is ever recognized.
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {

    static final String UNAVAILABLE = "文字识别服务不可用";

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        // Fails at once; the SDK answers after requesting a token.
        listener.onError(new OCRError(OCRError.SERVICE_UNAVAILABLE, UNAVAILABLE));
    }

    /** No token was ever granted, so there is no license. */
    public String getLicense() {
        return null;
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        listener.onError(new OCRError(OCRError.SERVICE_UNAVAILABLE, UNAVAILABLE));
    }
}
