/*
 * Wires the card dialog's views to its fields by resource id and sends clicks on the cancel,
 * confirm and add-card views to one onViewClicked, which tells them apart by id. ButterKnife.bind
 * in BaseDialog builds it against the dialog's window, and BaseDialog.dismiss undoes it once
 * through unbind. Any view missing from the layout makes construction throw, naming the field.
 */
package com.eldetix.module_wallet.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ResId;

public class PaymentSelectBankCardDialog_ViewBinding implements Unbinder {
  private PaymentSelectBankCardDialog target;

  private View viewCancel;

  private View viewConfirm;

  private View viewAddNew;

  @UiThread
  public PaymentSelectBankCardDialog_ViewBinding(PaymentSelectBankCardDialog target) {
    // Without an explicit source view, lookups search the dialog's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentSelectBankCardDialog_ViewBinding(final PaymentSelectBankCardDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ResId.tv_dialogSelectCard_cancel, "field 'mTvCancel' and method 'onViewClicked'");
    target.mTvCancel = Utils.castView(view, ResId.tv_dialogSelectCard_cancel, "field 'mTvCancel'", TextView.class);
    viewCancel = view;
    // Debounced: a click arriving in the same main-thread pass as an earlier handled click is
    // dropped, so one double tap cannot call the listener twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, ResId.tv_dialogSelectCard_confirm, "field 'mTvConfirm' and method 'onViewClicked'");
    target.mTvConfirm = Utils.castView(view, ResId.tv_dialogSelectCard_confirm, "field 'mTvConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The list is bound as a field only; its row taps go through the adapter's item listener
    // instead.
    target.mRvBankList = Utils.findRequiredViewAsType(source, ResId.rv_dialogSelectCard_bankList, "field 'mRvBankList'", RecyclerView.class);
    view = Utils.findRequiredView(source, ResId.layout_dialogSelectCard_addNew, "field 'mLayoutAddNew' and method 'onViewClicked'");
    target.mLayoutAddNew = Utils.castView(view, ResId.layout_dialogSelectCard_addNew, "field 'mLayoutAddNew'", LinearLayout.class);
    viewAddNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentSelectBankCardDialog target = this.target;
    // target is cleared first, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mRvBankList = null;
    target.mLayoutAddNew = null;

    // The three views are read only here, to detach their listeners.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewAddNew.setOnClickListener(null);
    viewAddNew = null;
  }
}
