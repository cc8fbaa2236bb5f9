/*
 * Wires MyOrderDetailActivity's status, route, exception and button fields to views found by ID,
 * and sends taps on eleven views to the activity's single onViewClicked handler. The constructor
 * looks up each required view, casts it where a field needs a specific type, and keeps every
 * clickable view in a field of this binding. unbind later uses those kept references to remove the
 * listeners and drop the activity's view fields, and it may run only once per binding. Some
 * clickable views, such as the exit icon and the detail rows, get no activity field, so this
 * binding is their only holder.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.greatblessdriver.R;

public class MyOrderDetailActivity_ViewBinding implements Unbinder {
  private MyOrderDetailActivity target;

  /**
   * Each of the following View fields keeps a clickable view only so that unbind can detach its
   * listener; none of them is read anywhere else in this class.
   */
  private View goodsInfoView;

  private View clickBtn1View;

  private View clickBtn2View;

  private View clickBtn3View;

  private View exitView;

  private View priceInfoView;

  private View ownerInfoView;

  private View loadDetailView;

  private View unloadDetailView;

  private View exceptionImgView;

  private View contractView;

  public MyOrderDetailActivity_ViewBinding(MyOrderDetailActivity target) {
    // Passing the decor view makes the whole window hierarchy the search root for every ID below.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners capture it and forward taps to it long after
   * the constructor returns.
   */
  public MyOrderDetailActivity_ViewBinding(final MyOrderDetailActivity target, View source) {
    this.target = target;

    target.mViewStatus = Utils.findRequiredView(source, R.id.view_myOrderDetail_status, "field 'mViewStatus'");
    View view;
    // The description names both the field and the method, so a missing view reports every binding
    // that depends on it.
    view = Utils.findRequiredView(source, R.id.layout_myOrderDetail_goodsInfo, "field 'mLayoutGoodsInfo' and method 'onViewClicked'");
    // castView checks that the found view is a LinearLayout and fails at bind time, with this
    // description, if it is not.
    target.mLayoutGoodsInfo = Utils.castView(view, R.id.layout_myOrderDetail_goodsInfo, "field 'mLayoutGoodsInfo'", LinearLayout.class);
    goodsInfoView = view;
    // The debounced listener stops rapid repeat taps from each reaching onViewClicked. The
    // activity tells the sources apart by the view passed in, so every listener here forwards in
    // the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_myOrderDetail_status, "field 'mTvStatus'", TextView.class);
    // The three round buttons follow the same pattern: a typed field plus tap forwarding, each
    // under its own ID so that onViewClicked can tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_myOrderDetail_click1, "field 'mBtnClick1' and method 'onViewClicked'");
    target.mBtnClick1 = Utils.castView(view, R.id.btn_myOrderDetail_click1, "field 'mBtnClick1'", QMUIRoundButton.class);
    clickBtn1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_myOrderDetail_click2, "field 'mBtnClick2' and method 'onViewClicked'");
    target.mBtnClick2 = Utils.castView(view, R.id.btn_myOrderDetail_click2, "field 'mBtnClick2'", QMUIRoundButton.class);
    clickBtn2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain text fields for waybill, times, addresses, consignee and driver are bound by type
    // only; findRequiredViewAsType fails if a view is missing or is of another class.
    target.mTvWaybillNo = Utils.findRequiredViewAsType(source, R.id.tv_myOrderDetail_waybillNo, "field 'mTvWaybillNo'", TextView.class);
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.tv_myOrderDetail_time, "field 'mTvTime'", TextView.class);
    target.mTvLoadAddress = Utils.findRequiredViewAsType(source, R.id.tv_myOrderDetail_loadAddress, "field 'mTvLoadAddress'", TextView.class);
    target.mTvLoadTime = Utils.findRequiredViewAsType(source, R.id.tv_myOrderDetail_loadTime, "field 'mTvLoadTime'", TextView.class);
    target.mTvConsignee = Utils.findRequiredViewAsType(source, R.id.tv_myOrderDetail_consignee, "field 'mTvConsignee'", TextView.class);
    target.mTvUnloadAddress = Utils.findRequiredViewAsType(source, R.id.tv_myOrderDetail_unloadAddress, "field 'mTvUnloadAddress'", TextView.class);
    target.mTvUnloadTime = Utils.findRequiredViewAsType(source, R.id.tv_myOrderDetail_unloadTime, "field 'mTvUnloadTime'", TextView.class);
    target.mTvDriverInfo = Utils.findRequiredViewAsType(source, R.id.tv_myOrderDetail_driver, "field 'mTvDriverInfo'", TextView.class);
    // This container and the exception block are bound as plain LinearLayout fields, with no click
    // handling.
    target.mLayoutClickBody = Utils.findRequiredViewAsType(source, R.id.layout_myOrderDetail_clickBody, "field 'mLayoutClickBody'", LinearLayout.class);
    target.mLayoutExceptionBody = Utils.findRequiredViewAsType(source, R.id.layout_myOrderDetail_exceptionBody, "field 'mLayoutExceptionBody'", LinearLayout.class);
    target.mTvExceptionType = Utils.findRequiredViewAsType(source, R.id.tv_myOrderDetail_exceptionType, "field 'mTvExceptionType'", TextView.class);
    target.mTvExceptionUsername = Utils.findRequiredViewAsType(source, R.id.tv_myOrderDetail_exceptionUsername, "field 'mTvExceptionUsername'", TextView.class);
    target.mTvExceptionCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_myOrderDetail_exceptionCreateTime, "field 'mTvExceptionCreateTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_myOrderDetail_click3, "field 'mBtnClick3' and method 'onViewClicked'");
    target.mBtnClick3 = Utils.castView(view, R.id.btn_myOrderDetail_click3, "field 'mBtnClick3'", QMUIRoundButton.class);
    clickBtn3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the clickable views have no activity field. Their description mentions only the
    // method, and the only reference to each view is kept in this binding.
    view = Utils.findRequiredView(source, R.id.iv_myOrderDetail_exit, "method 'onViewClicked'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myOrderDetail_priceInfo, "method 'onViewClicked'");
    priceInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myOrderDetail_ownerInfo, "method 'onViewClicked'");
    ownerInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myOrderDetail_loadDetail, "method 'onViewClicked'");
    loadDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myOrderDetail_unloadDetail, "method 'onViewClicked'");
    unloadDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myOrderDetail_exceptionImg, "method 'onViewClicked'");
    exceptionImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_myOrderDetail_contract, "method 'onViewClicked'");
    contractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyOrderDetailActivity target = this.target;
    // target is cleared first, so a repeat call throws here before it reaches the click-view
    // fields, which are already null and would otherwise throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field set in the constructor, so the activity keeps no references to
    // views after unbinding.
    target.mViewStatus = null;
    target.mLayoutGoodsInfo = null;
    target.mTvStatus = null;
    target.mBtnClick1 = null;
    target.mBtnClick2 = null;
    target.mTvWaybillNo = null;
    target.mTvTime = null;
    target.mTvLoadAddress = null;
    target.mTvLoadTime = null;
    target.mTvConsignee = null;
    target.mTvUnloadAddress = null;
    target.mTvUnloadTime = null;
    target.mTvDriverInfo = null;
    target.mLayoutClickBody = null;
    target.mLayoutExceptionBody = null;
    target.mTvExceptionType = null;
    target.mTvExceptionUsername = null;
    target.mTvExceptionCreateTime = null;
    target.mBtnClick3 = null;

    // Each listener is removed before its reference is dropped, because each anonymous listener
    // holds the activity; a view that outlived this binding would otherwise keep forwarding taps
    // to it.
    goodsInfoView.setOnClickListener(null);
    goodsInfoView = null;
    clickBtn1View.setOnClickListener(null);
    clickBtn1View = null;
    clickBtn2View.setOnClickListener(null);
    clickBtn2View = null;
    clickBtn3View.setOnClickListener(null);
    clickBtn3View = null;
    exitView.setOnClickListener(null);
    exitView = null;
    priceInfoView.setOnClickListener(null);
    priceInfoView = null;
    ownerInfoView.setOnClickListener(null);
    ownerInfoView = null;
    loadDetailView.setOnClickListener(null);
    loadDetailView = null;
    unloadDetailView.setOnClickListener(null);
    unloadDetailView = null;
    exceptionImgView.setOnClickListener(null);
    exceptionImgView = null;
    contractView.setOnClickListener(null);
    contractView = null;
  }
}
