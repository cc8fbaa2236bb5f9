/*
 * Shows the shipper's request to cancel an order and lets the driver agree to it or refuse it.
 * initData needs mPresenter, so initPresenter must run first. initData then reads the order from
 * the intent and asks the presenter for the cancellation reason by goods id, and the presenter
 * answers through the CancelOrderReasonView overrides. getCancelOrderReasonSuccess parses the
 * reply and fills the text view with one of two HTML messages. The refuse and agree buttons each
 * open a confirmation dialog that sends type "3" or "2". Both outcome callbacks post the same two
 * events and close the screen.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.ui.presenter.CancelOrderReasonPresenter;
import com.eldetix.greatblessdriver.ui.view.CancelOrderReasonView;
import com.eldetix.logisticsbase.event.MessageEvent;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.bean.CancelOrderReasonBean;
import com.eldetix.logisticsbase.bean.MyOrderBean;
import com.eldetix.logisticsbase.dialog.ConfirmCancelDialog;
import com.eldetix.logisticsbase.util.StatusBarUtils;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/driver/cancelOrderReasonActivity")
public class CancelOrderReasonActivity extends MBaseActivity<CancelOrderReasonPresenter> implements CancelOrderReasonView {
    @BindView(R.id.view_includeDefaultTitle_statusBar)
    View     mViewStatus;
    @BindView(R.id.iv_includeDefaultTitle_exit)
    ImageView mIvExit;
    @BindView(R.id.tv_includeDefaultTitle_title)
    TextView  mTvTitle;

    @BindView(R.id.tv_cancelOrderReason_value)
    TextView  mTvValue;
    @BindView(R.id.tv_cancelOrderReason_cancel)
    TextView  mTvCancel;
    @BindView(R.id.tv_cancelOrderReason_confirm)
    TextView  mTvConfirm;

    //接收取消的订单对象
    private MyOrderBean orderBean;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_cancel_order_reason;
    }

    @Override
    public void initPresenter() {
        // The activity is attached as the view, so presenter results arrive in the callback
        // overrides below.
        mPresenter=new CancelOrderReasonPresenter(this);
        mPresenter.attachView(this,this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
       // The order must be present in the intent; its goods id is used for the initial request,
       // both dialogs and the message text.
       orderBean=(MyOrderBean)getIntent().getSerializableExtra("orderBean");
       //请求获取订单取消的原因
        mPresenter.getCancelOrderReason(orderBean.getGoodsId());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("货主向您申请取消订单");
        StatusBarUtils.setStatusBarHeight(mViewStatus);
    }

    @OnClick({R.id.iv_includeDefaultTitle_exit, R.id.tv_cancelOrderReason_cancel, R.id.tv_cancelOrderReason_confirm})
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_includeDefaultTitle_exit:
                finish();
                break;
            case R.id.tv_cancelOrderReason_cancel:
                //拒绝取消订单
                ConfirmCancelDialog cancelDialog=new ConfirmCancelDialog(this);
                cancelDialog.bindViewData("拒绝取消","是否拒绝货主取消订单的申请");
                cancelDialog.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog.dismiss();
                        // Refusal is sent as type "3" with the same goods id, only after the
                        // driver confirms in the dialog.
                        mPresenter.acceptCancelReasonRequest(orderBean.getGoodsId(),"3");
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancelDialog.dismiss();
                    }
                });

                cancelDialog.show();
                break;
            case R.id.tv_cancelOrderReason_confirm:
                //同意取消订单
                ConfirmCancelDialog agreeCancelDialog=new ConfirmCancelDialog(this);
                agreeCancelDialog.bindViewData("同意取消","是否同意货主取消订单的申请");
                agreeCancelDialog.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agreeCancelDialog.dismiss();
                          // Agreement is sent as type "2"; cancelling the dialog sends nothing.
                          mPresenter.acceptCancelReasonRequest(orderBean.getGoodsId(),"2");
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        agreeCancelDialog.dismiss();
                    }
                });

                agreeCancelDialog.show();
                break;
            default:
        }
    }

    /**
     * 获取订单取消原因成功回调
     * @param rspJsonData
     */
    @Override
    public void getCancelOrderReasonSuccess(String rspJsonData) {
       //解析取消的类型
        CancelOrderReasonBean reasonBean=JSON.parseObject(rspJsonData,CancelOrderReasonBean.class);
        // A cancel type of "1" selects the wording that mentions compensation; any other value
        // gets the no-compensation wording.
        if(StringUtils.equals(reasonBean.getCancelType(),"1")){
            //需要赔付违约金
            String cancelInfo="您签约的<font color='#FA4336'>"+orderBean.getGoodsId()
                    +"</font>运单，货主“<font color='#000000'>"+
                    reasonBean.getCancelReason()+"</font>“\n，如您同意，司机将赔付您违约金，如您不同意，则订单退回原来的状态。"+
                    "建议与货主沟通商量，再做决定！";
            // Html.fromHtml turns the font tags into colored spans, so the goods id and the
            // shipper's reason are inserted into the markup as they are.
            mTvValue.setText(Html.fromHtml(cancelInfo));
        }else{//其他类型：免赔付
            String cancelInfo="您签约的<font color='#FA4336'>"+orderBean.getGoodsId()
                    +"</font>运单，货主“<font color='#000000'>"+
                    reasonBean.getCancelReason()+"</font>“\n，如您同意订单将取消并且免赔付，如您不同意，则订单退回原来的状态。"+
                    "建议与货主沟通商量，再做决定！";
            mTvValue.setText(Html.fromHtml(cancelInfo));
        }
    }

    @Override
    public void getCancelOrderReasonError() {

    }

    @Override
    public void acceptCancelOrderSuccess(String rspJsonData) {
        ToastUtils.showShort("已成功取消订单");
        // Accept and refuse post the same two event codes with null payloads before finishing, so
        // subscribers can't tell the outcomes apart from these events.
        EventBus.getDefault().post(new MessageEvent<>(8227, null));
        EventBus.getDefault().post(new MessageEvent<>(8226, null));
        finish();
    }

    @Override
    public void refuseCancelOrderSuccess(String rspJsonData) {
        ToastUtils.showShort("已拒绝取消订单");
        EventBus.getDefault().post(new MessageEvent<>(8227, null));
        EventBus.getDefault().post(new MessageEvent<>(8226, null));
        finish();
    }
}
