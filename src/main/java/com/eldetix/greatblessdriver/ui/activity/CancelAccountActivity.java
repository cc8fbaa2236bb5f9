/*
 * Shows the signed-in driver's avatar, nickname and masked phone number, read from the login JSON
 * stored in DriverPrefs, and lets the driver cancel the account. Confirming in a warning dialog
 * asks the presenter to log out. The presenter then calls loginOutUserSuccess or
 * loginOutUserFailure. Success resets local session state and sends the user to the login screen.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.mvp.presenter.CancelAccountPresenter;
import com.eldetix.greatblessdriver.view.LoginOutView;
import com.eldetix.greatblessdriver.helper.GsonUtils;
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.dialog.ConfirmCancelDialog;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.eldetix.logisticsbase.util.StatusBarHelper;
import com.eldetix.network.vo.LoginVo;
import com.valsavan.base.AppManager;

/**
 * 注销账号
 */
@Route(path = "/driver/cancelAccount")
public class CancelAccountActivity extends MBaseActivity<CancelAccountPresenter> implements LoginOutView {


    @BindView(R.id.tv_includeDefaultTitle_title)
    TextView mTvTitle;
    @BindView(R.id.iv_includeDefaultTitle_exit)
    ImageView mIvExit;
    @BindView(R.id.view_includeDefaultTitle_statusBar)
    View mViewStatusBar;
    @BindView(R.id.iv_cancelAccount_header)
    ImageView mIvAvatar;
    @BindView(R.id.tv_cancelAccount_currentAccount)
    TextView mTvCurrentAccount;
    @BindView(R.id.tv_cancelAccount_phone)
    TextView mTvPhoneNum;
    /**
     * Both are filled in initData and read by initView when it renders the account details.
     */
    private LoginVo loginInfo;
    private LoginVo.SysUserBean sysUser;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_cancel_account;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads the JSON saved under "loginVo"; sysUser supplies the nickname and the user name
        // shown as the phone number.
        loginInfo = GsonUtils.toBean(DriverPrefs.getStringValue("loginVo", ""), LoginVo.class);
        sysUser = loginInfo.getSysUser();
    }
    @Override
    public void initPresenter() {
        mPresenter = new CancelAccountPresenter();
        mPresenter.attachView(this, this);
    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sizes the placeholder view to the status bar height so the custom title sits below the
        // system bar.
        StatusBarHelper.setStatusBarHeight(mViewStatusBar);
        mTvTitle.setText(getResources().getString(R.string.cancel_account_title));
        // Loading is wrapped in try/catch, so an exception here, such as a missing driver, is only
        // logged and the name and phone still render; R.mipmap.avatar_bg is passed as the
        // placeholder image.
        try {
            ImageLoader.load(loginInfo.getDriver().getAvatar(),mIvAvatar,R.mipmap.avatar_bg);
        }catch (Exception e){
            e.printStackTrace();
        }
        // The localized template has a slot that receives the nickname.
        String currentAccount = String.format(getResources().getString(R.string.cancel_account_current_account), sysUser.getNickName());
        mTvCurrentAccount.setText(currentAccount);
        String userName = sysUser.getUserName();
        // Keeps the first three and last four characters: "12345678901" becomes "123****8901".
        String s = userName.substring(0, 3) + "****" + userName.substring(userName.length() - 4);
        mTvPhoneNum.setText(s);
    }

    @OnClick({R.id.iv_includeDefaultTitle_exit, R.id.btn_cancelAccount_confirm})
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_includeDefaultTitle_exit:
                finish();
                break;
            case R.id.btn_cancelAccount_confirm:
                // The first listener passed to the dialog confirms and the second only closes it;
                // nothing is requested until the confirm button is pressed.
                ConfirmCancelDialog dialog = new ConfirmCancelDialog(this);
                dialog.bindViewData("警告", "是否注销当前账户");
                dialog.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Requests logout; the local sign-out runs once the server confirms it.
                        mPresenter.logout();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
        }
    }

    @Override
    public void loginOutUserSuccess(String message) {
        ToastUtils.showShort("当前账户已注销成功");
        // Runs in this order after the server confirms logout: clear the main-screen flag and
        // token, close all activities, then open login in a fresh task so back
        // cannot return to a signed-in screen.
        DriverPrefs.putBooleanValue("isMain", false);
        DriverPrefs.putStringValue("shared_preference_token", "");
        AppManager.finishAll();
        ARouter.getInstance().build("/driver/loginActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
    }

    @Override
    public void loginOutUserFailure() {
        // On failure only a toast is shown; the stored token and open screens are left as they
        // were.
        ToastUtils.showShort("账户注销失败");
    }
}
