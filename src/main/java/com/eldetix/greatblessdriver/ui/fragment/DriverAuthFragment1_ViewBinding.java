/*
 * Binds the fragment's six annotated views from the inflated layout and wires three of them to its
 * click handlers, then undoes both in unbind. findRequiredView throws when an id is missing from
 * the layout, so the layout must contain every id referenced here. The fragment's null checks in
 * setEnable and setDriverDetailVo cover the time after unbind, when its view fields are null
 * again.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.valsavan.base.widget.ProgressImageView;

public class DriverAuthFragment1_ViewBinding implements Unbinder {
    private DriverAuthFragment1 target;

    /**
     * These three views are kept only so that unbind can remove their click listeners later.
     */
    private View idCardForgroundView;
    private View idCardBackgroundView;
    private View driverAvatarView;

    @UiThread
    public DriverAuthFragment1_ViewBinding(final DriverAuthFragment1 target, View source) {
        this.target = target;

        View view;
        target.ivDriverAvatar = Utils.findRequiredViewAsType(source, R.id.ivDriverAvatar, "field 'ivDriverAvatar'", ProgressImageView.class);
        view = Utils.findRequiredView(source, R.id.ivIdCardForground, "field 'ivIdCardForground' and method 'onIdCardForgroundClick'");
        target.ivIdCardForground = Utils.castView(view, R.id.ivIdCardForground, "field 'ivIdCardForground'", ProgressImageView.class);
        idCardForgroundView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap reaches
        // onIdCardForgroundClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIdCardForgroundClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivIdCardBackground, "field 'ivIdCardBackground' and method 'onIdCardBackgroundClick'");
        target.ivIdCardBackground = Utils.castView(view, R.id.ivIdCardBackground, "field 'ivIdCardBackground'", ProgressImageView.class);
        idCardBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onIdCardBackgroundClick(v);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
        target.etIdCode = Utils.findRequiredViewAsType(source, R.id.etIdCode, "field 'etIdCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.llAvatar, "field 'llAvatar' and method 'onDriverAvatarClick'");
        target.llAvatar = Utils.castView(view, R.id.llAvatar, "field 'llAvatar'", LinearLayout.class);
        driverAvatarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDriverAvatarClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverAuthFragment1 target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every bound field on the fragment, so later code in it must tolerate null views.
        target.ivDriverAvatar = null;
        target.ivIdCardForground = null;
        target.ivIdCardBackground = null;
        target.etName = null;
        target.etIdCode = null;
        target.llAvatar = null;

        // Listeners are removed through the stored views rather than through target, because the
        // target's fields were just cleared.
        idCardForgroundView.setOnClickListener(null);
        idCardForgroundView = null;
        idCardBackgroundView.setOnClickListener(null);
        idCardBackgroundView = null;
        driverAvatarView.setOnClickListener(null);
        driverAvatarView = null;
    }
}
