/*
 * A centered dialog showing the amount to pay and a password field that reports the entered code
 * once input completes. The constructor sizes the window to 80% of the screen width, focuses the
 * field after a short delay and fills in the amount. Completing input closes the dialog and then
 * passes the code to the listener, while the close button only closes it.
 */
package com.eldetix.module_wallet.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.res.ResColor;
import app.res.ResDrawable;
import app.res.ResId;
import app.res.ResLayout;
import app.res.ResString;

import com.eldetix.module_wallet.widget.PayPwdEditText;

public class PaymentInputPwdDialog extends BaseDialog {

    private Context context;
    private PayPwdFinishListener callback;
    private String money;

    @BindView(2131427814)
    PayPwdEditText mPayPwd;
    @BindView(2131428003)
    TextView mTvPayMoney;
    @BindView(2131428002)
    TextView mTvClose;

    public PaymentInputPwdDialog(Context context, String money, PayPwdFinishListener callback) {
        super(context, ResLayout.wallet_dialog_pay_input_pwd);
        this.context = context;
        this.callback = callback;
        this.money = money;
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        onWindowAttributesChanged(lp);
        // Overrides the MATCH_PARENT width just set, leaving the width at 80% of the screen with
        // the centered gravity kept.
        setWidth(0.8f);
        setCanceledOnTouchOutside(false);
        setupPayPwd();
        showPayMoney();
    }

    private void setupPayPwd() {
        mPayPwd.initStyle(ResDrawable.wallet_edit_pwd_num_bg_red, 6, 0.5f, ResColor.wallet_pwd_line_default, ResColor.black, 20);
        mPayPwd.setOnTextFinishListener(new PayPwdEditText.OnTextFinishListener() {
            @Override
            public void onFinish(String str) { //密码输入完成
                // Closing first unbinds the views, so the listener runs with the dialog already
                // gone and may open another.
                dismiss();
                callback.onFinish(str);
            }
        });

        //延时弹出键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Posted through a Handler on the constructing thread's looper, so the constructor
                // needs a looper thread such as the main one.
                mPayPwd.setFocus();
            }
        }, 100);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @OnClick({2131428002})
    protected void onViewClicked(View view) {
        int id = view.getId();
        // close
        if(id == ResId.tv_dialogPayInputPwd_close) {
            dismiss();
        }
    }

    private void showPayMoney() {
        // The amount is expected in whole units: money "50" becomes "50.00" before it fills the
        // resource's format.
        String payMoneyStr = String.format(context.getResources().getString(ResString.wallet_dialog_payment_amount), money + ".00");
        mTvPayMoney.setText(payMoneyStr);
    }

    public interface PayPwdFinishListener {
        void onFinish(String payCode);
    }
}
