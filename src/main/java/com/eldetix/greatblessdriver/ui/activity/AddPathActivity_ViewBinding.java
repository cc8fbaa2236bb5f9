/*
 * Connects AddPathActivity's annotated fields to their views by id and routes clicks on the
 * confirm button and the back button to its onViewClicked. Lookups fail with a message naming the
 * field or method when a required view is missing. unbind reverses everything: it clears the
 * fields, removes both click listeners and drops the activity reference, so it may run only once.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddPathActivity_ViewBinding implements Unbinder {
  private AddPathActivity target;

  private View btnConfirmView;

  private View imgbtnBackView;

  @UiThread
  public AddPathActivity_ViewBinding(AddPathActivity target) {
    // Uses the window's decor view as the root that all ids are searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPathActivity_ViewBinding(final AddPathActivity target, View source) {
    this.target = target;

    View view;
    target.rcViewStart = Utils.findRequiredViewAsType(source, R.id.rcViewStart, "field 'rcViewStart'", RecyclerView.class);
    target.rcViewEnd = Utils.findRequiredViewAsType(source, R.id.rcViewEnd, "field 'rcViewEnd'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    // A debouncing listener is used, so taps arriving in quick succession do not all reach
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tagCarLength = Utils.findRequiredViewAsType(source, R.id.tagCarLength, "field 'tagCarLength'", TagFlowLayout.class);
    target.tagCarType = Utils.findRequiredViewAsType(source, R.id.tagCarType, "field 'tagCarType'", TagFlowLayout.class);
    // The back button has no field of its own; only its view is kept so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.imgbtnBack, "method 'onViewClicked'");
    imgbtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPathActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rcViewStart = null;
    target.rcViewEnd = null;
    target.btnConfirm = null;
    target.tagCarLength = null;
    target.tagCarType = null;

    // Listeners are removed so the views no longer hold the anonymous classes, and through them
    // the activity.
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    imgbtnBackView.setOnClickListener(null);
    imgbtnBackView = null;

    this.target = null;
  }
}
