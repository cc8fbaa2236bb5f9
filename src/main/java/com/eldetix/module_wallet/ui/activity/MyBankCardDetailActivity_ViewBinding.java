/*
 * Connects MyBankCardDetailActivity's annotated view fields and click handler to the views in its
 * layout, and undoes this in unbind. The one-argument constructor searches the activity window's
 * decor view. Each required lookup throws if the id is absent or the view has another type. The
 * title exit icon and the unbind button both forward to onViewClicked through debouncing
 * listeners, and they are held in fields so unbind can detach those listeners.
 */
package com.eldetix.module_wallet.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.res.ResId;

import com.eldetix.module_wallet.widget.PhoneVerifyCode;

public class MyBankCardDetailActivity_ViewBinding implements Unbinder {
  private MyBankCardDetailActivity target;

  /**
   * Title exit icon, kept only so unbind can remove its listener.
   */
  private View view2;

  /**
   * Unbind button, kept only so unbind can remove its listener.
   */
  private View view1;

  @UiThread
  public MyBankCardDetailActivity_ViewBinding(MyBankCardDetailActivity target) {
    // Views are found under the decor view, so this must run after the activity's content view has
    // been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBankCardDetailActivity_ViewBinding(final MyBankCardDetailActivity target, View source) {
    this.target = target;

    View view;
    target.mViewStatusBar = Utils.findRequiredView(source, ResId.view_defaultTitle_statusBar, "field 'mViewStatusBar'");
    target.mTvTitle = Utils.findRequiredViewAsType(source, ResId.tv_defaultTitle_title, "field 'mTvTitle'", TextView.class);
    target.mPhoneVerifyCode = Utils.findRequiredViewAsType(source, ResId.pvc_myBankCardDetail_verifyCode, "field 'mPhoneVerifyCode'", PhoneVerifyCode.class);
    target.mLayoutUnbindBody = Utils.findRequiredViewAsType(source, ResId.layout_myBankCardDetail_unbindBody, "field 'mLayoutUnbindBody'", RelativeLayout.class);
    target.mLayoutVerifyBody = Utils.findRequiredViewAsType(source, ResId.layout_myBankCardDetail_verifyBody, "field 'mLayoutVerifyBody'", LinearLayout.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, ResId.tv_itemBankCard_bankName, "field 'mTvBankName'", TextView.class);
    target.mTvCardType = Utils.findRequiredViewAsType(source, ResId.tv_itemBankCard_cardType, "field 'mTvCardType'", TextView.class);
    target.mTvCardNum = Utils.findRequiredViewAsType(source, ResId.tv_itemBankCard_cardNum, "field 'mTvCardNum'", TextView.class);
    view = Utils.findRequiredView(source, ResId.iv_defaultTitle_exit, "method 'onViewClicked'");
    view2 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding the view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, ResId.qbtn_myBankCardDetail_unbind, "method 'onViewClicked'");
    view1 = view;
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
    MyBankCardDetailActivity target = this.target;
    // unbind may run only once per binding, because the target is cleared on the first call and a
    // second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewStatusBar = null;
    target.mTvTitle = null;
    target.mPhoneVerifyCode = null;
    target.mLayoutUnbindBody = null;
    target.mLayoutVerifyBody = null;
    target.mTvBankName = null;
    target.mTvCardType = null;
    target.mTvCardNum = null;

    // Clearing the listeners stops the views from holding a reference back to the activity through
    // the anonymous click handlers.
    view2.setOnClickListener(null);
    view2 = null;
    view1.setOnClickListener(null);
    view1 = null;
  }
}
