/*
 * Shows the payment-password settings screen, with a title bar, a set-or-modify row and a forget
 * row, and routes each row to the identity-verification screen. After the layout id comes from
 * getLayoutId, initView sizes the status-bar spacer and sets the title. It then lets
 * refreshSettingText choose the row label and the forget row's visibility from hasPayPwd. Clicks
 * on the exit icon and on both rows arrive at onViewClicked, which picks the action by view id,
 * and every navigation passes an int extra verifyType with request code 1.
 */
package com.eldetix.module_wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.res.ResId;
import app.res.ResLayout;
import app.res.ResString;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.util.StatusBarUtil;

/**
 * 支付密码设置页面
 */
@Route(path = "/wallet/paymentPwdSettingActivity")
public class PaymentPwdSettingActivity extends MBaseActivity<Object> {
    @BindView(ResId.view_defaultTitle_statusBar)
    View mViewStatusBar;
    @BindView(ResId.tv_defaultTitle_title)
    TextView mTvTitle;
    @BindView(ResId.layout_paymentPwdSetting_setting)
    RelativeLayout mLayoutSetting;
    @BindView(ResId.layout_paymentPwdSetting_forget)
    RelativeLayout mLayoutForget;
    @BindView(ResId.tv_paymentPwdSetting_setting)
    TextView mTvSetting;
    /**
     * Drives both the label chosen by refreshSettingText and the verifyType sent from the setting
     * row; it starts true, so the screen opens in modify mode.
     */
    private boolean hasPayPwd = true;



    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ResLayout.wallet_activity_payment_pwd_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarHeight(mViewStatusBar);
        mTvTitle.setText(getResources().getString(ResString.wallet_payment_pwd_setting));

        refreshSettingText();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * The ids are tested with separate ifs rather than else-if; a view has one id, so at most one
     * branch runs per click.
     */
    @OnClick({ResId.iv_defaultTitle_exit, ResId.layout_paymentPwdSetting_setting,ResId.layout_paymentPwdSetting_forget})
    protected void onViewClicked(View view) {
        int id = view.getId();
        if (id == ResId.iv_defaultTitle_exit) {
            finish();
        }
        if (id == ResId.layout_paymentPwdSetting_setting) {
            // verifyType 2 is sent when a password exists (modify) and 0 when it does not (set),
            // while the forget row sends 1; the result for request code 1 is not read, since
            // onActivityResult only calls super.
            if(hasPayPwd){
                //跳转  到验证用户身份页面
                ARouter.getInstance().build("/wallet/verifyUserIdentityActivity").withInt("verifyType", 2).navigation(this, 1);
            }else{
                ARouter.getInstance().build("/wallet/verifyUserIdentityActivity").withInt("verifyType", 0).navigation(this, 1);
            }
        }
        if (id == ResId.layout_paymentPwdSetting_forget) {
            //跳转  到验证用户身份页面
            ARouter.getInstance().build("/wallet/verifyUserIdentityActivity").withInt("verifyType", 1).navigation(this, 1);
        }
    }

    private void refreshSettingText() {
        // With a password the row reads as modify and the forget row is shown; without one it
        // reads as set and the forget row is GONE, so it takes no layout space and cannot be
        // tapped.
        if(hasPayPwd){
            mTvSetting.setText(getResources().getString(ResString.wallet_modify_pwd));
            mLayoutForget.setVisibility(View.VISIBLE);
        }else{
            mTvSetting.setText(getResources().getString(ResString.wallet_set_pwd));
            mLayoutForget.setVisibility(View.GONE);
        }
    }

}
