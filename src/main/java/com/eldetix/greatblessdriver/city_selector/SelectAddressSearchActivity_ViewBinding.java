/*
 * Assigns SelectAddressSearchActivity's five view fields from views found by id under a root view,
 * with no click handling. Missing ids or wrong view types throw during construction. unbind nulls
 * the fields once, and a second call throws.
 */
package com.eldetix.greatblessdriver.city_selector;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class SelectAddressSearchActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as already cleared.
   */
  private SelectAddressSearchActivity target;

  public SelectAddressSearchActivity_ViewBinding(SelectAddressSearchActivity activity) {
    // Uses the window's decor view as the root, so the layout must be set before this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  public SelectAddressSearchActivity_ViewBinding(SelectAddressSearchActivity target, View source) {
    this.target = target;

    // The description string only names the field in the error thrown when the id is missing.
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_selectAddressSearch_statusBar, "field 'mViewStatus'");
    target.mIvExit = Utils.findRequiredViewAsType(source, R.id.iv_selectAddressSearch_exit, "field 'mIvExit'", ImageView.class);
    target.mEtInput = Utils.findRequiredViewAsType(source, R.id.et_selectAddressSearch_input, "field 'mEtInput'", EditText.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_selectAddressSearch_clear, "field 'mIvClear'", ImageView.class);
    target.mRvResult = Utils.findRequiredViewAsType(source, R.id.rv_selectAddressSearch_result, "field 'mRvResult'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectAddressSearchActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear the fields of an activity
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatus = null;
    target.mIvExit = null;
    target.mEtInput = null;
    target.mIvClear = null;
    target.mRvResult = null;
  }
}
