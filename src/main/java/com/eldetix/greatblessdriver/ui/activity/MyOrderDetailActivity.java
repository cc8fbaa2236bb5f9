/*
 * Shows one of the driver's orders and carries out the next actions on it through an
 * OrderDetailPresenter. The order passed in the intent sets the buttons at once. The presenter's
 * detail request then returns a JSON string, which is parsed into goodsDetail and used to refill
 * the fields and rebuild the buttons. The two main buttons map to callback methods according to
 * cancel state, exception state and status code. Those methods open confirmation dialogs, start
 * routes or send presenter requests, and the success callbacks either reload the detail or close
 * the screen and post an EventBus message.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.callback.IMyOrderCallback;
import com.eldetix.greatblessdriver.dialog.CallPhoneDialog;
import com.eldetix.greatblessdriver.dialog.OrderDetailPriceOwnerInfoDialog;
import com.eldetix.greatblessdriver.ui.presenter.OrderDetailPresenter;
import com.eldetix.greatblessdriver.ui.view.OrderDetailView;
import com.eldetix.logisticsbase.event.BaseMessage;
import com.eldetix.logisticsbase.event.EventMessage;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.bean.CancelSignReasonBean;
import com.eldetix.logisticsbase.bean.MyOrderBean;
import com.eldetix.logisticsbase.bean.OrderGoodsDetailBean;
import com.eldetix.logisticsbase.bean.OrderOfferDetailBean;
import com.eldetix.logisticsbase.dialog.CancelSignReasonDialog;
import com.eldetix.logisticsbase.dialog.ConfirmCancelDialog;
import com.eldetix.logisticsbase.dialog.ModifySignReasonDialog;
import com.eldetix.logisticsbase.util.StatusBarUtil2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 我的订单详情
 */

@Route(path = "/driver/myOrderDetailActivity")
public class MyOrderDetailActivity extends MBaseActivity<OrderDetailPresenter> implements IMyOrderCallback, OrderDetailView {

    /**
     * Placeholder at the top of the layout that initView sizes to the status bar height with
     * StatusBarUtil2.
     */
    @BindView(R.id.view_myOrderDetail_status) View mViewStatus;
    @BindView(R.id.tv_myOrderDetail_driver) TextView mTvDriverInfo;
    @BindView(R.id.tv_myOrderDetail_time) TextView mTvTime;
    /**
     * Also a click target: once the detail has loaded, tapping it opens the goods info screen with
     * name, weight and volume.
     */
    @BindView(R.id.layout_myOrderDetail_goodsInfo) LinearLayout mLayoutGoodsInfo;
    @BindView(R.id.tv_myOrderDetail_consignee) TextView mTvConsignee;
    /**
     * Text is set first by updateStatusButtons from the intent's order, then again by
     * updateDetailStatus from the loaded detail.
     */
    @BindView(R.id.tv_myOrderDetail_status) TextView mTvStatus;
    @BindView(R.id.tv_myOrderDetail_waybillNo) TextView mTvWaybillNo;
    @BindView(R.id.tv_myOrderDetail_loadAddress) TextView mTvLoadAddress;
    @BindView(R.id.tv_myOrderDetail_unloadAddress) TextView mTvUnloadAddress;
    @BindView(R.id.tv_myOrderDetail_loadTime) TextView mTvLoadTime;
    @BindView(R.id.tv_myOrderDetail_unloadTime) TextView mTvUnloadTime;

    /**
     * Container for the action buttons. It is hidden where no action applies, for example at
     * status "5" or during a cancel request whose cancelObject is not "01".
     */
    @BindView(R.id.layout_myOrderDetail_clickBody) LinearLayout mLayoutClickBody;
    /**
     * updateDetailStatus is the only code that shows this block, in the branch where the detail
     * has exceptionStatus "1" and status "3" or "4".
     */
    @BindView(R.id.layout_myOrderDetail_exceptionBody) LinearLayout mLayoutExceptionBody;
    @BindView(R.id.tv_myOrderDetail_exceptionType) TextView mTvExceptionType;
    @BindView(R.id.tv_myOrderDetail_exceptionUsername) TextView mTvExceptionUsername;
    @BindView(R.id.tv_myOrderDetail_exceptionCreateTime) TextView mTvExceptionCreateTime;

