/*
 * Lets the user enter a bank card number and runs a resend countdown on the verification-code
 * button. initView wires the card field's listener so that a recognised bank name fills the name
 * label and shows the logo. Tapping the code button starts a Handler loop that reschedules itself
 * and rewrites the button text once a second. The counting flag and countDown field are shared
 * between the click handler and that loop, and onDestroy clears any pending ticks.
 */
package com.eldetix.module_wallet.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.wallet.module.R2;
import app.res.ResId;
import app.res.ResLayout;
import app.res.ResString;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.eldetix.logisticsbase.util.StatusBarUtil;
import com.eldetix.module_wallet.widget.BandCardEditText;
import com.valsavan.base.MBaseActivity;
import com.valsavan.base.BaseView;

/**
 * 描述:    绑定银行卡
 */
@Route(path = "/wallet/bindingBankCard")
public class BindingBankCardActivity extends MBaseActivity<Object> implements BaseView {

    @BindView(R2.id.view_defaultTitle_statusBar)
    View mViewStatusBar;
    @BindView(R2.id.iv_defaultTitle_exit)
    ImageView mIvExit;
    @BindView(R2.id.tv_defaultTitle_title)
    TextView mTvTitle;

    @BindView(R2.id.et_bindingBankCard_carNum)
    BandCardEditText mEtBankNum;
    @BindView(R2.id.iv_bindingBankCard_bankLogo)
    QMUIRadiusImageView mIvBankLogo;
    @BindView(R2.id.tv_bindingBankCard_bankName)
    TextView mTvBankName;
    @BindView(R2.id.tv_bindingBankCard_getVerifyCode)
    TextView mTvGetVerifyCode;


    /**
     * Seconds left on the countdown. Each tick decrements it before it is shown, and it is reset
     * to 60 when the loop ends so the next run starts fresh.
     */
    private int countDown = 60;
    /**
     * Stops a second tick chain from starting while one is running, which would make the text
     * count down twice as fast.
     */
    private boolean counting = false;


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ResLayout.wallet_activity_binding_bank_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarHeight(mViewStatusBar);
        mTvTitle.setText(getResources().getString(ResString.wallet_binding_bank_card));
        mEtBankNum.setBankCardListener(new BandCardEditText.BankCardListener() {
            @Override
            public void success(String s) {
                // An empty name is ignored, so the previous name and logo stay as they were.
                // Nothing in this listener hides the logo again.
                if (!StringUtils.isEmpty(s)) {
                    mIvBankLogo.setVisibility(View.VISIBLE);
                    mTvBankName.setText(s);
                }

            }

            @Override
            public void failure() {

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued tick so that handleMessage does not touch this activity's views after
        // it is destroyed.
        timerHandler.removeMessages(1);
    }

    @OnClick({R2.id.iv_defaultTitle_exit, R2.id.tv_bindingBankCard_getVerifyCode})
    protected void onViewClicked(View view) {
        if (view.getId() == ResId.iv_defaultTitle_exit) {
            finish();
        }

        if (view.getId() == ResId.tv_bindingBankCard_getVerifyCode) {
            if (!counting) {
                counting = true;
                // The first tick is sent with no delay, so the button shows 59 at once.
                timerHandler.sendEmptyMessage(1);
            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                countDown--;
                // Example: after the tap the messages show 59, 58, … 1, one second apart. The
                // sixtieth message takes countDown to 0, restores the send text and clears the
                // flag, about 59 seconds after the tap.
                if (countDown <= 0) {
                    String msg1 = getResources().getString(ResString.wallet_regist_send_check_code);
                    mTvGetVerifyCode.setText(msg1);
                    counting = false;
                    countDown = 60;
                    timerHandler.removeMessages(1);
                } else {
                    String msg2 = String.format(getResources().getString(ResString.wallet_sms_count_down), String.valueOf(countDown));
                    mTvGetVerifyCode.setText(msg2);
                    timerHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    @Override
    public void initPresenter() {

    }

    @Override
    public boolean restartApp() {
        return false;
    }
}
