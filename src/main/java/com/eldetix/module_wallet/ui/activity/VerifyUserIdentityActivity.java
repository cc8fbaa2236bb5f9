/*
 * Shows an identity-check screen with a verification-code button that counts down once per second,
 * then forwards to the password set/reset route. initData copies an optional verifyType extra into
 * a field, and the next button passes it on unchanged under the same key. Tapping the code button
 * sets codeSending and posts message 1 to countdownHandler. The handler relabels the button each
 * second until the count reaches zero, then restores the send label and clears the flag so the
 * button works again. onDestroy drops any queued tick.
 */
package com.eldetix.module_wallet.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import app.res.ResId;
import app.res.ResLayout;
import app.res.ResString;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.utils.StatusBarUtils;

@Route(path = "/wallet/verifyUserIdentityActivity")
public class VerifyUserIdentityActivity extends MBaseActivity<Object> {
    @BindView(2131428042)
    View mViewStatusBar;
    @BindView(2131427997)
    TextView mTvTitle;
    @BindView(2131428021)
    TextView mTvGetVerifyCode;

    /**
     * Seconds left in the running countdown. The handler decrements it before showing it, so the
     * first label reads 59, and it is put back to 60 when a countdown ends.
     */
    private int countdownSeconds = 60;
    /**
     * Blocks a second countdown while one is running; set by the click, cleared only when the
     * handler reaches zero.
     */
    private boolean codeSending = false;
    private int verifyType = 0;

    @Override
    protected int getLayoutId(@Nullable Bundle savedInstanceState) {
        return ResLayout.wallet_activity_verify_user_identity;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        // With the extra absent, verifyType stays 0, the same value getIntExtra would fall back
        // to.
        if (intent.hasExtra("verifyType")) {
            verifyType = intent.getIntExtra("verifyType", 0);
        }
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState) {
        StatusBarUtils.setStatusBarHeight(mViewStatusBar);
        mTvTitle.setText(getResources().getString(ResString.wallet_verify_user_identity));
    }

    @Override
    public void initPresenter() {

    }

    @SuppressLint("HandlerLeak")
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Each message 1 is one tick. A click at 0 s shows 59, each following second shows one
            // less, and the tick at 59 s hits 0 and restores the label.
            if (msg.what == 1) {
                countdownSeconds--;
                if (countdownSeconds <= 0) {
                    String sendCode = getResources().getString(ResString.wallet_regist_send_check_code);
                    mTvGetVerifyCode.setText(sendCode);
                    codeSending = false;
                    // ready for the next countdown
                    countdownSeconds = 60;
                    // Clears any tick still queued so the finished countdown cannot run on.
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
    protected void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so the handler never updates the button after the activity is
        // destroyed.
        countdownHandler.removeMessages(1);
    }

    /**
     * The click branches below compare against ResId constants, so each id listed here must match
     * one of them to have any effect.
     */
    @OnClick({2131427634, 2131428021, 2131427454})
    protected void onViewClicked(View view) {
        int id = view.getId();

        if (id == ResId.iv_defaultTitle_exit) {
            finish();
        }

        if (id == ResId.tv_verifyUserIdentity_getCode) {
            // Taps during a running countdown do nothing.
            if (!codeSending) {
                codeSending = true;
                countdownHandler.sendEmptyMessage(1);
            }
        }

        if (id == ResId.btn_verifyUserIdentity_next) {
            ARouter
                    .getInstance()
                    .build("/wallet/setResetPwdActivity")
                    .withInt("verifyType", verifyType)
                    .navigation();

            // Closing after navigating keeps this screen out of the back stack.
            finish();
        }
    }

}
