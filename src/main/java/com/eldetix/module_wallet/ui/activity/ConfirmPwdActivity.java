/*
 * Second step of setting, resetting or changing a payment password: the user types the password
 * again into a code-box widget, and the entry is compared with the password passed in. initData
 * reads the mode and the first password from the Intent. initView sizes the boxes to the screen,
 * focuses the input after a short delay and installs the completion listener. On a match the
 * listener shows a mode-specific success toast, returns RESULT_OK and finishes; on a mismatch it
 * shows the matching error toast and the screen stays open.
 */
package com.eldetix.module_wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.wallet.module.R2;
import app.res.ResId;
import app.res.ResLayout;
import app.res.ResString;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.util.StatusBarUtil;
import com.eldetix.module_wallet.widget.PhoneVerifyCode;
import com.eldetix.module_wallet.widget.VCodeListener;

/**
 * 描述:    二次输入密码
 */
@Route(path = "/wallet/confirmPwdActivity")
public class ConfirmPwdActivity extends MBaseActivity<Object> {

    @BindView(R2.id.view_defaultTitle_statusBar)
    View mViewStatusBar;
    @BindView(R2.id.tv_defaultTitle_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_setResetPwd_tip)
    TextView mTvTip;
    @BindView(R2.id.pvc_setResetPwd_verifyCode)
    PhoneVerifyCode mPhoneVerifyCode;

    private int verifyType = 0;/*区分是重置密码还是设置密码。设置：0，重置：1，修改 : 2*/
    private String paymentPwd = "";

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ResLayout.wallet_activity_set_reset_confirm_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent.hasExtra("verifyType")) {
            verifyType = intent.getIntExtra("verifyType", 0);
        }
        if (intent.hasExtra("paymentPwd")) {
            paymentPwd = intent.getStringExtra("paymentPwd");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarHeight(mViewStatusBar);
        mTvTitle.setText(getResources().getString(ResString.wallet_confirm_pwd));
        mTvTip.setText(getResources().getString(ResString.wallet_confirm_pwd_tip_value));
        // Both arguments are in dp, and their sum is subtracted from the screen width before the
        // row is divided into boxes.
        setCodeBoxSize(35,35);
        //展示软键盘
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 200 ms after initView rather than at once, so the focus request comes after
                // the views have had time to be laid out.
                mPhoneVerifyCode.setEditTextFocus();
            }
        }, 200);
        initCodeListener();
    }

    @OnClick(R2.id.iv_defaultTitle_exit)
    protected void onViewClicked(View view) {
        if (view.getId() == ResId.iv_defaultTitle_exit) {
            finish();
        }
    }

    /**
     * 初始化验证码监听器
     */
    private void initCodeListener() {
        /*设置输入监听*/
        mPhoneVerifyCode.setOnVCodeCompleteListener(new VCodeListener.VCodeCompleteListener() {
            @Override
            public void vCodeComplete(String code) {
                // Only the entered code is trimmed; paymentPwd is compared exactly as received, so
                // any surrounding spaces in it cause a mismatch.
                if (StringUtils.equals(code.trim(), paymentPwd)) {
                    // A verifyType outside 0–2 shows no toast but still returns RESULT_OK.
                    switch (verifyType) {
                        case 0:
                            ToastUtils.showShort(getResources().getString(ResString.wallet_toast_set_pwd_success));
                            break;
                        case 1:
                            ToastUtils.showShort(getResources().getString(ResString.wallet_toast_reset_pwd_success));
                            break;
                        case 2:
                            ToastUtils.showShort(getResources().getString(ResString.wallet_toast_modify_pwd_success));
                            break;
                    }
                    setResult(RESULT_OK);
                    finish();
                } else {
                    switch (verifyType) {
                        case 0:
                            ToastUtils.showShort(getResources().getString(ResString.wallet_toast_set_pwd_error));
                            break;
                        case 1:
                            ToastUtils.showShort(getResources().getString(ResString.wallet_toast_reset_pwd_error));
                            break;
                        case 2:
                            ToastUtils.showShort(getResources().getString(ResString.wallet_toast_modify_pwd_error));
                            break;
                    }
                }
            }

            @Override
            public void vCodeIncomplete(String code) {

            }
        });
    }

    /**
     * 根据屏幕宽度和间距值动态计算验证码框宽高
     */
    private void setCodeBoxSize(float leftMargin, float middleSpace) {
        int tvWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(leftMargin + middleSpace);
        int codeLength = mPhoneVerifyCode.getCodeLength();
        // Example: a 1080 px screen at density 3 loses 210 px to the 70 dp of margins, which
        // leaves 870 px. With six boxes, five 8 dp gaps take 120 px, and each box gets 125 px,
        // about 41 dp. The code length must be positive, or the division throws.
        int tvHeight = (tvWidth - (SizeUtils.dp2px(8) * (codeLength - 1))) / codeLength;
        mPhoneVerifyCode.setTvHeight(SizeUtils.px2dp(tvHeight));
        // The width is also set from tvHeight, so each box is square.
        mPhoneVerifyCode.setTvWidth(SizeUtils.px2dp(tvHeight));
    }

    @Override
    public void initPresenter() {

    }

}
