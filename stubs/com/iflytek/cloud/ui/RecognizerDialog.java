// Stand-in for the iFlytek speech SDK (com.iflytek.cloud.ui): the speech-input dialog. This build has no speech
// engine: the dialog says so, reports the error to its listener when shown, and recognizes nothing. Its text
// line carries the tag "textlink", as the app looks it up by that tag.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.SpeechError;

import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog extends Dialog {

    private final Map<String, String> parameters = new HashMap<>();
    private RecognizerDialogListener listener;

    /** initListener: the SDK's init listener (the app passes null). */
    public RecognizerDialog(Context context, Object initListener) {
        super(context);
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        TextView message = new TextView(context);
        message.setText("语音识别不可用");
        root.addView(message);
        TextView link = new TextView(context);
        link.setTag("textlink");
        root.addView(link);
        setContentView(root);
    }

    public void setParameter(String key, String value) {
        parameters.put(key, value);
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        // onError runs inside show() here; the SDK's dialog starts listening and reports errors
        // later.
        if (listener != null) {
            listener.onError(new SpeechError(SpeechError.ERROR_NO_ENGINE, "no speech engine"));
        }
    }
}
