/*
 * Binds FeedBackActivity to its layout: the feedback and suggestion FJEditTextCount fields are
 * looked up under a source view, and the back and submit buttons get click listeners that both
 * call the same onViewClicked(View). The activity therefore has to tell the two buttons apart by
 * view id. unbind reverses every step and may run only once per binding.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.eldetix.logisticsbase.widget.FJEditTextCount;

public class FeedBackActivity_ViewBinding implements Unbinder {
    private FeedBackActivity target;

    /**
     * Kept so unbind can detach the listener, because the listener's anonymous class holds a
     * reference to target.
     */
    private View backButton;

    private View submitButton;

    @UiThread
    public FeedBackActivity_ViewBinding(FeedBackActivity target) {
        // Searches the window's decor view, so the activity's content view must already be set, or
        // the required lookups below throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not an FJEditTextCount,
        // so a layout change fails fast here.
        target.fjEditFeedback = Utils.findRequiredViewAsType(source, R.id.fjEditFeedback, "field 'fjEditFeedback'", FJEditTextCount.class);
        target.fjEditSuggestion = Utils.findRequiredViewAsType(source, R.id.fjEditSuggestion, "field 'fjEditSuggestion'", FJEditTextCount.class);
        view = Utils.findRequiredView(source, R.id.imgbtnBack, "method 'onViewClicked'");
        backButton = view;
        // A debouncing listener drops a repeated click that arrives before the first one is
        // handled, so a double tap does not trigger onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
        submitButton = view;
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
        FeedBackActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before anything else means a second unbind call takes the exception
        // branch above.
        this.target = null;

        target.fjEditFeedback = null;
        target.fjEditSuggestion = null;

        backButton.setOnClickListener(null);
        backButton = null;
        submitButton.setOnClickListener(null);
        submitButton = null;
    }
}
