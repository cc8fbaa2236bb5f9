/*
 * Connects views found under a root view to fields of a DriverAuthFragment2 and wires click
 * handling, then undoes both in unbind. The constructor looks up fourteen views by id, stores each
 * one into a field of the target, and gives eight of them a debounced click listener. All eight
 * listeners forward the clicked view to the same target.onViewClicked. The binding is meant to be
 * built once and unbound once: a second unbind call throws.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.valsavan.base.widget.ProgressImageView;

public class DriverAuthFragment2_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind runs. A null value means the bindings are already
     * cleared, and unbind uses that to reject a repeat call.
     */
    private DriverAuthFragment2 target;

    /**
     * These eight fields hold only the views that received a click listener. Unbind clears the
     * target's fields before it removes the listeners, so it needs its own references to reach
     * these views.
     */
    private View ivDriveCardForgroundView;
    private View ivDriveCardBackgroundView;
    private View ivCertificationCardForgroundView;
    private View ivDrivingLicenseFrontgroundView;
    private View ivDrivingLicenseBackgroundView;
    private View ivRoadCardForgroundView;
    private View linearCarTypeView;
    private View linearCarLengthView;

    @UiThread
    public DriverAuthFragment2_ViewBinding(final DriverAuthFragment2 target, View source) {
        this.target = target;

        View view;
        // If the id is absent under source, findRequiredView throws, and the error message
        // includes this description string. The fragment's layout must therefore contain every id
        // bound here.
        view = Utils.findRequiredView(source, R.id.ivDriveCardForground, "field 'ivDriveCardForground' and method 'onViewClicked'");
        // castView throws if the found view is not a ProgressImageView. Changing the widget type
        // in the layout without changing the field type fails here at bind time.
        target.ivDriveCardForground = Utils.castView(view, R.id.ivDriveCardForground, "field 'ivDriveCardForground'", ProgressImageView.class);
        ivDriveCardForgroundView = view;
        // The listener ignores clicks that arrive before an earlier debounced click has been
        // re-enabled, so rapid taps give one call. Every listener passes the view itself, so
        // onViewClicked has to tell the eight sources apart by the view's id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDriveCardBackground, "field 'ivDriveCardBackground' and method 'onViewClicked'");
        target.ivDriveCardBackground = Utils.castView(view, R.id.ivDriveCardBackground, "field 'ivDriveCardBackground'", ProgressImageView.class);
        ivDriveCardBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCertificationCardForground, "field 'ivCertificationCardForground' and method 'onViewClicked'");
        target.ivCertificationCardForground = Utils.castView(view, R.id.ivCertificationCardForground, "field 'ivCertificationCardForground'", ProgressImageView.class);
        ivCertificationCardForgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The text inputs get no listener, so no extra reference is kept for them, and unbind only
        // nulls their target fields.
        target.etDriverLicenseNo = Utils.findRequiredViewAsType(source, R.id.etDriverLicenseNo, "field 'etDriverLicenseNo'", EditText.class);
        target.etDrivingLicenseNo = Utils.findRequiredViewAsType(source, R.id.etDrivingLicenseNo, "field 'etDrivingLicenseNo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivDrivingLicenseFrontground, "field 'ivDrivingLicenseFrontground' and method 'onViewClicked'");
        target.ivDrivingLicenseFrontground = Utils.castView(view, R.id.ivDrivingLicenseFrontground, "field 'ivDrivingLicenseFrontground'", ProgressImageView.class);
        ivDrivingLicenseFrontgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivDrivingLicenseBackground, "field 'ivDrivingLicenseBackground' and method 'onViewClicked'");
        target.ivDrivingLicenseBackground = Utils.castView(view, R.id.ivDrivingLicenseBackground, "field 'ivDrivingLicenseBackground'", ProgressImageView.class);
        ivDrivingLicenseBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRoadCardForground, "field 'ivRoadCardForground' and method 'onViewClicked'");
        target.ivRoadCardForground = Utils.castView(view, R.id.ivRoadCardForground, "field 'ivRoadCardForground'", ProgressImageView.class);
        ivRoadCardForgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPlateNum = Utils.findRequiredViewAsType(source, R.id.etPlateNum, "field 'etPlateNum'", EditText.class);
        target.etRoadNo = Utils.findRequiredViewAsType(source, R.id.etRoadNo, "field 'etRoadNo'", EditText.class);
        // These labels are only bound for display. Clicks are taken by the surrounding linear
        // layouts bound below.
        target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tvCarType, "field 'tvCarType'", TextView.class);
        target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tvCarLength, "field 'tvCarLength'", TextView.class);
        // The whole row is the click target rather than the text view inside it, and it is cast to
        // LinearLayout.
        view = Utils.findRequiredView(source, R.id.linearCarType, "field 'linearCarType' and method 'onViewClicked'");
        target.linearCarType = Utils.castView(view, R.id.linearCarType, "field 'linearCarType'", LinearLayout.class);
        linearCarTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linearCarLength, "field 'linearCarLength' and method 'onViewClicked'");
        target.linearCarLength = Utils.castView(view, R.id.linearCarLength, "field 'linearCarLength'", LinearLayout.class);
        linearCarLengthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override this must call super, otherwise fields and listeners stay bound.
     */
    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local first so the field can be cleared before any other step.
        // Once cleared, a second call fails the null check even if an earlier step threw.
        DriverAuthFragment2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the fragment's references to the old view hierarchy.
        // Code in the fragment that reads these fields after unbind will see null.
        target.ivDriveCardForground = null;
        target.ivDriveCardBackground = null;
        target.ivCertificationCardForground = null;
        target.etDriverLicenseNo = null;
        target.etDrivingLicenseNo = null;
        target.ivDrivingLicenseFrontground = null;
        target.ivDrivingLicenseBackground = null;
        target.ivRoadCardForground = null;
        target.etPlateNum = null;
        target.etRoadNo = null;
        target.tvCarType = null;
        target.tvCarLength = null;
        target.linearCarType = null;
        target.linearCarLength = null;

        // Removing each listener drops the anonymous listener's hold on the target, so a surviving
        // view no longer forwards clicks to it. Each view reference is then nulled.
        ivDriveCardForgroundView.setOnClickListener(null);
        ivDriveCardForgroundView = null;
        ivDriveCardBackgroundView.setOnClickListener(null);
        ivDriveCardBackgroundView = null;
        ivCertificationCardForgroundView.setOnClickListener(null);
        ivCertificationCardForgroundView = null;
        ivDrivingLicenseFrontgroundView.setOnClickListener(null);
        ivDrivingLicenseFrontgroundView = null;
        ivDrivingLicenseBackgroundView.setOnClickListener(null);
        ivDrivingLicenseBackgroundView = null;
        ivRoadCardForgroundView.setOnClickListener(null);
        ivRoadCardForgroundView = null;
        linearCarTypeView.setOnClickListener(null);
        linearCarTypeView = null;
        linearCarLengthView.setOnClickListener(null);
        linearCarLengthView = null;
    }
}
