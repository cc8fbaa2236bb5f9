/*
 * Shows the outcome of a payment. initData reads the pay type, success flag and payment method
 * from the launching intent, then initView picks the icon, headline, tip text and button label
 * from the success flag alone. On success the tip is a format string with the payment method
 * inserted, and on failure a fixed failure tip is shown. initView relies on fields set by
 * initData, so the base activity has to call initData first. Both the title bar's exit icon and
 * the single button close the screen.
 */
package com.eldetix.module_wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.utils.StatusBarUtil2;
import com.eldetix.module_wallet.R;
import com.eldetix.module_wallet.R2;
import com.eldetix.module_wallet.ui.presenter.PayResultPresenter;
import com.eldetix.module_wallet.ui.view.PayResultView;

/**
 * 功能描述：付款结果页面
 */
public class PayResultActivity extends MBaseActivity<PayResultPresenter> implements PayResultView {
    /**
     * The annotations use R2 ids because annotation values must be compile-time constants, while
     * onViewClicked compares against R.id values at runtime.
     */
    @BindView(R2.id.view_defaultTitle_statusBar)
    View mViewStatusBar;//状态栏
    @BindView(R2.id.tv_defaultTitle_title)
    TextView mTvTitle;//页面标题
    @BindView(R2.id.iv_payResult_icon)
    ImageView mIvPayIcon;//付款状态图标
    @BindView(R2.id.tv_payResult_payResult)
    TextView mTvPayResult;//付款状态文本
    @BindView(R2.id.tv_payResult_payResultTips)
    TextView mTvPayResultTips;//付款状态提示文本
    @BindView(R2.id.btn_payResult_btn)
    QMUIRoundButton mBtnPayResult;//按钮

    /**
     * Read from the payType extra, defaulting to 0 when the extra is absent.
     */
    private int payType = 0;//支付类型
    /**
     * Defaults to true, so an intent without an isPaySuccess extra shows the success layout.
     */
    private boolean isPaySuccess = true;//是否支付成功
    /**
     * The initial value is replaced in initData by the payMethod extra, which is null when the
     * intent does not carry it.
     */
    private String payMethod = "微信";//支付方式

    @Override
    public void initPresenter() {
        mPresenter = new PayResultPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.wallet_activity_pay_result;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        StatusBarUtil2.setStatusBarHeight(mViewStatusBar);
        Intent intent = getIntent();
        payType = intent.getIntExtra("payType", 0);
        isPaySuccess = intent.getBooleanExtra("isPaySuccess", true);
        payMethod = intent.getStringExtra("payMethod");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only the success flag chooses the icon and the three texts; payType plays no part here.
        if (isPaySuccess) {
            //支付成功
            mIvPayIcon.setImageResource(R.drawable.wallet_icon_pay_result_success);
            mTvPayResult.setText(getResources().getString(R.string.wallet_pay_result_success));
            // Inserts payMethod into the placeholder of the method string resource to build the
            // success tip.
            String payResultMethod = String.format(getResources().getString(R.string.wallet_pay_result_method), payMethod);
            mTvPayResultTips.setText(payResultMethod);
            mBtnPayResult.setText(getResources().getString(R.string.wallet_pay_result_complete));
        } else {
            //支付失败
            mIvPayIcon.setImageResource(R.drawable.wallet_icon_pay_result_failure);
            mTvPayResult.setText(getResources().getString(R.string.wallet_pay_result_failure));
            mTvPayResultTips.setText(getResources().getString(R.string.wallet_pay_result_failure_tips));
            mBtnPayResult.setText(getResources().getString(R.string.wallet_pay_result_repayment));
        }
    }

    @OnClick({R2.id.iv_defaultTitle_exit, R2.id.btn_payResult_btn})
    protected void onViewClicked(View view) {
        int id = view.getId();
        // The two checks are separate ifs rather than else-if, but a view has a single id, so at
        // most one branch runs, and both end in finish.
        if (id == R.id.iv_defaultTitle_exit) {
            //返回
            finish();
        }
        if (id == R.id.btn_payResult_btn) {
            //按钮
            finish();
        }
    }

}
