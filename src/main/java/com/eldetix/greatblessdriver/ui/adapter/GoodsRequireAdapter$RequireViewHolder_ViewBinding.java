/*
 * Binds the single value TextView of a goods-requirement row into RequireViewHolder.mTvValue in
 * the constructor, and clears it in unbind.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class GoodsRequireAdapter$RequireViewHolder_ViewBinding implements Unbinder {
  private GoodsRequireAdapter.RequireViewHolder target;

  public GoodsRequireAdapter$RequireViewHolder_ViewBinding(
      GoodsRequireAdapter.RequireViewHolder target, View source) {
    this.target = target;

    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_itemAddGoodsRequire_value, "field 'mTvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsRequireAdapter.RequireViewHolder target = this.target;
    // unbind may run only once; after this check target is cleared, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvValue = null;
  }
}
