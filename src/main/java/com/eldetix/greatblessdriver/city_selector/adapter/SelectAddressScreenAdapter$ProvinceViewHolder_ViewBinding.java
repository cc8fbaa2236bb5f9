/*
 * Fills a ProvinceViewHolder's letter, name, row body and check-mark fields from views found by id
 * in the row's view. ProvinceViewHolder's constructor triggers it through ButterKnife.bind. unbind
 * nulls the four fields and throws if it is called again.
 */
package com.eldetix.greatblessdriver.city_selector.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

public class SelectAddressScreenAdapter$ProvinceViewHolder_ViewBinding implements Unbinder {
  private SelectAddressScreenAdapter.ProvinceViewHolder target;

  /**
   * Each lookup throws if the row layout lacks the id or the view has a different type, so the
   * holder can only be built from the matching item layout.
   */
  public SelectAddressScreenAdapter$ProvinceViewHolder_ViewBinding(SelectAddressScreenAdapter.ProvinceViewHolder target, View source) {
    this.target = target;

    target.mTvLetter = Utils.findRequiredViewAsType(source, R.id.tv_itemLoadUnloadSelect_letter, "field 'mTvLetter'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_itemLoadUnloadSelect_name, "field 'mTvName'", TextView.class);
    target.mLayoutBody = Utils.findRequiredViewAsType(source, R.id.layout_itemLoadUnloadSelect_body, "field 'mLayoutBody'", LinearLayout.class);
    target.mIvCheckSign = Utils.findRequiredViewAsType(source, R.id.iv_itemLoadUnloadSelect_checkSign, "field 'mIvCheckSign'", ImageView.class);
  }

  @Override
  public void unbind() {
    SelectAddressScreenAdapter.ProvinceViewHolder target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvLetter = null;
    target.mTvName = null;
    target.mLayoutBody = null;
    target.mIvCheckSign = null;
  }
}
