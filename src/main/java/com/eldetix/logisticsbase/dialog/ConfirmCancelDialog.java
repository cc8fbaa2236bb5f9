/*
 * Two-button prompt built on BaseDialog. It stretches the window to full width, centres it and
 * turns cancelling off, so the user must press a button to close it. Callers fill the title and
 * message with bindViewData and attach listeners with setClickListener. Nothing here dismisses on
 * click, so the listeners passed in decide when the dialog closes.
 */
package com.eldetix.logisticsbase.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.eldetix.logisticsbase.LayoutIds;
import com.eldetix.logisticsbase.R2;

public class ConfirmCancelDialog extends BaseDialog {
    @BindView(R2.id.tv_dialogConfirmCancel_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_dialogConfirmCancel_msg)
    TextView mTvContent;
    @BindView(R2.id.tv_dialogConfirmCancel_confirm)
    TextView mTvConfirm;
    @BindView(R2.id.tv_dialogConfirmCancel_cancel)
    TextView mTvCancel;
    @BindView(R2.id.layout_dialogConfirmCancel_body)
    QMUIRoundLinearLayout mLayoutBody;


    public ConfirmCancelDialog(Context context) {
        super(context, LayoutIds.dialog_request_confirm_cancel);
        // Applied after BaseDialog's constructor has set a WRAP_CONTENT width, so these values
        // replace it.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        onWindowAttributesChanged(params);
        setCancel(false);
    }

    public void bindViewData(String title, String content) {
        // A null or empty title hides the title row. The message is set as given either way.
        if (StringUtils.isEmpty(title)) {
            mTvTitle.setVisibility(View.GONE);
        } else {
            mTvTitle.setVisibility(View.VISIBLE);
            mTvTitle.setText(title);
        }
        mTvContent.setText(content);
    }

    /**
     * The first listener goes to confirm and the second to cancel. The views must still be bound,
     * which rules out calls between a dismiss and the next show.
     */
    public void setClickListener(View.OnClickListener onClickListener, View.OnClickListener onClickListener2) {
        mTvConfirm.setOnClickListener(onClickListener);
        mTvCancel.setOnClickListener(onClickListener2);
    }

    /**
     * 确认按钮文字
     */
    public void setConfirmButtonValue(String value) {
        mTvConfirm.setText(value);
    }

    /**
     * 取消按钮文字
     */
    public void setCancelButtonValue(String value) {
        mTvCancel.setText(value);
    }
}
