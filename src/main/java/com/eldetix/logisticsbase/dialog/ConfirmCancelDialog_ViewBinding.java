/*
 * Fills and clears the ButterKnife-bound view fields of ConfirmCancelDialog. The single-argument
 * constructor looks the views up in the dialog's decor view. Each lookup throws an exception
 * naming the field if the id is missing or the view has another type. unbind nulls the fields and
 * the stored target, so a second unbind throws IllegalStateException; BaseDialog avoids that by
 * dropping its Unbinder after one use.
 */
package com.eldetix.logisticsbase.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.eldetix.logisticsbase.ViewIds;

public class ConfirmCancelDialog_ViewBinding implements Unbinder {
    private ConfirmCancelDialog target;

    @UiThread
    public ConfirmCancelDialog_ViewBinding(ConfirmCancelDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmCancelDialog_ViewBinding(ConfirmCancelDialog target, View source) {
        this.target = target;

        target.mTvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_dialogConfirmCancel_title, "field 'mTvTitle'", TextView.class);
        target.mTvContent = Utils.findRequiredViewAsType(source, ViewIds.tv_dialogConfirmCancel_msg, "field 'mTvContent'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, ViewIds.tv_dialogConfirmCancel_confirm, "field 'mTvConfirm'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, ViewIds.tv_dialogConfirmCancel_cancel, "field 'mTvCancel'", TextView.class);
        target.mLayoutBody = Utils.findRequiredViewAsType(source, ViewIds.layout_dialogConfirmCancel_body, "field 'mLayoutBody'", QMUIRoundLinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConfirmCancelDialog target = this.target;
        // Guards against a second call on the same binding, because target is cleared just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvTitle = null;
        target.mTvContent = null;
        target.mTvConfirm = null;
        target.mTvCancel = null;
        target.mLayoutBody = null;
    }
}
