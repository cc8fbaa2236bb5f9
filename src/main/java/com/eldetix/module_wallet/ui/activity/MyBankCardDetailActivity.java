/*
 * Shows one bank card's name, type and last four digits, and switches between an unbind panel and
 * a phone verification-code panel with height animations. initData reads the card from the
 * "cardInfo" intent extra. initView then sizes the code boxes, registers one-shot layout listeners
 * that record both panels' heights, and fills in the card text. The verifyShown flag decides
 * whether back or the title exit button returns to the unbind panel or finishes the activity; it
 * changes only when a show animation ends. Both show methods read the recorded heights, so those
 * must be measured before either animation runs.
 */
package com.eldetix.module_wallet.ui.activity;

import android.animation.Animator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.res.ResId;
import app.res.ResLayout;
import app.res.ResString;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.util.StatusBarUtil;
import com.eldetix.logisticsbase.util.ViewAnimUtils;
import com.eldetix.module_wallet.ui.bean.MyBankCardBean;
import com.eldetix.module_wallet.widget.PhoneVerifyCode;
import com.valsavan.base.BaseView;

/**
 * 我的银行卡解绑界面
 */
@Route(path = "/wallet/myBankCardDetailActivity")
public class MyBankCardDetailActivity extends MBaseActivity<Object> implements BaseView {

    @BindView(ResId.view_defaultTitle_statusBar)
    View mViewStatusBar;//状态栏
    @BindView(ResId.tv_defaultTitle_title)
    TextView mTvTitle;//头标题
    @BindView(ResId.pvc_myBankCardDetail_verifyCode)
    PhoneVerifyCode mPhoneVerifyCode;//手机验证码
    @BindView(ResId.layout_myBankCardDetail_unbindBody)
    RelativeLayout mLayoutUnbindBody;//解绑区域
    @BindView(ResId.layout_myBankCardDetail_verifyBody)
    LinearLayout mLayoutVerifyBody;//验证区域

    @BindView(ResId.tv_itemBankCard_bankName)
    TextView mTvBankName;//银行名称
    @BindView(ResId.tv_itemBankCard_cardType)
    TextView mTvCardType;//卡的类型
    @BindView(ResId.tv_itemBankCard_cardNum)
    TextView mTvCardNum;//银行卡号

