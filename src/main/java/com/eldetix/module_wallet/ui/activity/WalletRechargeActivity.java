/*
 * Runs the recharge screen: the user picks a bank card, requests a verification code and enters an
 * amount. Tapping the card row opens the bank card list for a result with request code 1. When
 * that returns RESULT_OK, onActivityResult passes the intent to showBankCard, which fills in the
 * card line, shows the send-to phone text and sets bankCardSelected. The get-code button starts a
 * one-second countdown on countdownHandler only once a card has been chosen; otherwise it shows a
 * toast. onDestroy removes pending ticks.
 */
package com.eldetix.module_wallet.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.res.ResId;
import app.res.ResLayout;
import app.res.ResString;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.utils.StatusBarUtils;
import com.eldetix.module_wallet.ui.bean.MyBankCardBean;
import com.valsavan.base.BaseView;

@Route(path = "/wallet/walletRechargeActivity")
public class WalletRechargeActivity extends MBaseActivity<Object> implements BaseView {

    @BindView(2131428042)
    View mViewStatusBar;
    @BindView(2131427997)
    TextView mTvTitle;
    @BindView(2131427549)
    EditText mEtAmount;
    @BindView(2131428024)
    TextView mTvSendPhone;
    @BindView(2131427657)
    LinearLayout mLayoutSelectBankCard;
    @BindView(2131428022)
    TextView mTvBankCardInfo;
    @BindView(2131428023)
    TextView mTvGetVerifyCode;

    /**
     * Seconds left. It is decremented before display, so the first label shows 59, and it is reset
     * to 60 when the countdown finishes.
     */
    private int countdownSeconds = 60;
    /**
     * True from the code click until the countdown reaches zero; while true, repeat clicks are
     * ignored.
     */
    private boolean codeSending = false;
    /**
     * Set only by showBankCard on a non-null card; it gates the verification-code request.
     */
    private boolean bankCardSelected = false;

    @Override
    protected int getLayoutId(@Nullable Bundle savedInstanceState) {
        return ResLayout.wallet_activity_wallet_recharge;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarHeight(mViewStatusBar);
        mTvTitle.setText(getResources().getString(ResString.wallet_recharge));
        setAmountHint(mEtAmount);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {

    }

    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Trace: click at 0 s shows 59, a tick follows every 1000 ms, and the tick at 59 s
            // reaches 0, restores the send label and clears codeSending.
            if (msg.what == 1) {
                countdownSeconds--;
                if (countdownSeconds <= 0) {
                    String sendCode = getResources().getString(ResString.wallet_regist_send_check_code);
                    mTvGetVerifyCode.setText(sendCode);
                    codeSending = false;
                    // ready for the next countdown
                    countdownSeconds = 60;
                    countdownHandler.removeMessages(1);
                } else {
                    String countdownFormat = getResources().getString(ResString.wallet_sms_count_down);
                    String countdownTime = String.format(countdownFormat, String.valueOf(countdownSeconds));
                    mTvGetVerifyCode.setText(countdownTime);
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results and any other request code are ignored; 1 matches the navigation call
        // for the card row.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1) {
                showBankCard(data);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops queued ticks from touching the button after the activity is gone.
        countdownHandler.removeMessages(1);
    }

    /**
     * Each id here must correspond to one of the ResId constants compared below, or the click
     * falls through every branch.
     */
    @OnClick({2131427634, 2131427657, 2131428023})
    protected void onViewClicked(View view) {
        int id = view.getId();
        if (id == ResId.iv_defaultTitle_exit) {
            finish();
        }

        if (id == ResId.layout_walletRecharge_selectBankCard) {
            // navigation(this, 1) starts the card list for a result, so its reply arrives in
            // onActivityResult with request code 1; intentType 2 is passed through as is.
            ARouter
                    .getInstance()
                    .build("/wallet/myBankCardActivity")
                    .withInt("intentType", 2)
                    .navigation(this, 1);
        }

        if (id == ResId.tv_walletRecharge_getVerifyCode) {
            if (bankCardSelected) {
                if (!codeSending) {
                    codeSending = true;
                    // hasSent 1 selects the already-sent wording before the countdown starts.
                    showSendPhone("13000000000", 1);  // 验证码已发送到
                    countdownHandler.sendEmptyMessage(1);
                }
            } else {
                // With no card chosen, only the toast appears and no countdown starts.
                ToastUtils.showShort(getResources().getString(ResString.wallet_toast_select_bank_card));
            }
        }
    }

    /**
     * Sets the amount hint at a fixed size, independent of the EditText's own text size.
     */
    private void setAmountHint(@NonNull EditText editText) {
        // 新建一个可以添加属性的文本对象
        String hintText = getResources().getString(ResString.wallet_input_recharge_amount_hint);
        SpannableString spannableString = new SpannableString(hintText);
        // 新建一个属性对象,设置文字的大小
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(15, true);
        // 附加属性到文本
        spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置hint
        editText.setHint(new SpannableString(spannableString));
    }

    /**
     * Chooses the message format from hasSent: 0 gives the send-to wording, any other value the
     * has-sent wording. phoneNum is then substituted into the format and shown.
     */
    private void showSendPhone(String phoneNum, int hasSent) {
        String verifyCodeFormat = getResources().getString(ResString.wallet_verify_code_send_phone_num);
        if (hasSent != 0) {
            verifyCodeFormat = getResources().getString(ResString.wallet_verify_code_has_sent_phone_num);
        }

        String verifyCodeTime = String.format(verifyCodeFormat, phoneNum);
        mTvSendPhone.setText(verifyCodeTime);
    }

    /**
     * A missing or null cardInfo extra leaves the screen unchanged and bankCardSelected false.
     */
    private void showBankCard(@NonNull Intent data) {
        MyBankCardBean myBankCardBean = (MyBankCardBean) data.getSerializableExtra("cardInfo");
        if (myBankCardBean != null) {
            bankCardSelected = true;
            showSendPhone("13000000000", 0);

            String bankNum = myBankCardBean.getBankNum();
            // Keeps the last four characters, for example "123456789" gives "6789"; bankNum must
            // have at least four characters, or substring throws.
            String bankNumSuffix = bankNum.substring((bankNum.length() - 4));
            // Joins name, type and the suffix with no separator, for example name + type +
            // "(6789)".
            String bankInfo = myBankCardBean.getBankName() + myBankCardBean.getBankType() + "(" + bankNumSuffix + ")";
            mTvBankCardInfo.setText(bankInfo);
        }
    }

}
