// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): an error reported to a speech listener.
package com.iflytek.cloud;

public class SpeechError extends Exception {

    /** Used by this stand-in: the build has no speech engine. */
    public static final int ERROR_NO_ENGINE = -1;

    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
