/*
 * Shows a phone number in a dialog with two buttons: one calls the number through
 * PhoneCallHelper.byAuto and the other cancels. The window is set to full width, centered and
 * wrapping its content, and then setWidth(0.8f) is applied. Both buttons dismiss the dialog first,
 * and the call button then dials the number stored at construction.
 */
package com.eldetix.greatblessdriver.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.helper.PhoneCallHelper;
import com.eldetix.logisticsbase.dialog.BaseDialog;

public class CallPhoneDialog extends BaseDialog {


    @BindView(R.id.tvPhone)
    TextView tvPhone;

    private String phoneNumber;
    private Context context;

    public CallPhoneDialog(Context context, String phoneNumber) {
        super(context, R.layout.dialog_call_phone);
        this.phoneNumber = phoneNumber;
        this.context = context;
        // tvPhone is read right after super(...), so the view must already be bound by then or
        // this line throws.
        tvPhone.setText(phoneNumber);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        onWindowAttributesChanged(params);
        setWidth(0.8f);
    }

    @OnClick({R.id.tvCallPhone, R.id.tvCancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCallPhone:
                dismiss();
                PhoneCallHelper.byAuto(context, phoneNumber);
                break;
            case R.id.tvCancel:
                dismiss();
                break;
        }
    }
}