    /**
     * The label on this button and its click behaviour depend on the same state checks. Labels
     * come from updateStatusButtons and updateDetailStatus, and clicks go through
     * handlePrimaryAction, so a new status needs a matching branch in all three.
     */
    @BindView(R.id.btn_myOrderDetail_click1) QMUIRoundButton mBtnClick1;
    @BindView(R.id.btn_myOrderDetail_click2) QMUIRoundButton mBtnClick2;
    /**
     * Made visible only in the cancel-request branch with cancelObject "01". Its click goes
     * straight to refuseOrderCancel without any state check.
     */
    @BindView(R.id.btn_myOrderDetail_click3) QMUIRoundButton mBtnClick3;


    /**
     * Null until getOrderGoodsDetailSuccess parses the detail response, and replaced on every
     * reload. The button handlers and several click entries read it, which is why they check it
     * for null first.
     */
    private OrderGoodsDetailBean goodsDetail;
    /**
     * 运单主信息
     */
    private MyOrderBean order;

    /**
     * 修改报价弹框对象
     */
    private ModifySignReasonDialog priceEditDialog;

    @Override
    public void initPresenter() {
        // The activity is handed to the presenter as its view, so presenter results arrive through
        // the OrderDetailView methods below.
        this.mPresenter = new OrderDetailPresenter(this);
        this.mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Nothing else in the class checks order for null, so whatever launches this screen must
        // put a MyOrderBean under the "orderInfo" extra.
        order = (MyOrderBean) getIntent().getSerializableExtra("orderInfo");
        // Starts the asynchronous detail load. The result comes back in
        // getOrderGoodsDetailSuccess, and goodsDetail stays null until then.
        mPresenter.getOrderDetailRequest(order.getGoodsId());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil2.setStatusBarHeight(mViewStatus);
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // First pass at the buttons, built from the intent's order because the detail has not
        // arrived yet. It reads order, so it relies on initData having set it.
        updateStatusButtons();
    }


    /**
     * 设置界面按钮状态
     */
    private void updateStatusButtons() {
        // A pending cancel request (cancelStatus "1") takes precedence over the exception state
        // and the status. Only cancelObject "01" gets actionable buttons, and this is the only
        // place the third button is shown. For example, cancelStatus "1" with cancelObject "02"
        // sets the status text and hides the whole button bar.
        if (StringUtils.equals(order.getCancelStatus(), "1")) {          //有撤销申请
            if (StringUtils.equals(order.getCancelObject(),"01")) {
                mLayoutClickBody.setVisibility(View.VISIBLE);
                mBtnClick3.setVisibility(View.VISIBLE);
                mTvStatus.setText("处理中");
                mBtnClick1.setText("查看原因");
                mBtnClick2.setText("同意取消");
            } else {
                mTvStatus.setText("处理中");
                mLayoutClickBody.setVisibility(View.GONE);
            }
        } else if (StringUtils.equals(order.getExceptionStatus(), "1") && (StringUtils.equals(order.getStatus(), "3") || StringUtils.equals(order.getStatus(), "4"))) {
            // Exception labels apply only when exceptionStatus is "1" and status is "3" or "4".
            // Exception "1" with status "2" falls through to case "2" below.
            mLayoutClickBody.setVisibility(View.VISIBLE);
            mTvStatus.setText("异常");
            mBtnClick1.setText("联系货主");
            mBtnClick2.setText("撤销异常");
        } else {
            // Uses the status from the intent's order. Statuses "01", "02" and any unlisted value
            // leave labels and visibility as they were, and a null status makes the string switch
            // throw NullPointerException.
            switch (order.getStatus()) {
                case "1":
                    mLayoutClickBody.setVisibility(View.VISIBLE);
                    mTvStatus.setText("已报价");
                    mBtnClick1.setText("撤销报价");
                    mBtnClick2.setText("修改报价");
                    break;
                case "2":
                    mLayoutClickBody.setVisibility(View.VISIBLE);
                    mTvStatus.setText("待签约");
                    mBtnClick1.setText("撤销签约");
                    mBtnClick2.setText("确认签约");
                    break;
                case "3":
                    mLayoutClickBody.setVisibility(View.VISIBLE);
                    mTvStatus.setText("待装货");
                    mBtnClick1.setText("取消订单");
                    mBtnClick2.setText("装货确认");
                    break;
                case "4":
                    mTvStatus.setText("运输中");
                    mBtnClick1.setText("联系货主");
                    mBtnClick2.setText("订单完成");
                    break;
                case "5":
                    mTvStatus.setText("已完成");
                    mLayoutClickBody.setVisibility(View.GONE);
                    break;
                case "01":
                    break;
                case "02":
                    break;
            }
        }
    }

