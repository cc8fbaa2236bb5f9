/*
 * Connects VerifyUserIdentityActivity's view fields and click handling. The constructor looks up
 * each required view by ResId, stores it in the activity's fields, and attaches a debouncing
 * listener to the get-code, exit and next views; each listener forwards the click to
 * onViewClicked. It keeps its own references to those three clickable views so unbind can detach
 * their listeners and null both them and the activity fields. unbind works once; a second call
 * throws.
 */
package com.eldetix.module_wallet.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ResId;

public class VerifyUserIdentityActivity_ViewBinding implements Unbinder {
    private VerifyUserIdentityActivity target;

    private View viewGetVerifyCode;
    private View viewNext;
    private View viewExit;

    @UiThread
    public VerifyUserIdentityActivity_ViewBinding(VerifyUserIdentityActivity target) {
        // Searches the activity's whole window decor view for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VerifyUserIdentityActivity_ViewBinding(final VerifyUserIdentityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from source; the quoted text names the
        // field or method in that error.
        target.mViewStatusBar = Utils.findRequiredView(source, ResId.view_defaultTitle_statusBar, "field 'mViewStatusBar'");
        target.mTvTitle = Utils.findRequiredViewAsType(source, ResId.tv_defaultTitle_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, ResId.tv_verifyUserIdentity_getCode, "field 'mTvGetVerifyCode' and method 'onViewClicked'");
        // castView checks that the found view is a TextView before it is assigned.
        target.mTvGetVerifyCode = Utils.castView(view, ResId.tv_verifyUserIdentity_getCode, "field 'mTvGetVerifyCode'", TextView.class);
        viewGetVerifyCode = view;
        // DebouncingOnClickListener drops a second click that lands before the first has been
        // handled, so a double tap reaches onViewClicked only once.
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
        view = Utils.findRequiredView(source, ResId.btn_verifyUserIdentity_next, "method 'onViewClicked'");
        viewNext = view;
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
        VerifyUserIdentityActivity target = this.target;
        // Nulling target first lets a repeated unbind be detected here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatusBar = null;
        target.mTvTitle = null;
        target.mTvGetVerifyCode = null;

        // Detaching the listeners releases the anonymous classes that still reference the
        // activity.
        viewGetVerifyCode.setOnClickListener(null);
        viewGetVerifyCode = null;
        viewExit.setOnClickListener(null);
        viewExit = null;
        viewNext.setOnClickListener(null);
        viewNext = null;
    }
}
