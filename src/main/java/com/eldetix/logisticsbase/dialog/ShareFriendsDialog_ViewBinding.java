/*
 * Fills ShareFriendsDialog's two annotated layout fields by looking up their ids in a view tree,
 * and unbind sets them back to null. The one-argument constructor searches the dialog window's
 * decor view, so the dialog's layout must already be set. A missing id or a view that isn't a
 * LinearLayout makes findRequiredViewAsType throw.
 */
package com.eldetix.logisticsbase.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.logisticsbase.ResourceIds;

public class ShareFriendsDialog_ViewBinding implements Unbinder {

    private ShareFriendsDialog target;

    public ShareFriendsDialog_ViewBinding(ShareFriendsDialog target) {
        // Delegates to the two-argument constructor, using the window's decor view as the tree to
        // search.
        this(target, target.getWindow().getDecorView());
    }

    public ShareFriendsDialog_ViewBinding(ShareFriendsDialog target, View source) {
        this.target = target;

        target.mLayoutWeiXin = Utils.findRequiredViewAsType(source, ResourceIds.id.layout_shareFriends_weixin, "field 'mLayoutWeiXin'", LinearLayout.class);
        target.mLayoutWeiXinMonent = Utils.findRequiredViewAsType(source, ResourceIds.id.layout_shareFriends_weixinMonents, "field 'mLayoutWeiXinMonent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ShareFriendsDialog target = this.target;
        // unbind works once: clearing the target first makes a second call throw here, and
        // afterwards the two setters on the dialog would dereference null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutWeiXin = null;
        target.mLayoutWeiXinMonent = null;
    }
}
