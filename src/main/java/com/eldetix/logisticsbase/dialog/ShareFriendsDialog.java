/*
 * Dialog at the bottom of the screen, full width, with two share layouts. Callers attach behavior
 * through the two setters. The dialog does nothing on a tap by itself and closes only if a
 * caller's listener dismisses it.
 */
package com.eldetix.logisticsbase.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.eldetix.logisticsbase.ResourceIds;

public class ShareFriendsDialog extends BaseDialog {

    @BindView(ResourceIds.id.layout_shareFriends_weixin)
    LinearLayout mLayoutWeiXin;

    @BindView(ResourceIds.id.layout_shareFriends_weixinMonents)
    LinearLayout mLayoutWeiXinMonent;

    public ShareFriendsDialog(Context context) {
        super(context, ResourceIds.layout.dialog_share_friends);
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        // Full width and height fitted to content, with bottom gravity, so the window sits as a
        // strip along the bottom of the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(params);
        setCancel(false);
    }

    public void setWeiXinClickEvent(View.OnClickListener onClick) {
        // Replaces any earlier listener on this layout; passing null removes it.
        mLayoutWeiXin.setOnClickListener(onClick);
    }

    public void setWeiXinMonentsClickEvent(View.OnClickListener onClick) {
        mLayoutWeiXinMonent.setOnClickListener(onClick);
    }
}
