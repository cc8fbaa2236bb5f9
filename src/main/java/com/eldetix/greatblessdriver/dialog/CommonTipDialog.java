/*
 * A general tip dialog with a title, a message, and either a single acknowledge button (tv_know)
 * or a cancel/confirm pair inside linear_bottom. Callers set the texts and visibility through the
 * setters and register a BackListener and a CancelListener. onViewClicked dismisses the dialog;
 * cancel reports to CancelListener, while confirm and acknowledge both report to BackListener.
 * Each setter does nothing while its view is still null.
 */
package com.eldetix.greatblessdriver.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetix.greatblessdriver.R;
import com.eldetix.logisticsbase.dialog.BaseDialog;

public class CommonTipDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_know)
    TextView tvKnow;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.linear_bottom)
    LinearLayout linearBottom;
    private BackListener listener;
    private CancelListener cancelListener;


    public CommonTipDialog(Context context) {
        super(context, R.layout.dialog_common_tip);
        setWidth(0.8f);
    }

    /**
     * GONE is used rather than INVISIBLE, so a hidden button row takes up no space.
     */
    public void isShowLinearBottom(boolean isShow) {
        if (linearBottom != null) {
            linearBottom.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    public void isShowTvKnow(boolean isShow) {
        if (tvKnow != null) {
            tvKnow.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }


    /**
     * Confirm and acknowledge end in the same onBack call. tv_know calls it before dismiss, while
     * tv_confirm calls it after.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_confirm, R.id.tv_know})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if(cancelListener != null) {
                    cancelListener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                dismiss();
                if (listener != null) {
                    listener.onBack();
                }
                break;
            case R.id.tv_know:
                if (listener != null) {
                    listener.onBack();
                }
                dismiss();
                break;
        }
    }

    /**
     * Only one listener is kept per slot. A later call replaces the earlier one, and passing null
     * turns the callback off.
     */
    public void setListener(BackListener listener) {
        this.listener = listener;
    }

    public void setCancelListener(CancelListener listener) {
        this.cancelListener = listener;
    }

    public void setTvCancel(String cancel) {
        if (tvCancel != null) {
            tvCancel.setText(cancel);
        }
    }

    public void setTvConfirm(String confirm) {
        if (tvConfirm != null) {
            tvConfirm.setText(confirm);
        }
    }

    public void setTvTitle(String title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    public void setTvKnowText(String know) {
        if (tvKnow != null) {
            tvKnow.setText(know);
        }
    }

    public void setTipText(String text) {
        if (tvTip != null) {
            tvTip.setText(text);
        }

    }

    public interface BackListener {
        void onBack();
    }

    /**
     * Fired only by tv_cancel, after the dialog has been dismissed.
     */
    public interface CancelListener {
        void onCancel();
    }

}
