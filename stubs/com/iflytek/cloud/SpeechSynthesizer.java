// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): text to speech. This build has no speech engine, so
// startSpeaking reports the error to the listener's onCompleted and nothing is spoken.
package com.iflytek.cloud;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    private final Map<String, String> parameters = new HashMap<>();

    private SpeechSynthesizer() {
    }

    /** initListener: the SDK's init listener (the app passes null). */
    public static SpeechSynthesizer createSynthesizer(Context context, Object initListener) {
        return new SpeechSynthesizer();
    }

    public boolean setParameter(String key, String value) {
        parameters.put(key, value);
        return true;
    }

    /** Returns the error code (0 = started). */
    public int startSpeaking(String text, SynthesizerListener listener) {
        // Calls onCompleted before returning; the SDK reports completion later, asynchronously.
        if (listener != null) {
            listener.onCompleted(new SpeechError(SpeechError.ERROR_NO_ENGINE, "no speech engine"));
        }
        return SpeechError.ERROR_NO_ENGINE;
    }

    public void stopSpeaking() {
    }

    public boolean destroy() {
        return true;
    }
}
