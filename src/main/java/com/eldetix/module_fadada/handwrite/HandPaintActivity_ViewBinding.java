/*
 * Binds the hand-paint screen's views into a HandPaintActivity and sends taps on six of them to
 * its single onViewClicked handler, using ButterKnife helpers. The constructor looks up each view
 * by id under a root view and stores it in the activity's fields. It also keeps its own reference
 * to each clickable view, so unbind can later clear both the activity fields and the listeners.
 * unbind can succeed only once per binding.
 */
package com.eldetix.module_fadada.handwrite;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.module_fadada.FaceVerifyManager;
import com.eldetix.module_fadada.handwrite.view.CircleView;
import com.eldetix.module_fadada.handwrite.view.HVScrollView;
import com.eldetix.module_fadada.handwrite.view.HandPaintView;

public class HandPaintActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. This marks the binding as cleared, so a second unbind call throws
     * instead of running again.
     */
    private HandPaintActivity target;

    /**
     * This field and the five below keep the clickable views, because unbind nulls the activity's
     * fields first and still needs these views to detach their listeners.
     */
    private View cancelView;

    private View confirmView;

    private View paintColorView;

    private View unDoView;

    private View reDoView;

    private View delView;

    public HandPaintActivity_ViewBinding(HandPaintActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole window
        // content.
        this(target, target.getWindow().getDecorView());
    }

    public HandPaintActivity_ViewBinding(final HandPaintActivity target, View source) {
        this.target = target;

        View view;
        // Bound without a click listener. findRequiredView throws if the id is missing, and the
        // error names the quoted field.
        target.mViewStatus = Utils.findRequiredView(source, FaceVerifyManager.Id.view_handPaint_statusBar, "field 'mViewStatus'");
        view = Utils.findRequiredView(source, FaceVerifyManager.Id.tv_handPaint_cancel, "field 'mTvCancel' and method 'onViewClicked'");
        target.mTvCancel = Utils.castView(view, FaceVerifyManager.Id.tv_handPaint_cancel, "field 'mTvCancel'", TextView.class);
        cancelView = view;
        // The debouncing listener drops a tap that arrives right after one it just handled, so a
        // quick double tap runs onViewClicked only once. All six listeners pass the tapped view,
        // and the activity tells the buttons apart by that view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, FaceVerifyManager.Id.tv_handPaint_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
        target.mTvConfirm = Utils.castView(view, FaceVerifyManager.Id.tv_handPaint_confirm, "field 'mTvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The scroll view and the paint view get no click listener. findRequiredViewAsType also
        // fails if the found view is not of the given class.
        target.mScrollView = Utils.findRequiredViewAsType(source, FaceVerifyManager.Id.sv_handPaint_scroll, "field 'mScrollView'", HVScrollView.class);
        target.mHandPaint = Utils.findRequiredViewAsType(source, FaceVerifyManager.Id.hpv_handPaint_handWrite, "field 'mHandPaint'", HandPaintView.class);
        view = Utils.findRequiredView(source, FaceVerifyManager.Id.iv_handPaint_unDo, "field 'mIvUnDo' and method 'onViewClicked'");
        target.mIvUnDo = Utils.castView(view, FaceVerifyManager.Id.iv_handPaint_unDo, "field 'mIvUnDo'", ImageView.class);
        unDoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, FaceVerifyManager.Id.iv_handPaint_reDo, "field 'mIvReDo' and method 'onViewClicked'");
        target.mIvReDo = Utils.castView(view, FaceVerifyManager.Id.iv_handPaint_reDo, "field 'mIvReDo'", ImageView.class);
        reDoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, FaceVerifyManager.Id.iv_handPaint_del, "field 'mIvDel' and method 'onViewClicked'");
        target.mIvDel = Utils.castView(view, FaceVerifyManager.Id.iv_handPaint_del, "field 'mIvDel'", ImageView.class);
        delView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each lookup stands alone, so the order of these bindings does not matter.
        view = Utils.findRequiredView(source, FaceVerifyManager.Id.cv_handPaint_paintColor, "field 'mPaintColor' and method 'onViewClicked'");
        target.mPaintColor = Utils.castView(view, FaceVerifyManager.Id.cv_handPaint_paintColor, "field 'mPaintColor'", CircleView.class);
        paintColorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        HandPaintActivity target = this.target;
        // Reading target into a local first lets the guard and the nulling work on one value.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewStatus = null;
        target.mTvCancel = null;
        target.mTvConfirm = null;
        target.mScrollView = null;
        target.mHandPaint = null;
        target.mIvUnDo = null;
        target.mIvReDo = null;
        target.mIvDel = null;
        target.mPaintColor = null;

        // Setting each listener to null stops the views from holding the anonymous listeners, and
        // those listeners hold the activity.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        unDoView.setOnClickListener(null);
        unDoView = null;
        reDoView.setOnClickListener(null);
        reDoView = null;
        delView.setOnClickListener(null);
        delView = null;
        paintColorView.setOnClickListener(null);
        paintColorView = null;
    }
}
