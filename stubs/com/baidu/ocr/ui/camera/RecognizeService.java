// Stand-in for Baidu OCR's RecognizeService (com.baidu.ocr.ui.camera): licence recognition. This build has no
// OCR service, so each call reports an OCRError to the listener and no text is recognized.
package com.baidu.ocr.ui.camera;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;

public class RecognizeService {

    public interface ServiceListener {
        /** result: the service's JSON answer. */
        void onResult(String result);

        void onError(OCRError error);
    }

    public static void recDrivingLicense(Context context, String filePath, ServiceListener listener) {
        unavailable(listener);
    }

    public static void recVehicleLicense(Context context, String filePath, ServiceListener listener) {
        unavailable(listener);
    }

    private static void unavailable(ServiceListener listener) {
        listener.onError(new OCRError(OCRError.SERVICE_UNAVAILABLE, "文字识别服务不可用"));
    }
}