    /**
     * One handler serves every clickable view. Entries that read goodsDetail (contract, owner
     * info, and both buttons in their status branches) need the detail response to have arrived
     * first. The goods info, contract, owner info and button entries check it for null.
     */
    @OnClick({R.id.layout_myOrderDetail_priceInfo, R.id.btn_myOrderDetail_click3, R.id.iv_myOrderDetail_exit, R.id.btn_myOrderDetail_click1, R.id.btn_myOrderDetail_click2, R.id.layout_myOrderDetail_contract, R.id.layout_myOrderDetail_exceptionImg, R.id.layout_myOrderDetail_ownerInfo, R.id.layout_myOrderDetail_goodsInfo, R.id.layout_myOrderDetail_loadDetail, R.id.layout_myOrderDetail_unloadDetail})
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_myOrderDetail_exit:
                finish();
                break;
            case R.id.btn_myOrderDetail_click1:
                handlePrimaryAction();
                break;
            case R.id.btn_myOrderDetail_click2:
                handleSecondaryAction();
                break;
            case R.id.btn_myOrderDetail_click3:
                // The third button only exists in the cancel-request state, so it needs no branch
                // logic here.
                refuseOrderCancel(order);
                break;
            case R.id.layout_myOrderDetail_contract:
                if (goodsDetail != null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/fdd/faceVerify").withString("webUrl", goodsDetail.getPdfUrl()).withInt("intentType", 4).withString("goodsId", order.getGoodsId()).navigation();
                }
                break;
            case R.id.layout_myOrderDetail_ownerInfo:
                if (goodsDetail == null) break;
                // Mode 1 goes with initOwnerInfoView. getGoodsPriceDetailSuccess uses the same
                // dialog class in mode 0 with initOfferPriceView.
                OrderDetailPriceOwnerInfoDialog dialog = new OrderDetailPriceOwnerInfoDialog(this, 1);
                dialog.setListener(new OrderDetailPriceOwnerInfoDialog.PhoneListener() {
                    @Override
                    public void onPhone(String number) {
                        // Dials through dialPhone with the order, so this path shares the
                        // permission check and call dialog used by the contact-owner button.
                        dialPhone(order);
                    }
                });
                dialog.initOwnerInfoView(goodsDetail);
                dialog.show();
                break;
            case R.id.layout_myOrderDetail_exceptionImg:
                // Needs only goodsId from the intent's order, so it works before the detail has
                // loaded.
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/driver/orderExceptionImgActivity")
                        .withString("goodsId", order.getGoodsId())
                        .navigation();
                break;
            case R.id.layout_myOrderDetail_goodsInfo:
                if (goodsDetail != null) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/driver/orderGoodsInfoActivity").withString("goodsName", goodsDetail.getGoodsName()).withString("goodsWeight", goodsDetail.getCargoWeight()).withString("goodsVolume", goodsDetail.getCargoVolume()).navigation();
                }
                break;
            case R.id.layout_myOrderDetail_loadDetail:
                // Load and unload details share one route. Here loadType 0 selects the loading
                // side and intentType 0 differs from the 1 used by confirmLoad. All values come
                // from order, not goodsDetail.
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/driver/orderLoadUnloadDetailActivity")
                        .withInt("loadType", 0)
                        .withInt("intentType", 0)
                        .withString("goodsId", order.getGoodsId())
                        .withString("priceId", order.getPriceId())
                        .withString("timeValue", order.getLoadingTime())
                        .withString("addressValue", order.getStartAddressDetail())
                        .withString("finishTimeValue", order.getConfirmShipmentTime())
                        .withString("latitude", order.getStartAddressLatitude())
                        .withString("longitude", order.getStartAddressLongitude())
                        .navigation();
                break;
            case R.id.layout_myOrderDetail_unloadDetail:
                // Same route with loadType 1, filled from the unloading fields and the unload
                // confirmation time.
                com.alibaba.android.arouter.launcher.ARouter.getInstance()
                        .build("/driver/orderLoadUnloadDetailActivity")
                        .withInt("loadType", 1)
                        .withInt("intentType", 0)
                        .withString("goodsId", order.getGoodsId())
                        .withString("priceId", order.getPriceId())
                        .withString("timeValue", order.getUnloadTime())
                        .withString("addressValue", order.getEndAddressDetail())
                        .withString("finishTimeValue", order.getConfirmUnloadTime())
                        .withString("latitude", order.getEndAddressLatitude())
                        .withString("longitude", order.getEndAddressLongitude())
                        .navigation();
                break;
            case R.id.layout_myOrderDetail_priceInfo:
                // Fetched again on every tap. getGoodsPriceDetailSuccess shows the result in a
                // dialog.
                mPresenter.getGoodsPriceDetailRequest(order.getGoodsId(), order.getPriceId());
                break;
        }
    }

    /**
     * 处理第一个按钮的点击事件
     */
    private void handlePrimaryAction() {
        // The cancel-request check reads order and comes before the goodsDetail null check, so
        // "view reason" works before the detail loads. A cancelObject other than "01" does nothing
        // here; the bar is hidden in that state anyway.
        if (StringUtils.equals(order.getCancelStatus(), "1")) {
            if (StringUtils.equals(order.getCancelObject(), "01")) {
                orderCancelReason(order);
            }
        } else if (goodsDetail == null) {
            return;
        } else if (StringUtils.equals(goodsDetail.getExceptionStatus(), "1") && (StringUtils.equals(goodsDetail.getStatus(), "3") || StringUtils.equals(goodsDetail.getStatus(), "4"))) {
            callPhone(order);
        } else {
            // Each case mirrors the first label in updateDetailStatus: "1" revoke quote, "2"
            // revoke signing, "3" cancel order, "4" contact owner. Status "5" and unlisted values
            // do nothing. Example: status "2" with exceptionStatus "0" reaches cancelSign.
            switch (goodsDetail.getStatus()) {
                case "1":
                    cancelQuoted(order);
                    break;
                case "2":
                    cancelSign(order);
                    break;
                case "3":
                    cancelOrder(order);
                    break;
                case "4":
                    callPhone(order);
                    break;
                case "01":
                    break;
                case "02":
                    break;
            }
        }
    }

    /**
     * 处理第二个按钮的点击事件
     */
    private void handleSecondaryAction() {
        // Same branch order as handlePrimaryAction, mapped to the second label of each state:
        // agree to cancel, revoke exception, then modify quote, confirm signing, confirm loading
        // and finish order for statuses "1" to "4".
        if (StringUtils.equals(order.getCancelStatus(), "1")) {
            if (StringUtils.equals(order.getCancelObject(), "01")) {
                agreeOrderCancel(order);
            }
        } else if (goodsDetail == null) {
            return;
        } else if (StringUtils.equals(goodsDetail.getExceptionStatus(), "1") && (StringUtils.equals(goodsDetail.getStatus(), "3") || StringUtils.equals(goodsDetail.getStatus(), "4"))) {
            cancelException(order);
        } else {
            switch (goodsDetail.getStatus()) {
                case "1":
                    modifyQuoted(order);
                    break;
                case "2":
                    confirmSign(order);
                    break;
                case "3":
                    confirmLoad(order);
                    break;
                case "4":
                    confirmUnload(order);
                    break;
                case "01":
                    break;
                case "02":
                    break;
            }
        }
    }

    /**
     * 移动端回调业务处理
     * “联系货主”按钮的回调
     */
    @Override
    public void callPhone(MyOrderBean order) {
        // Shares dialPhone with the owner-info dialog's phone listener.
        dialPhone(order);
    }

    /**
     * 移动端回调
     * “撤销签约”按钮的回调业务处理
     */
    @Override
    public void cancelSign(MyOrderBean order) {
        CancelSignReasonDialog dialog = new CancelSignReasonDialog(this);
        dialog.setCancelReasonCallback(new CancelSignReasonDialog.CancelReasonCallback() {
            @Override
            public void confirmCallback(CancelSignReasonBean result, int position) {
                // Sends only the goodsId and priceId of the order passed in. The reason and
                // position given to this callback are not used in the request.
                mPresenter.cancelOrderSignInformRequest(order.getGoodsId(), order.getPriceId());
            }

            @Override
            public void cancelCallback() {

            }
        });
        dialog.show();
    }

    /**
     * 移动端回调
     * “确认签约”按钮的回调业务处理
     */
    @Override
    public void confirmSign(MyOrderBean order) {
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(this);
        dialog.bindViewData("确认签约", "是否同意签约");
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Reads the field order rather than the parameter. These are the same object when
                // reached through handleSecondaryAction. EventBus message 8229 triggers the same
                // request.
                mPresenter.extSignRequest(MyOrderDetailActivity.this.order.getGoodsId(), MyOrderDetailActivity.this.order.getPriceId());
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 移动端回调
     * “撤销报价”按钮的回调业务处理
     */
    @Override
    public void cancelQuoted(MyOrderBean order) {
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(this);
        dialog.setConfirmButtonValue("确定");
        dialog.setCancelButtonValue("取消");
        dialog.bindViewData("撤销报价", "是否撤销当前订单的报价");
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener sends the request but does not dismiss the dialog itself.
                mPresenter.cancelOrderPriceRequest(order.getGoodsId(), order.getPriceId());
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 移动端回调
     * “修改报价”按钮的回调业务处理
     */
    @Override
    public void modifyQuoted(MyOrderBean order) {
        // Fetches the current offer first. getGoodsPriceByIdSuccess receives it together with an
        // order and opens the edit dialog from it.
        mPresenter.getGoodsPriceByIdRequest(order);
    }

    /**
     * 移动端回调
     * “装货确认”按钮的回调业务处理
     */
    @Override
    public void confirmLoad(MyOrderBean order) {
        // Same route as the load-detail entry, but with intentType 1 and an empty finishTimeValue.
        // The ids come from the parameter and the time, address and coordinates come from the
        // field; these agree when called from handleSecondaryAction.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/driver/orderLoadUnloadDetailActivity")
                .withInt("loadType", 0)
                .withInt("intentType", 1)
                .withString("goodsId", order.getGoodsId())
                .withString("priceId", order.getPriceId())
                .withString("timeValue", this.order.getLoadingTime())
                .withString("addressValue", this.order.getStartAddressDetail())
                .withString("finishTimeValue", "")
                .withString("latitude", this.order.getStartAddressLatitude())
                .withString("longitude", this.order.getStartAddressLongitude())
                .navigation();
    }

    /**
     * 移动端回调
     * “订单完成”按钮的回调业务处理
     */
    @Override
    public void confirmUnload(MyOrderBean order) {
        // Unloading counterpart of confirmLoad: loadType 1 with the end-address fields and an
        // empty finishTimeValue.
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
                .build("/driver/orderLoadUnloadDetailActivity")
                .withInt("loadType", 1)
                .withInt("intentType", 1)
                .withString("goodsId", order.getGoodsId())
                .withString("priceId", order.getPriceId())
                .withString("timeValue", this.order.getUnloadTime())
                .withString("addressValue", this.order.getEndAddressDetail())
                .withString("finishTimeValue", "")
                .withString("latitude", this.order.getEndAddressLatitude())
                .withString("longitude", this.order.getEndAddressLongitude())
                .navigation();
    }

    /**
     * 取消订单点击事件
     */
    @Override
    public void cancelOrder(MyOrderBean order) {
        // Passes the whole order as a serializable extra under "orderBean", the same key the
        // cancel-reason route uses.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/driver/cancelOrderActivity").withSerializable("orderBean", order).navigation();
    }

    /**
     * 处理第一个cancelStatus：1、cancelObject：01的按钮的点击事件
     * 查看取消订单原因点击事件
     */
    @Override
    public void orderCancelReason(MyOrderBean order) {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/driver/cancelOrderReasonActivity").withSerializable("orderBean", order).navigation();
    }

    /**
     * 处理第三个cancelStatus：1、cancelObject：01的按钮的点击事件
     * 拒绝取消订单
     */
    @Override
    public void refuseOrderCancel(MyOrderBean order) {
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(this);
        dialog.bindViewData("拒绝取消", "是否拒绝司机取消订单的申请");
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Refusing and agreeing send the same request and differ only in the second
                // argument, "3" here and "2" in agreeOrderCancel. Both success callbacks close the
                // screen and post message 8227.
                mPresenter.acceptCancelReasonRequest(order.getGoodsId(), "3");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 处理第二个cancelStatus：1、cancelObject：01的按钮的点击事件
     * 同意取消订单
     */
    @Override
    public void agreeOrderCancel(MyOrderBean order) {
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(this);
        dialog.bindViewData("同意取消", "是否同意货主取消订单的申请");
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                mPresenter.acceptCancelReasonRequest(order.getGoodsId(), "2");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 处理订单撤销异常
     */
    @Override
    public void cancelException(MyOrderBean order) {
        ConfirmCancelDialog dialog = new ConfirmCancelDialog(this);
        dialog.bindViewData("撤销异常", "是否撤销订单异常状态");
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // On success, cancelOrderExceptionSuccess reloads the detail, and
                // updateDetailStatus then drops the exception labels if the new detail no longer
                // reports the exception.
                mPresenter.cancelOrderExceptionRequest(order.getGoodsId());
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The following three IMyOrderCallback methods have no behaviour on this screen.
     */
    @Override
    public void itemClick(MyOrderBean order) {

    }

    @Override
    public void callSign(MyOrderBean order) {

    }

    @Override
    public void feedback(MyOrderBean order) {

    }


    /**
     * 获取订单详情 回调
     */
    @Override
    public void getOrderGoodsDetailSuccess(String result) {
        // Replaces any earlier detail. fillOrderDetail dereferences the result straight away, so
        // the response must parse to an object.
        goodsDetail = JSON.parseObject(result, OrderGoodsDetailBean.class);
        fillOrderDetail();
    }

    /**
     * 填充订单信息
     */
    private void fillOrderDetail() {
        // The waybill number shown is the detail's goodsId.
        mTvWaybillNo.setText("运单号：" + goodsDetail.getGoodsId());
        mTvLoadAddress.setText(goodsDetail.getStartAddressDetail());
        mTvLoadTime.setText(goodsDetail.getLoadingTime());
        mTvUnloadAddress.setText(goodsDetail.getEndAddressDetail());
        mTvUnloadTime.setText(goodsDetail.getUnloadTime());
        // Rebuilds the buttons from the freshly parsed goodsDetail, so it must run after the
        // assignment in getOrderGoodsDetailSuccess.
        updateDetailStatus();
        mTvExceptionType.setText(goodsDetail.getExceptionType());
        mTvExceptionUsername.setText(goodsDetail.getExceptionUesrName());
        mTvExceptionCreateTime.setText(goodsDetail.getExceptionCreateTime());
        // The publish time still comes from the intent's order, not from the detail.
        mTvTime.setText(order.getPublishTime());
    }

    /**
     * 拨打电话
     *
     * @param result 订单详情
     */
    private void dialPhone(MyOrderBean result) {
        // Asks for CALL_PHONE. The observer gets true when it is granted and shows the call
        // dialog; false shows a toast asking the user to enable the permission. Errors and
        // completion are ignored.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // The number comes from the order passed in, which is the intent's order on
                    // every path in this class.
                    new CallPhoneDialog(activity, result.getPhoneNumber()).show();
                } else {
                    ToastUtils.showShort("请打开拨打手机的权限");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 修改界面订单触发操作
     */
    private void updateDetailStatus() {
        // Mirrors updateStatusButtons, but reads exception state and status from goodsDetail while
        // the cancel check still reads order. It also shows the button bar for status "4" and
        // reveals the exception block.
        if (StringUtils.equals(order.getCancelStatus(), "1")) {
            if (StringUtils.equals(order.getCancelObject(),"01")) {
                mLayoutClickBody.setVisibility(View.VISIBLE);
                mBtnClick3.setVisibility(View.VISIBLE);
                mTvStatus.setText("处理中");
                mBtnClick1.setText("查看原因");
                mBtnClick2.setText("同意取消");
            } else {
                mTvStatus.setText("处理中");
                mLayoutClickBody.setVisibility(View.GONE);
            }
        } else if (StringUtils.equals(goodsDetail.getExceptionStatus(), "1") && (StringUtils.equals(goodsDetail.getStatus(), "3") || StringUtils.equals(goodsDetail.getStatus(), "4"))) {
            mLayoutClickBody.setVisibility(View.VISIBLE);
            mTvStatus.setText("异常");
            mBtnClick1.setText("联系货主");
            mBtnClick2.setText("撤销异常");
            // The exception block is never hidden again here, so it stays visible after a later
            // reload.
            mLayoutExceptionBody.setVisibility(View.VISIBLE);
        } else {
            switch (goodsDetail.getStatus()) {
                case "1":
                    mLayoutClickBody.setVisibility(View.VISIBLE);
                    mTvStatus.setText("已报价");
                    mBtnClick1.setText("撤销报价");
                    mBtnClick2.setText("修改报价");
                    break;
                case "2":
                    mLayoutClickBody.setVisibility(View.VISIBLE);
                    mTvStatus.setText("待签约");
                    mBtnClick1.setText("撤销签约");
                    mBtnClick2.setText("确认签约");
                    break;
                case "3":
                    mLayoutClickBody.setVisibility(View.VISIBLE);
                    mTvStatus.setText("待装货");
                    mBtnClick1.setText("取消订单");
                    mBtnClick2.setText("装货确认");
                    break;
                case "4":
                    mLayoutClickBody.setVisibility(View.VISIBLE);
                    mTvStatus.setText("运输中");
                    mBtnClick1.setText("联系货主");
                    mBtnClick2.setText("订单完成");
                    break;
                case "5":
                    mTvStatus.setText("已完成");
                    mLayoutClickBody.setVisibility(View.GONE);
                    break;
                case "01":
                    break;
                case "02":
                    break;
            }
        }
    }

    /**
     * 获取货物价格详情 回调
     */
    @Override
    public void getGoodsPriceDetailSuccess(String result) {
        OrderOfferDetailBean offerDetailBean = JSON.parseObject(result, OrderOfferDetailBean.class);
        // Mode 0 goes with initOfferPriceView. The owner-info entry uses mode 1 with the same
        // dialog class.
        OrderDetailPriceOwnerInfoDialog ownerinfoDialog = new OrderDetailPriceOwnerInfoDialog(this, 0);
        ownerinfoDialog.initOfferPriceView(offerDetailBean);
        ownerinfoDialog.show();
    }

    @Override
    public void getGoodsPriceByIdSuccess(String result, MyOrderBean order) {
        OrderOfferDetailBean offerDetailBean = JSON.parseObject(result, OrderOfferDetailBean.class);
        // An empty or missing offer shows a toast instead of the edit dialog.
        if (offerDetailBean == null) {
            ToastUtils.showShort("报价信息不存在");
        } else {
            // Kept in a field so that editGoodsPriceSuccess can dismiss it after the server
            // confirms the change.
            priceEditDialog = new ModifySignReasonDialog(this, this.order, offerDetailBean);
            priceEditDialog.setIEditGoodsPrice(new ModifySignReasonDialog.PriceEditCallback() {
                @Override
                public void editCallback(float freight, float sysService, float insuranceFee, String remark, String cargoVolume, String cargoWeight) {
                    // The callback supplies sysService before insuranceFee, while goodsEditPrice
                    // takes insuranceFee before sysService; keep this mapping when editing either
                    // signature. The ids come from the order argument, while the dialog was built
                    // from the field order.
                    mPresenter.goodsEditPrice(order.getGoodsId(), order.getPriceId(), freight, insuranceFee, sysService, remark, cargoVolume, cargoWeight);
                }
            });
            priceEditDialog.show();
        }
    }

    /**
     * 修改报价 回调
     */
    @Override
    public void editGoodsPriceSuccess() {
        ToastUtils.showShort("修改报价成功");
        // The null check makes a repeated success harmless. Clearing the field means the next
        // modify builds a fresh dialog.
        if (priceEditDialog != null) {
            priceEditDialog.dismiss();
            priceEditDialog = null;
        }
    }

    /**
     * 撤销异常 回调
     */
    @Override
    public void cancelOrderExceptionSuccess(String result) {
        // Reloads instead of closing; the buttons refresh through getOrderGoodsDetailSuccess.
        mPresenter.getOrderDetailRequest(order.getGoodsId());
    }

    @Override
    public void cancelOrderExceptionError() {

    }

    /**
     * 同意取消订单申请 回调
     */
    @Override
    public void acceptCancelOrderSuccess(String result) {
        ToastUtils.showShort("已同意取消订单");
        // Closes first and then posts 8227. This activity stays registered until onDestroy, but
        // its own subscriber has no case for 8227, so it ignores the message.
        finish();
        EventBus.getDefault().post(new EventMessage<>(8227, null));
    }

    /**
     * 拒绝取消订单申请 回调
     */
    @Override
    public void refuseCancelOrderSuccess(String result) {
        ToastUtils.showShort("已拒绝取消订单");
        finish();
        EventBus.getDefault().post(new EventMessage<>(8227, null));
    }

    /**
     * 取消签约 回调
     */
    @Override
    public void cancelOrderSignInformSuccess(String result) {
        ToastUtils.showShort("撤销签约成功");
        finish();
        // Type 8224 is posted after revoking signing, after revoking a quote and after signing
        // succeeds.
        EventBus.getDefault().post(new EventMessage<>(8224, null));
    }

    @Override
    public void cancelOrderSignInformError() {
    }

    /**
     * 撤销报价 回调
     */
    @Override
    public void cancelOrderPriceSuccess(String result) {
        ToastUtils.showShort("撤销报价成功");
        finish();
        EventBus.getDefault().post(new EventMessage<>(8224, null));
    }

    @Override
    public void cancelOrderPriceError() {

    }

    /**
     * 签约 回调
     */
    @Override
    public void orderSignInformSuccess(String result) {
        ToastUtils.showShort("签约成功");
        // Unlike the cancel callbacks, the screen stays open and reloads the detail so the buttons
        // move past the signing step.
        mPresenter.getOrderDetailRequest(order.getGoodsId());
        EventBus.getDefault().post(new EventMessage<>(8224, null));
    }

    @Override
    public void orderSignInformError() {

    }

    /**
     * 处理EventBus消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseMessage baseMessage) {
        // Only EventMessage instances are handled, on the main thread as the annotation asks, so
        // views and the presenter can be used directly. Type 8229 resends the signing request,
        // 8225 reloads the detail and 8226 closes the screen. Any other type, including 8224 and
        // 8227 posted by this class, is ignored.
        if (baseMessage instanceof EventMessage) {
            switch (((EventMessage) baseMessage).getMessageType()) {
                case 8229:
                    mPresenter.extSignRequest(order.getGoodsId(), order.getPriceId());
                    break;
                case 8225:
                    mPresenter.getOrderDetailRequest(order.getGoodsId());
                    break;
                case 8226:
                    finish();
                    break;
            }
        }
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_order_detail;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView; without it EventBus would keep delivering to,
        // and holding, the destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
