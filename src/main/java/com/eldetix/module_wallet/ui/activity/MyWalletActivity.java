/*
 * Hosts the wallet home screen: a two-tab pager of flow-detail lists, plus buttons that open other
 * wallet screens by ARouter path. initView calls setupViewPager. That method builds two
 * MyWalletFlowDetailsFragment instances that differ only in a "type" argument of "0" or "1", and
 * links the pager to the sliding tab strip. onViewClicked maps each clicked view id to finish() or
 * to a navigation. The fragment list and adapter are the only state the methods share.
 */
package com.eldetix.module_wallet.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import app.res.ResId;
import app.res.ResLayout;
import app.res.ResString;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.SlidingTabLayout;
import com.eldetix.logisticsbase.adapter.TabFragmentAdapter;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.util.StatusBarUtil;
import com.eldetix.module_wallet.ui.fragment.MyWalletFlowDetailsFragment;
import app.ui.presenter.WalletPresenter;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的钱包
 */

@Route(path = "/wallet/MyWalletActivity")
public class MyWalletActivity extends MBaseActivity<WalletPresenter> implements BaseView {

    /**
     * Pairs the fragments with their titles by position for the ViewPager.
     */
    private TabFragmentAdapter pagerAdapter;

    /**
     * List order is tab order. setupViewPager appends to it, so a second call would add duplicate
     * tabs.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @BindView(ResId.view_myWallet_statusBar)
    View mViewStatusBar;
    @BindView(ResId.stl_myWallet_tabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(ResId.vp_myWallet_list)
    ViewPager mVPBody;
    @BindView(ResId.iv_myWallet_exit)
    ImageView mIvExit;
    @BindView(ResId.layout_myWallet_bankCard)
    LinearLayout mLayoutBankCard;
    @BindView(ResId.tv_myWallet_assets)
    TextView mTvAssets;
    @BindView(ResId.iv_myWallet_setting)
    ImageView mIvSetting;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ResLayout.wallet_activity_my_wallet;
    }

    @Override
    public void initPresenter() {
        new WalletPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置状态栏高度
        StatusBarUtil.setStatusBarHeight(mViewStatusBar);
        setupViewPager();
    }

    private void setupViewPager() {
        // Index 0 must stay the income title and index 1 the expenditure title, because the
        // adapter pairs titles with fragments by position.
        String[] titles = new String[]{getResources().getString(ResString.wallet_income_detail),
                getResources().getString(ResString.wallet_expenditure_detail)};

        MyWalletFlowDetailsFragment incomeDetailsFragment = new MyWalletFlowDetailsFragment();
        Bundle incomeDetailsBundle = new Bundle();
        // "0" marks this instance as the income tab; this argument is the only thing that
        // distinguishes the two fragments.
        incomeDetailsBundle.putString("type", "0");
        incomeDetailsFragment.setArguments(incomeDetailsBundle);

        MyWalletFlowDetailsFragment expenditureDdetailsFragment = new MyWalletFlowDetailsFragment();
        Bundle expenditureDdetailsBundle = new Bundle();
        expenditureDdetailsBundle.putString("type", "1");
        expenditureDdetailsFragment.setArguments(expenditureDdetailsBundle);

        fragments.add(incomeDetailsFragment);
        fragments.add(expenditureDdetailsFragment);

        // The support fragment manager owns the two fragments once the pager attaches them.
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        mVPBody.setAdapter(pagerAdapter);
        // FlycoTabLayout's setViewPager requires the pager's adapter to be set already, so this
        // call must come after setAdapter.
        mTabLayout.setViewPager(mVPBody);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The recharge and withdrawal rows have no bound fields but still reach this handler through
     * the click binding. Each branch either closes the screen or opens another screen by route
     * path; the assets text opens the down-payment route.
     */
    @OnClick({ResId.iv_myWallet_exit, ResId.layout_myWallet_bankCard, ResId.layout_myWallet_recharge,
            ResId.layout_myWallet_withdrawal, ResId.tv_myWallet_assets, ResId.iv_myWallet_setting})
    protected void onViewClicked(View view) {
        int resId = view.getId();
        if (resId == ResId.iv_myWallet_exit) {//返回
            finish();
        }
        if (resId == ResId.layout_myWallet_bankCard) {//我的银行卡
            ARouter.getInstance().build("/wallet/myBankCardActivity").navigation();
        }
        if (resId == ResId.layout_myWallet_recharge) {//充值
            ARouter.getInstance().build("/wallet/walletRechargeActivity").navigation();
        }
        if (resId == ResId.layout_myWallet_withdrawal) {//提现
            ARouter.getInstance().build("/wallet/walletWithdrawalActivity").navigation();
        }
        if (resId == ResId.tv_myWallet_assets) {
            ARouter.getInstance().build("/wallet/payDownPaymentActivity").navigation();
        }
        if (resId == ResId.iv_myWallet_setting) {//设置支付密码
            ARouter.getInstance().build("/wallet/paymentPwdSettingActivity").navigation();
        }
    }
}
