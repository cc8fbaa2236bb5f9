// Stand-in for Baidu OCR (com.baidu.ocr.sdk): an error reported to a recognition listener.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    /** Used by this stand-in: the build has no OCR service. */
    public static final int SERVICE_UNAVAILABLE = -1;

    private final int errorCode;

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
