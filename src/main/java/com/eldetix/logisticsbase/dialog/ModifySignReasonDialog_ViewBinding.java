/*
 * Fills ModifySignReasonDialog's nine annotated view fields by looking up their ids in a view
 * tree, and unbind sets them back to null. The one-argument constructor searches the dialog
 * window's decor view, so the dialog's layout must already be set. Each findRequiredViewAsType
 * call throws if its id is missing or the view has another type. The dialog's layout must
 * therefore hold all nine views, including the three whose ids use the findGoodsOffer prefix.
 * unbind can run once; a second call throws IllegalStateException.
 */
package com.eldetix.logisticsbase.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.logisticsbase.ResourceIds;

public class ModifySignReasonDialog_ViewBinding implements Unbinder {
    private ModifySignReasonDialog target;

    public ModifySignReasonDialog_ViewBinding(ModifySignReasonDialog target) {
        // Delegates to the two-argument constructor, using the whole window as the place to
        // search.
        this(target, target.getWindow().getDecorView());
    }

    public ModifySignReasonDialog_ViewBinding(ModifySignReasonDialog target, View source) {
        this.target = target;

        // Each lookup stands alone, so the order here doesn't need to match the field order in the
        // dialog.
        target.mTvCancel = Utils.findRequiredViewAsType(source, ResourceIds.id.tv_dialogModifySign_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, ResourceIds.id.tv_dialogModifySign_confirm, "field 'mTvConfirm'", TextView.class);
        target.mEtSignPrice = Utils.findRequiredViewAsType(source, ResourceIds.id.et_dialogModifySign_signPrice, "field 'mEtSignPrice'", EditText.class);
        target.mEtOtherPrice = Utils.findRequiredViewAsType(source, ResourceIds.id.et_dialogModifySign_otherPrice, "field 'mEtOtherPrice'", EditText.class);
        target.mEtOilPrice = Utils.findRequiredViewAsType(source, ResourceIds.id.et_dialogModifySign_oilPrice, "field 'mEtOilPrice'", EditText.class);
        target.mTvTotalPrice = Utils.findRequiredViewAsType(source, ResourceIds.id.tv_dialogModifySign_totalPrice, "field 'mTvTotalPrice'", TextView.class);
        // These three ids carry a different prefix from the rest but are searched in the same
        // tree, so they must exist in this dialog's layout.
        target.mEtCarNumber = Utils.findRequiredViewAsType(source, ResourceIds.id.et_findGoodsOffer_carNumber, "field 'mEtCarNumber'", EditText.class);
        target.mEtDriverName = Utils.findRequiredViewAsType(source, ResourceIds.id.et_findGoodsOffer_driverName, "field 'mEtDriverName'", EditText.class);
        target.mEtDriverPhone = Utils.findRequiredViewAsType(source, ResourceIds.id.et_findGoodsOffer_driverPhone, "field 'mEtDriverPhone'", EditText.class);
    }

    @Override
    public void unbind() {
        ModifySignReasonDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before the fields makes a repeated unbind fail at the check
        // above.
        this.target = null;

        // After this, dialog methods that use these views, such as setIEditGoodsPrice, would
        // dereference null.
        target.mTvCancel = null;
        target.mTvConfirm = null;
        target.mEtSignPrice = null;
        target.mEtOtherPrice = null;
        target.mEtOilPrice = null;
        target.mTvTotalPrice = null;
        target.mEtCarNumber = null;
        target.mEtDriverName = null;
        target.mEtDriverPhone = null;
    }
}
