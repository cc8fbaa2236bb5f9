/*
 * Binds the dialog's list and cancel views by resource id into its fields, searching the dialog
 * window's decor view by default, and nulls them on unbind. The findRequiredViewAsType calls fail
 * when a view is missing or has the wrong type.
 */
package com.eldetix.module_gaode_map;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectMapLocationDialog_ViewBinding implements Unbinder {
  private SelectMapLocationDialog target;

  @UiThread
  public SelectMapLocationDialog_ViewBinding(SelectMapLocationDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMapLocationDialog_ViewBinding(SelectMapLocationDialog target, View source) {
    this.target = target;

    target.mRvMap = Utils.findRequiredViewAsType(source, R.id.rv_selectMapLocation_list, "field 'mRvMap'", RecyclerView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_selectMapLocation_cancel, "field 'mTvCancel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMapLocationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes unbind one-shot: a second call throws.
    this.target = null;

    // Dropping both view references releases the dialog's hold on its layout.
    target.mRvMap = null;
    target.mTvCancel = null;
  }
}
