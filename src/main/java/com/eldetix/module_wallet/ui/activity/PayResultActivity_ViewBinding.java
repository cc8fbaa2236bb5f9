/*
 * Connects PayResultActivity's fields and click handler to its views. The constructor finds each
 * required view by id inside the source view, stores it in the matching activity field, and
 * attaches listeners that pass clicks on the button and the exit icon to onViewClicked. The
 * one-argument constructor uses the window's decor view as the source. unbind undoes all of this
 * by nulling the fields and removing the listeners, and it may run only once.
 */
package com.eldetix.module_wallet.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.module_wallet.R;

public class PayResultActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and set to null there, which is how a second unbind call is detected.
     */
    private PayResultActivity target;

    /**
     * Kept so unbind can remove the listener from the exit icon, which has no field on the
     * activity.
     */
    private View exitView;
    private View payResultBtnView;

    public PayResultActivity_ViewBinding(PayResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field when the id is not found in the
        // source view, so binding fails if the layout lacks any of these views.
        target.mViewStatusBar = Utils.findRequiredView(source, R.id.
                        view_defaultTitle_statusBar, "field 'mViewStatusBar'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.
                tv_defaultTitle_title, "field 'mTvTitle'", TextView.class);
        target.mIvPayIcon = Utils.findRequiredViewAsType(source, R.id.
                iv_payResult_icon, "field 'mIvPayIcon'", ImageView.class);
        target.mTvPayResult = Utils.findRequiredViewAsType(source, R.id.
                tv_payResult_payResult, "field 'mTvPayResult'", TextView.class);
        target.mTvPayResultTips = Utils.findRequiredViewAsType(source, R.id.
                tv_payResult_payResultTips, "field 'mTvPayResultTips'", TextView.class);

        // The button is found once as a plain View, cast for the field and reused for the
        // listener, so the field and the listener refer to the same view.
        view = Utils.findRequiredView(source, R.id.
                btn_payResult_btn, "field 'mBtnPayResult' and method 'onViewClicked'");
        target.mBtnPayResult = Utils.castView(view, R.id.
                btn_payResult_btn, "field 'mBtnPayResult'", QMUIRoundButton.class);
        payResultBtnView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so one burst of taps calls finish
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The exit icon is bound only for its click; no activity field receives it.
        view = Utils.findRequiredView(source, R.id.
                iv_defaultTitle_exit, "method 'onViewClicked'");
        exitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PayResultActivity target = this.target;
        // A second call finds target already null and throws, so unbind must run at most once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mTvTitle = null;
        target.mIvPayIcon = null;
        target.mTvPayResult = null;
        target.mTvPayResultTips = null;
        target.mBtnPayResult = null;

        // Removing the listeners drops the views' references to the anonymous listeners, and
        // through them to the activity.
        payResultBtnView.setOnClickListener(null);
        payResultBtnView = null;
        exitView.setOnClickListener(null);
        exitView = null;
    }
}
