/*
 * Wires ShareDialog's four clickable views to onViewClicked through debouncing listeners, and also
 * stores linearShare and linearShareQr in the dialog's fields. All four views are kept here so
 * unbind can remove their listeners. unbind then sets the two dialog fields to null and rejects a
 * second call.
 */
package com.eldetix.greatblessdriver.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View viewLinearShare;

  private View viewLinearShareQr;

  private View viewImgClose;

  private View viewLinearShareFriend;

  @UiThread
  public ShareDialog_ViewBinding(ShareDialog target) {
    // With no explicit root, views are searched for in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the message names both so that a
    // missing id is reported for each use.
    view = Utils.findRequiredView(source, R.id.linearShare, "field 'linearShare' and method 'onViewClicked'");
    target.linearShare = Utils.castView(view, R.id.linearShare, "field 'linearShare'", LinearLayout.class);
    viewLinearShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearShareQr, "field 'linearShareQr' and method 'onViewClicked'");
    target.linearShareQr = Utils.castView(view, R.id.linearShareQr, "field 'linearShareQr'", LinearLayout.class);
    viewLinearShareQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // imgClose and linearShareFriend have no field on the dialog, so only this class holds
    // references to their views.
    view = Utils.findRequiredView(source, R.id.imgClose, "method 'onViewClicked'");
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearShareFriend, "method 'onViewClicked'");
    viewLinearShareFriend = view;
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
    ShareDialog target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the listeners below are detached, none of these views routes clicks to onViewClicked
    // any more.
    target.linearShare = null;
    target.linearShareQr = null;

    viewLinearShare.setOnClickListener(null);
    viewLinearShare = null;
    viewLinearShareQr.setOnClickListener(null);
    viewLinearShareQr = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewLinearShareFriend.setOnClickListener(null);
    viewLinearShareFriend = null;
  }
}
