/*
 * Fills CancelSignReasonDialog's three annotated view fields by looking up their ids in a view
 * tree, and unbind sets them back to null. The one-argument constructor searches the dialog
 * window's decor view, so the dialog's layout must already be in place. findRequiredViewAsType
 * throws if an id is missing or the view has another type.
 */
package com.eldetix.logisticsbase.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.logisticsbase.ResourceIds;

public class CancelSignReasonDialog_ViewBinding implements Unbinder {
    private CancelSignReasonDialog target;

    public CancelSignReasonDialog_ViewBinding(CancelSignReasonDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    public CancelSignReasonDialog_ViewBinding(CancelSignReasonDialog target, View source) {
        this.target = target;

        target.mRvSign = Utils.findRequiredViewAsType(source, ResourceIds.id.rv_dialogCancelSign_reason, "field 'mRvSign'", RecyclerView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, ResourceIds.id.tv_dialogCancelSign_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, ResourceIds.id.tv_dialogCancelSign_confirm, "field 'mTvConfirm'", TextView.class);
    }

    @Override
    public void unbind() {
        CancelSignReasonDialog target = this.target;
        // unbind works once: the target reference is cleared first, so a second call throws
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSign = null;
        target.mTvCancel = null;
        target.mTvConfirm = null;
    }
}