    /**
     * Stays 0 until the first global layout pass measures the panel, so any animation started
     * earlier is handed a height of 0.
     */
    private int unbindBodyHeight = 0;//解绑区域高度
    private int verifyBodyHeight = 0;//验证区域高度
    /**
     * Becomes true only after the verify panel's show animation ends, and false only after the
     * unbind panel's ends. While an animation runs it keeps its old value, so a back press or
     * click at that time acts on the previous state.
     */
    private boolean verifyShown = false;
    /**
     * Stays null when the intent has no "cardInfo" extra. bindCardInfo reads it without a null
     * check, so opening this screen requires that extra.
     */
    private MyBankCardBean bankCard;//银行卡信息

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ResLayout.wallet_activity_my_bank_card_detail;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getIntent().hasExtra("cardInfo")) {
            // The extra must hold a serialized MyBankCardBean, or the cast throws
            // ClassCastException.
            bankCard = (MyBankCardBean) getIntent().getSerializableExtra("cardInfo");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //设置状态高度
        StatusBarUtil.setStatusBarHeight(mViewStatusBar);
        mTvTitle.setText(getResources().getString(ResString.wallet_my_bank_card));
        // The 16 dp on each side are the margins of the code box's parent layout, which the width
        // formula subtracts from the screen width.
        setVerifyCodeSize(16, 16);
        // Registered before the first layout pass so the listeners capture both panels at their
        // natural, uncollapsed heights.
        observeBodyHeights();
        bindCardInfo();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed only while the verify panel is showing. Otherwise finish() runs and the
        // event is still passed on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (verifyShown) {
                showUnbindBody();
                // Clearing after switching back means reopening the verify panel starts with an
                // empty code.
                mPhoneVerifyCode.clearView();
                return true;
            }else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The exit icon mirrors the back key: from the verify panel it returns to the unbind panel and
     * clears the code, otherwise it closes the screen. The unbind button does nothing once
     * verifyShown is true.
     */
    @OnClick({ResId.iv_defaultTitle_exit, ResId.qbtn_myBankCardDetail_unbind})
    protected void onViewClicked(View view) {
        int resId = view.getId();
        if (resId == ResId.iv_defaultTitle_exit) {//返回
            if (verifyShown) {
                showUnbindBody();
                mPhoneVerifyCode.clearView();
            }else {
                finish();
            }
        }
        if (resId == ResId.qbtn_myBankCardDetail_unbind) {//解绑
            if (!verifyShown) {
                showVerifyBody();
            }
        }
    }

    //显示银行卡相关信息
    private void bindCardInfo() {
        mTvBankName.setText(bankCard.getBankName());
        mTvCardType.setText(bankCard.getBankType());
        // Keeps the last four characters. For example, "6222021234567890" has length 16, so
        // substring(12) gives "7890". A number shorter than four characters makes substring throw.
        mTvCardNum.setText(bankCard.getBankNum().trim().substring(bankCard.getBankNum().length() - 4));
    }

    /**
     * 重设验证码输入框大小
     * @param marginLeft 父布局marginLeft
     * @param marginRight 父布局marginRight
     */
    private void setVerifyCodeSize(float marginLeft, float marginRight) {
        //总宽度
        int totalPX = ScreenUtils.getAppScreenWidth() - SizeUtils.dp2px(marginLeft + marginRight);
        //验证码长度
        int count = mPhoneVerifyCode.getCodeLength();
        //公式: (总长度-验证码控件之间的间距总合)/验证码个数
        int size = (totalPX - SizeUtils.dp2px(8) * (count-1)) / count;
        // Boxes are square: size = (width − 7 gaps of 8 dp... see example) / count. For example, a
        // 1080 px screen at density 3 gives 1080 − 96 = 984 px. With 6 boxes, five 8 dp gaps take
        // 120 px, so (984 − 120) / 6 = 144 px, passed as 48 dp. A code length of 0 would divide by
        // zero.
        mPhoneVerifyCode.setTvHeight(SizeUtils.px2dp(size));
        mPhoneVerifyCode.setTvWidth(SizeUtils.px2dp(size));
    }

    //显示解绑
    private void showUnbindBody() {
        // Visibility flips at once. The animators then collapse the verify panel and expand the
        // unbind panel, and verifyShown clears only when the expand finishes.
        mLayoutVerifyBody.setVisibility(View.INVISIBLE);
        mLayoutUnbindBody.setVisibility(View.VISIBLE);
        //隐藏验证页
        ViewAnimUtils.invisibleAnimator(mLayoutVerifyBody, verifyBodyHeight);
        ViewAnimUtils.visibleAnimator(mLayoutUnbindBody, unbindBodyHeight, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Cleared at the end rather than at the start, so input during the animation is
                // still handled as if the verify panel were showing.
                verifyShown = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    //显示验证
    private void showVerifyBody() {
        mLayoutUnbindBody.setVisibility(View.INVISIBLE);
        mLayoutVerifyBody.setVisibility(View.VISIBLE);
        //隐藏解绑页
        ViewAnimUtils.invisibleAnimator(mLayoutUnbindBody, unbindBodyHeight);
        ViewAnimUtils.visibleAnimator(mLayoutVerifyBody, verifyBodyHeight, new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Focus is requested only after the panel is fully expanded, so the code field is
                // on screen when it takes focus.
                verifyShown = true;
                //设置验证码输入框的焦点
                mPhoneVerifyCode.setEditTextFocus();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

    }

    //监听高度
    private void observeBodyHeights() {
        //解绑区域
        mLayoutUnbindBody.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed on the first callback so the height is captured once from the initial
                // layout. Later layouts, such as those during collapse animations, do not
                // overwrite it.
                mLayoutUnbindBody.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //获取初始高度
                unbindBodyHeight = mLayoutUnbindBody.getHeight();
            }
        });
        mLayoutVerifyBody.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mLayoutVerifyBody.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //获取初始高度
                verifyBodyHeight = mLayoutVerifyBody.getHeight();
                // Collapses the verify panel right after measuring it, so the screen opens showing
                // only the unbind panel. verifyBodyHeight keeps the full height for the later
                // expand.
                ViewAnimUtils.invisibleAnimator(mLayoutVerifyBody, verifyBodyHeight);
            }
        });
    }
}
