/*
 * Binding for GoodsTransContractActivity. The constructor fills sixteen display fields and the
 * confirm field, failing fast if any id is missing, and attaches debounced click listeners to four
 * views. Only target and the four clickable views are kept. unbind may run once: it clears the
 * activity's fields, detaches the listeners and throws if called again.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eldetix.greatblessdriver.R;

/**
 * Fills the contract screen's fields and routes clicks on exit, call, preview and confirm to
 * onViewClicked. The clickable views are kept so unbind can detach their listeners.
 */
public class GoodsTransContractActivity_ViewBinding implements Unbinder {
  private GoodsTransContractActivity target;

  private View exitView;

  private View confirmView;

  private View callPhoneView;

  private View previewView;

  /**
   * The decor view is the window's root, so every id is looked up in the whole activity layout,
   * which must already be set.
   */
  public GoodsTransContractActivity_ViewBinding(GoodsTransContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsTransContractActivity_ViewBinding(final GoodsTransContractActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent from source. mViewStatus is kept as a plain View.
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_goodsTransContract_status, "field 'mViewStatus'");
    target.mTvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_orderNo, "field 'mTvOrderNo'", TextView.class);
    target.mTvLatestPay = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_latestPay, "field 'mTvLatestPay'", TextView.class);
    target.mTvOfferPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_offerPrice, "field 'mTvOfferPrice'", TextView.class);
    target.mTvOtherPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_otherPrice, "field 'mTvOtherPrice'", TextView.class);
    target.mTvOilPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_oilPrice, "field 'mTvOilPrice'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_totalPrice, "field 'mTvTotalPrice'", TextView.class);
    target.mTvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_loadAddress, "field 'mTvLoadAddress'", TextView.class);
    target.mTvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_loadTime, "field 'mTvLoadTime'", TextView.class);
    target.mTvUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_unloadAddress, "field 'mTvUnloadAddress'", TextView.class);
    target.mTvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_unloadTime, "field 'mTvUnloadTime'", TextView.class);
    target.mTvLoadType = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_loadType, "field 'mTvLoadType'", TextView.class);
    target.mTvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_goodsName, "field 'mTvGoodsName'", TextView.class);
    target.mTvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_weight, "field 'mTvGoodsWeight'", TextView.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_userName, "field 'mTvUserName'", TextView.class);
    target.mTvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_goodsTransContract_userPhone, "field 'mTvUserPhone'", TextView.class);
    // The confirm view is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.tv_goodsTransContract_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_goodsTransContract_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four views share onViewClicked, which receives the view that was clicked.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goodsTransContract_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodsTransContract_preview, "method 'onViewClicked'");
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_goodsTransContract_callPhone, "method 'onViewClicked'");
    callPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsTransContractActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so the binding no longer refers to the activity.
    this.target = null;

    target.mViewStatus = null;
    target.mTvOrderNo = null;
    target.mTvLatestPay = null;
    target.mTvOfferPrice = null;
    target.mTvOtherPrice = null;
    target.mTvOilPrice = null;
    target.mTvTotalPrice = null;
    target.mTvLoadAddress = null;
    target.mTvLoadTime = null;
    target.mTvUnloadAddress = null;
    target.mTvUnloadTime = null;
    target.mTvLoadType = null;
    target.mTvGoodsName = null;
    target.mTvGoodsWeight = null;
    target.mTvUserName = null;
    target.mTvUserPhone = null;
    target.mTvConfirm = null;

    // Removing the listeners drops the anonymous listeners that hold target, so the views no
    // longer keep the activity reachable.
    confirmView.setOnClickListener(null);
    confirmView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    previewView.setOnClickListener(null);
    previewView = null;
    callPhoneView.setOnClickListener(null);
    callPhoneView = null;
  }
}
