/*
 * Connects WalletRechargeActivity's seven view fields and its click handling. The constructor
 * finds each required view by ResId in the source view, assigns it to the activity, and gives the
 * card row, get-code button and exit icon debouncing listeners that forward to onViewClicked. It
 * keeps those three clickable views in its own fields so unbind can detach the listeners later.
 * unbind clears the activity's view fields and its own references, and a second call throws.
 */
package com.eldetix.module_wallet.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ResId;

public class WalletRechargeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private WalletRechargeActivity target;

    private View viewSelectBankCard;
    private View viewGetVerifyCode;
    private View viewExit;

    @UiThread
    public WalletRechargeActivity_ViewBinding(WalletRechargeActivity target) {
        // Looks up the bound ids in the activity's whole window decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WalletRechargeActivity_ViewBinding(final WalletRechargeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is absent; the quoted text names the field in the
        // error.
        target.mViewStatusBar = Utils.findRequiredView(source, ResId.view_defaultTitle_statusBar, "field 'mViewStatusBar'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, ResId.tv_defaultTitle_title, "field 'mTvTitle'", TextView.class);
        target.mEtAmount = Utils.findRequiredViewAsType(source, ResId.et_walletRecharge_amount, "field 'mEtAmount'", EditText.class);
        target.mTvSendPhone = Utils.findRequiredViewAsType(source, ResId.tv_walletRecharge_sendPhone, "field 'mTvSendPhone'", TextView.class);
        view = Utils.findRequiredView(source, ResId.layout_walletRecharge_selectBankCard, "field 'mLayoutSelectBankCard' and method 'onViewClicked'");
        // The card row is found once, cast to LinearLayout for the field, and kept as a plain View
        // so unbind can remove its listener.
        target.mLayoutSelectBankCard = Utils.castView(view, ResId.layout_walletRecharge_selectBankCard, "field 'mLayoutSelectBankCard'", LinearLayout.class);
        viewSelectBankCard = view;
        // The debouncing listener lets only one of several rapid clicks reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mTvBankCardInfo = Utils.findRequiredViewAsType(source, ResId.tv_walletRecharge_bankCardInfo, "field 'mTvBankCardInfo'", TextView.class);
        view = Utils.findRequiredView(source, ResId.tv_walletRecharge_getVerifyCode, "field 'mTvGetVerifyCode' and method 'onViewClicked'");
        // castView checks the type and throws if the view is not a TextView.
        target.mTvGetVerifyCode = Utils.castView(view, ResId.tv_walletRecharge_getVerifyCode, "field 'mTvGetVerifyCode'", TextView.class);
        viewGetVerifyCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, ResId.iv_defaultTitle_exit, "method 'onViewClicked'");
        viewExit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WalletRechargeActivity target = this.target;
        // Because target is nulled right after this check, a second unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mTvTitle = null;
        target.mEtAmount = null;
        target.mTvSendPhone = null;
        target.mLayoutSelectBankCard = null;
        target.mTvBankCardInfo = null;
        target.mTvGetVerifyCode = null;

        // Removing listeners drops the anonymous classes that hold the activity.
        viewSelectBankCard.setOnClickListener(null);
        viewSelectBankCard = null;
        viewGetVerifyCode.setOnClickListener(null);
        viewGetVerifyCode = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
    }
}
