/*
 * Connects the activity's bound fields to views found under the given root and routes the four
 * clickable views to onViewClicked. The constructor looks up each view by id and fails through
 * ButterKnife's Utils if a required view is missing or has the wrong type. It keeps the clickable
 * views so unbind can detach their listeners. unbind nulls every bound field and listener and may
 * run only once.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.greatblessdriver.R;

public class OrderLoadUnloadDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private OrderLoadUnloadDetailActivity target;

    /**
     * Kept only so unbind can remove the click listeners from the same view objects.
     */
    private View exitClickView;
    private View navigationClickView;
    private View click1View;
    private View click2View;

    public OrderLoadUnloadDetailActivity_ViewBinding(OrderLoadUnloadDetailActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    public OrderLoadUnloadDetailActivity_ViewBinding(final OrderLoadUnloadDetailActivity target, View source) {
        this.target = target;

        target.mViewStatus = Utils.findRequiredView(source, R.id.view_includeDefaultTitle_statusBar, "field 'mViewStatus'");

        // The description string goes into the exception when the view is missing, naming both the
        // field and the click method.
        View exitClick = Utils.findRequiredView(source, R.id.iv_includeDefaultTitle_exit, "field 'mIvExit' and method 'onViewClicked'");
        target.mIvExit = Utils.castView(exitClick, R.id.iv_includeDefaultTitle_exit, "field 'mIvExit'", ImageView.class);
        exitClickView = exitClick;
        // DebouncingOnClickListener drops rapid repeat clicks and forwards the rest to
        // onViewClicked, which switches on the view id; the same pattern repeats for the
        // navigation button and both action buttons.
        exitClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        // Views without click handling are looked up and cast in one step.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_includeDefaultTitle_title, "field 'mTvTitle'", TextView.class);

        target.mTvTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_orderLoadUnloadDetail_typeValue, "field 'mTvTypeValue'", TextView.class);

        target.mTvTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_orderLoadUnloadDetail_timeTips, "field 'mTvTimeTips'", TextView.class);

        target.mTvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_orderLoadUnloadDetail_timeValue, "field 'mTvTimeValue'", TextView.class);

        target.mTvAddressTips = Utils.findRequiredViewAsType(source, R.id.tv_orderLoadUnloadDetail_addressTips, "field 'mTvAddressTips'", TextView.class);

        target.mTvAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_orderLoadUnloadDetail_addressValue, "field 'mTvAddressValue'", TextView.class);

        target.mTvActualTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_orderLoadUnloadDetail_actualTimeTips, "field 'mTvActualTimeTips'", TextView.class);

        target.mTvActualTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_orderLoadUnloadDetail_actualTimeValue, "field 'mTvActualTimeValue'", TextView.class);

        View navigationClick = Utils.findRequiredView(source, R.id.btn_orderLoadUnloadDetail_navigation, "field 'mBtnNavigation' and method 'onViewClicked'");
        target.mBtnNavigation = Utils.castView(navigationClick, R.id.btn_orderLoadUnloadDetail_navigation, "field 'mBtnNavigation'", QMUIRoundButton.class);
        navigationClickView = navigationClick;
        navigationClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        target.mTvPhotoNum = Utils.findRequiredViewAsType(source, R.id.tv_orderLoadUnloadDetail_photoNum, "field 'mTvPhotoNum'", TextView.class);

        target.mRvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_orderLoadUnloadDetail_photo, "field 'mRvPhoto'", RecyclerView.class);

        View click1 = Utils.findRequiredView(source, R.id.btn_orderLoadUnloadDetail_click1, "field 'mBtnClick1' and method 'onViewClicked'");
        target.mBtnClick1 = Utils.castView(click1, R.id.btn_orderLoadUnloadDetail_click1, "field 'mBtnClick1'", QMUIRoundButton.class);
        click1View = click1;
        click1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });

        View click2 = Utils.findRequiredView(source, R.id.btn_orderLoadUnloadDetail_click2, "field 'mBtnClick2' and method 'onViewClicked'");
        target.mBtnClick2 = Utils.castView(click2, R.id.btn_orderLoadUnloadDetail_click2, "field 'mBtnClick2'", QMUIRoundButton.class);
        click2View = click2;
        click2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads and then clears target first, so any later call hits the IllegalStateException.
        OrderLoadUnloadDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulls every bound view field so the activity no longer holds the views.
        target.mViewStatus = null;
        target.mIvExit = null;
        target.mTvTitle = null;
        target.mTvTypeValue = null;
        target.mTvTimeTips = null;
        target.mTvTimeValue = null;
        target.mTvAddressTips = null;
        target.mTvAddressValue = null;
        target.mTvActualTimeTips = null;
        target.mTvActualTimeValue = null;
        target.mBtnNavigation = null;
        target.mTvPhotoNum = null;
        target.mRvPhoto = null;
        target.mBtnClick1 = null;
        target.mBtnClick2 = null;

        // Detaches each listener before dropping the reference, covering the four views wired in
        // the constructor.
        exitClickView.setOnClickListener(null);
        exitClickView = null;
        navigationClickView.setOnClickListener(null);
        navigationClickView = null;
        click1View.setOnClickListener(null);
        click1View = null;
        click2View.setOnClickListener(null);
        click2View = null;
    }
}
