/*
 * Collects a payment password through the PhoneVerifyCode input and forwards it to a confirmation
 * screen, in one of three modes chosen by the verifyType intent extra. initData copies verifyType
 * from the launching intent. initView uses it to pick the title and tip text, sizes each code box
 * to fit the screen width, focuses the input after a short delay and registers the completion
 * listener. When every digit is entered, the listener opens the confirm screen with the same
 * verifyType and the entered code under request code 1, and a RESULT_OK reply to that request
 * closes this page too. The mode switch reads verifyType, so initData must run before initView for
 * the extra to take effect.
 */
package com.eldetix.module_wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.res.ResId;
import app.res.ResLayout;
import app.res.ResString;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.util.StatusBarUtil;
import com.eldetix.module_wallet.widget.PhoneVerifyCode;
import com.eldetix.module_wallet.widget.VerifyCodeAction;

/**
 * 会员钱包--设置、修改、忘记 支付密码  页面
 */
@Route(path = "/wallet/setResetPwdActivity")
public class SetResetPwdActivity extends MBaseActivity<Object> {
    @BindView(ResId.view_defaultTitle_statusBar)
    View mViewStatusBar;
    @BindView(ResId.tv_defaultTitle_title)
    TextView mTvTitle;
    @BindView(ResId.tv_setResetPwd_tip)
    TextView mTvTip;
    @BindView(ResId.pvc_setResetPwd_verifyCode)
    PhoneVerifyCode mPhoneVerifyCode;
    /**
     * The strings initView shows map 0 to set, 1 to reset and 2 to modify; any other value matches
     * no case and leaves the title and tip as the layout has them.
     */
    private int verifyType = 0;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ResLayout.wallet_activity_set_reset_confirm_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarHeight(mViewStatusBar);

        switch (verifyType){
            case 0:
                mTvTitle.setText(getResources().getString(ResString.wallet_set_pwd));
                mTvTip.setText(getResources().getString(ResString.wallet_set_pwd_tip_value));
                break;

            case 1:
                mTvTitle.setText(getResources().getString(ResString.wallet_reset_pwd));
                mTvTip.setText(getResources().getString(ResString.wallet_reset_pwd_tip_value));
                break;

            case 2:
                mTvTitle.setText(getResources().getString(ResString.wallet_modify_pwd));
                mTvTip.setText(getResources().getString(ResString.wallet_modify_pwd_tip_value));
                break;
        }

        // Both margins are 35 dp, so the boxes share the screen width minus 70 dp.
        adjustVCodeSize(35,35);

        //延迟200ms让其获取到焦点
        Handler handler = new Handler();
        // The no-argument Handler binds to the calling thread's looper, which is the UI thread
        // here, so the focus call also runs on it.
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                mPhoneVerifyCode.setEditTextFocus();
            }
        }, 200);

        // Registered after sizing and focusing; the listener reads verifyType when it fires, not
        // when it is registered.
        bindVCodeListener();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Without the extra, verifyType keeps its initial 0 and the page falls back to set mode.
        if(intent.hasExtra("verifyType")){
            verifyType = intent.getIntExtra("verifyType",0);
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, matching the navigation in bindVCodeListener; any other
        // result from the confirm screen leaves this page open.
        switch (requestCode){
            case 1:
                if(resultCode == RESULT_OK){       //设置 支付密码 或 重置 支付密码  页面处理完毕后 返回的信息
                    finish();
                }
                break;
        }
    }

    @OnClick(ResId.iv_defaultTitle_exit)
    protected void onViewClicked(View view) {
        int id = view.getId();
        if (id == ResId.iv_defaultTitle_exit) {
            finish();
        }
    }

    /**
     * 监听输入完成的密码或验证码接口，当完成后跳转至对应的设置或验证确认页面
     */
    private void bindVCodeListener(){
        // The full code is passed on unchanged; the incomplete callback does nothing, so partial
        // input triggers no action.
        mPhoneVerifyCode.setOnVCodeCompleteListener(new VerifyCodeAction.OnVCodeCompleteListener() {
            @Override
            public void vCodeComplete(String vCode) {
                //路由跳转  到再次输入支付密码页面 进行支付密码的设置
                ARouter.getInstance().build("/wallet/confirmPwdActivity").withInt("verifyType",verifyType).withString("paymentPwd",vCode).navigation(SetResetPwdActivity.this,1);
            }

            @Override
            public void vCodeIncomplete(String vCode) {

            }
        });
    }

    /**
     * 当page中部两侧有空白区域时，需要根据屏幕宽度等比调整VCode的宽高，调用此方法即可
     *
     * @param leftMargin  VCode左侧距离屏幕边缘距离，单位：dp
     * @param rightMargin VCode右侧边边缘距离，单位：dp
     */
    private void adjustVCodeSize(float leftMargin, float rightMargin) {
        //计算每个VCode应有宽度 px
        int totalWidth = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(leftMargin + rightMargin);
        // The code length is the divisor below, so it must be at least 1.
        int vCodeLength = mPhoneVerifyCode.getCodeLength();
        // Subtracts an 8 dp gap between neighbouring boxes and splits the rest evenly, truncating:
        // a 1080 px screen at density 3 gives 1080 − 210 = 870, less 5 × 24 = 120 for six boxes,
        // leaving 750 / 6 = 125 px.
        int each = (totalWidth - SizeUtils.dp2px(8) * (vCodeLength - 1)) / vCodeLength;

        // The size is passed in dp, so 125 px at density 3 becomes about 42 dp; setting height and
        // width to the same value keeps each box square.
        mPhoneVerifyCode.setTvHeight(SizeUtils.px2dp(each));
        mPhoneVerifyCode.setTvWidth(SizeUtils.px2dp(each));
    }
}
