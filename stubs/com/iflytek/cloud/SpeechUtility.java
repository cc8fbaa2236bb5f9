// Stand-in for the iFlytek speech SDK (com.iflytek.cloud): there is no speech service in this build, so creating
// the utility registers nothing.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {

    private static SpeechUtility utility;

    private SpeechUtility() {
    }

    /** params: the SDK's "appid=..." string. */
    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
