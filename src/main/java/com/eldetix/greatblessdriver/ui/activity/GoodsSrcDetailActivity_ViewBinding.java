/*
 * Binds GoodsSrcDetailActivity to its layout: eleven TextView fields are looked up under a source
 * view, and three click targets (receive order, back and call phone) are wired to the activity's
 * onViewClicked(View). That method switches on the view id. tvReceiveOrder is both a stored field
 * and a click target, while the back and call-phone views are only listened to. unbind nulls every
 * field and detaches all three listeners, and it may run only once.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class GoodsSrcDetailActivity_ViewBinding implements Unbinder {
    private GoodsSrcDetailActivity target;

    /**
     * The three click views are held so unbind can remove their listeners, which reference target.
     */
    private View receiveOrderButton;
    private View backButton;

    private View callPhoneButton;

    @UiThread
    public GoodsSrcDetailActivity_ViewBinding(GoodsSrcDetailActivity target) {
        // Uses the window's decor view, so the activity's content view must already be set or the
        // required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsSrcDetailActivity_ViewBinding(final GoodsSrcDetailActivity target, View source) {
        this.target = target;

        // Each required lookup throws immediately if the id is missing from the layout or is not a
        // TextView.
        target.tvLoadTimeWay = Utils.findRequiredViewAsType(source, R.id.tvLoadTimeWay, "field 'tvLoadTimeWay'", TextView.class);
        target.tvCityStart = Utils.findRequiredViewAsType(source, R.id.tvCityStart, "field 'tvCityStart'", TextView.class);
        target.tvCityEnd = Utils.findRequiredViewAsType(source, R.id.tvCityEnd, "field 'tvCityEnd'", TextView.class);
        target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tvDistance, "field 'tvDistance'", TextView.class);
        target.tvEstimate = Utils.findRequiredViewAsType(source, R.id.tvEstimate, "field 'tvEstimate'", TextView.class);
        target.tvCarinfo = Utils.findRequiredViewAsType(source, R.id.tvCarinfo, "field 'tvCarinfo'", TextView.class);
        target.tvGoodsinfo = Utils.findRequiredViewAsType(source, R.id.tvGoodsinfo, "field 'tvGoodsinfo'", TextView.class);
        target.tvServiceRemark = Utils.findRequiredViewAsType(source, R.id.tvServiceRemark, "field 'tvServiceRemark'", TextView.class);
        View view;
        // The view is found once, then cast and stored in the field and also given the listener,
        // so the field and the click target are the same view.
        view = Utils.findRequiredView(source, R.id.tvReceiveOrder, "field 'tvReceiveOrder' and method 'onViewClicked'");
        target.tvReceiveOrder = Utils.castView(view, R.id.tvReceiveOrder, "field 'tvReceiveOrder'", TextView.class);
        receiveOrderButton = view;
        // Debounced so that a quick double tap on the order button sends only one click to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvLoadTimeContent = Utils.findRequiredViewAsType(source, R.id.tvLoadTimeContent, "field 'tvLoadTimeContent'", TextView.class);
        target.tvLoadWayContent = Utils.findRequiredViewAsType(source, R.id.tvLoadWayContent, "field 'tvLoadWayContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.imgbtnBack, "method 'onViewClicked'");
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvCallPhone gets only a listener and no field; onViewClicked tells it apart by its id.
        view = Utils.findRequiredView(source, R.id.tvCallPhone, "method 'onViewClicked'");
        callPhoneButton = view;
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
        GoodsSrcDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a second unbind call throw instead of running twice.
        this.target = null;

        target.tvLoadTimeWay = null;
        target.tvCityStart = null;
        target.tvCityEnd = null;
        target.tvDistance = null;
        target.tvEstimate = null;
        target.tvCarinfo = null;
        target.tvGoodsinfo = null;
        target.tvServiceRemark = null;
        target.tvReceiveOrder = null;
        target.tvLoadTimeContent = null;
        target.tvLoadWayContent = null;

        // Removing each listener drops the last reference from these views back to the activity.
        receiveOrderButton.setOnClickListener(null);
        receiveOrderButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
        callPhoneButton.setOnClickListener(null);
        callPhoneButton = null;
    }
}
