/*
 * A bottom-anchored share menu with three share targets and a close button. It does not share
 * anything itself; it reports the chosen target to ShareResultListener as an integer code. The
 * constructor sets the window to full width at the bottom and applies setCancel(false).
 */
package com.eldetix.greatblessdriver.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetix.greatblessdriver.R;
import com.eldetix.logisticsbase.dialog.BaseDialog;

public class ShareDialog extends BaseDialog {

    @BindView(R.id.linearShare)
    LinearLayout linearShare;
    @BindView(R.id.linearShareQr)
    LinearLayout linearShareQr;
    private ShareResultListener listener;

    public ShareDialog(Context context, ShareResultListener listener) {
        super(context, R.layout.dialog_share);
        this.listener = listener;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(params);
        setCancel(false);
    }


    @OnClick({R.id.linearShare, R.id.linearShareQr, R.id.imgClose, R.id.linearShareFriend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The codes are linearShare → 1, linearShareFriend → 2 and linearShareQr → 3. With no
            // listener, these taps do nothing and the dialog stays open; only imgClose dismisses
            // in every case.
            case R.id.linearShare:
                if (listener != null) {
                    listener.onResult(1);
                    // The dialog is dismissed after the callback, so the listener runs while the
                    // dialog is still showing.
                    dismiss();
                }
                break;
            case R.id.linearShareFriend:
                if (listener != null) {
                    listener.onResult(2);
                    dismiss();
                }
                break;
            case R.id.linearShareQr:
                if (listener != null) {
                    listener.onResult(3);
                    dismiss();
                }
                break;
            case R.id.imgClose:
                dismiss();
                break;
        }
    }

    public interface ShareResultListener {
        void onResult(int shareType);
    }
}
