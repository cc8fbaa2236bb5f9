/*
 * Shows the transport contract summary for one goods order and its chosen offer, and leads the
 * driver into the signing step. initData takes goodsId, priceId and contractUrl from the intent
 * and sends two requests. Their success callbacks parse the returned JSON into beans and fill the
 * goods section and the price section separately. Preview and confirm open the same route, with
 * intentType 3 and 1 respectively. The activity subscribes to EventBus from initView to onDestroy;
 * event code 36 triggers the sign-inform request, and its success posts three event codes and
 * closes the screen.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.dialog.CallPhoneDialog;
import com.eldetix.greatblessdriver.ui.presenter.GoodsTransContractPresenter;
import com.eldetix.greatblessdriver.ui.view.GoodsTransContractView;
import com.eldetix.logisticsbase.event.BaseMessage;
import com.eldetix.logisticsbase.event.EventMessage;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.bean.OrderGoodsDetailBean;
import com.eldetix.logisticsbase.bean.OrderOfferDetailBean;
import com.eldetix.logisticsbase.utils.StatusBarUtil2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsTransContractActivity extends MBaseActivity<GoodsTransContractPresenter> implements GoodsTransContractView {
    @BindView(R.id.view_goodsTransContract_status)
    View mViewStatus;
    @BindView(R.id.tv_goodsTransContract_orderNo)
    TextView mTvOrderNo;
    @BindView(R.id.tv_goodsTransContract_latestPay)
    TextView mTvLatestPay;
    @BindView(R.id.tv_goodsTransContract_offerPrice)
    TextView mTvOfferPrice;
    @BindView(R.id.tv_goodsTransContract_otherPrice)
    TextView mTvOtherPrice;
    @BindView(R.id.tv_goodsTransContract_oilPrice)
    TextView mTvOilPrice;
    @BindView(R.id.tv_goodsTransContract_totalPrice)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_goodsTransContract_loadAddress)
    TextView mTvLoadAddress;
    @BindView(R.id.tv_goodsTransContract_loadTime)
    TextView mTvLoadTime;
    @BindView(R.id.tv_goodsTransContract_unloadAddress)
    TextView mTvUnloadAddress;
    @BindView(R.id.tv_goodsTransContract_unloadTime)
    TextView mTvUnloadTime;
    @BindView(R.id.tv_goodsTransContract_loadType)
    TextView mTvLoadType;
    @BindView(R.id.tv_goodsTransContract_goodsName)
    TextView mTvGoodsName;
    @BindView(R.id.tv_goodsTransContract_weight)
    TextView mTvGoodsWeight;
    @BindView(R.id.tv_goodsTransContract_userName)
    TextView mTvUserName;
    @BindView(R.id.tv_goodsTransContract_userPhone)
    TextView mTvUserPhone;
    @BindView(R.id.tv_goodsTransContract_confirm)
    TextView mTvConfirm;

    private String goodsId;
    private String priceId;
    /**
     * Stays null until the goods detail response is parsed; the call and preview handlers check it
     * before use.
     */
    private OrderGoodsDetailBean goodsDetail;
    private OrderOfferDetailBean offerDetail;
    /**
     * Passed to the confirm route; preview instead uses the PDF URL from goodsDetail.
     */
    private String contractUrl;

    @Override
    public void initPresenter() {
        mPresenter = new GoodsTransContractPresenter(this);
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        goodsId = getIntent().getStringExtra("goodsId");
        priceId = getIntent().getStringExtra("priceId");
        contractUrl = getIntent().getStringExtra("contractUrl");
        // Each response fills only its own views, so neither section depends on the other having
        // been loaded.
        mPresenter.getOrderDetailRequest(goodsId);
        mPresenter.getGoodsPriceDetailRequest(goodsId, priceId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil2.setStatusBarHeight(mViewStatus);
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @OnClick({R.id.iv_goodsTransContract_exit, R.id.tv_goodsTransContract_preview,
            R.id.tv_goodsTransContract_confirm,R.id.tv_goodsTransContract_callPhone})
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_goodsTransContract_exit:
                finish();
                break;
            case R.id.tv_goodsTransContract_callPhone:
                // Tapping call before the goods detail has loaded does nothing.
                if (goodsDetail != null) {
                    callPhone(goodsDetail.getDeliveryMobile());
                }
                break;
            case R.id.tv_goodsTransContract_preview:
                //运输协议预览
                if (goodsDetail != null) {
                    ARouter.getInstance().build("/fdd/faceVerify")
                            .withString("webUrl", goodsDetail.getPdfUrl())
                            .withInt("intentType", 3)//3代表合同预览
                            .withString("goodsId", goodsId)
                            .navigation();
                }
                break;
            case R.id.tv_goodsTransContract_confirm:
                // Confirm is not gated on goodsDetail here; it uses only values captured from the
                // intent.
                ARouter.getInstance().build("/fdd/faceVerify")
                        .withString("webUrl", contractUrl)
                        .withInt("intentType", 1)
                        .withString("goodsId", goodsId)
                        .navigation();

                break;
        }
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        mPresenter.detachView();
    }

    //打电话
    private void callPhone(final String phone) {
        // When the permission is granted the dialog opens with the number, and when it is denied a
        // toast asks the user to enable call permission; errors are ignored.
        new RxPermissions(GoodsTransContractActivity.this).request(Manifest.permission.CALL_PHONE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            new CallPhoneDialog(GoodsTransContractActivity.this.activity, phone).show();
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


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_goods_trans_contract;
    }

    @Override
    public void getOrderGoodsDetailSuccess(String bean) {
        goodsDetail = JSON.parseObject(bean, OrderGoodsDetailBean.class);
        fillGoodsDetail();
    }

    @Override
    public void getGoodsPriceDetailSuccess(String result) {
        offerDetail = JSON.parseObject(result, OrderOfferDetailBean.class);
        fillPriceDetail();
    }

    private void fillPriceDetail() {
        // The bean holds amounts as strings that are parsed here: amount "1000", other "50" and
        // oil "200" display as ¥1000.0, ¥50.0 and ¥200.0, and the total line as ¥1050.0, the sum
        // of amount and other amount.
        float amount = Float.parseFloat(offerDetail.getAmount());
        float otherAmount = Float.parseFloat(offerDetail.getOtherAmount());
        float OilAmount = Float.parseFloat(offerDetail.getOilAmount());
        mTvOfferPrice.setText("¥" + amount);
        mTvOtherPrice.setText("¥" + otherAmount);
        mTvOilPrice.setText("¥" + OilAmount);
        mTvTotalPrice.setText("¥" + (amount + otherAmount));
    }

    @Override
    public void getOrderGoodsDetailError() {

    }

    @Override
    public void getGoodsPriceDetailError() {

    }

    private void fillGoodsDetail() {
        // The confirm view is enabled here, once the goods detail has been parsed.
        mTvConfirm.setEnabled(true);

        mTvOrderNo.setText("运单号：" + goodsDetail.getGoodsId());
        // Fixed wording, with the 30 highlighted through an HTML font colour.
        mTvLatestPay.setText(Html.fromHtml("以货主和司机约定为准，不得晚于卸货后 <font color='#FA4336'>30</font>天"));
        mTvLoadAddress.setText(goodsDetail.getStartAddressDetail());
        mTvLoadTime.setText(goodsDetail.getLoadingTime());

        mTvUnloadAddress.setText(goodsDetail.getEndAddressDetail());
        mTvUnloadTime.setText(goodsDetail.getUnloadTime());

        mTvLoadType.setText(goodsDetail.getHangdingMode());

        fillGoodsWeight();

        mTvGoodsName.setText(goodsDetail.getGoodsName());
        mTvUserName.setText(goodsDetail.getDeliveryUser());
        mTvUserPhone.setText(goodsDetail.getDeliveryMobile());
    }

    private void fillGoodsWeight() {
        String weightString = "";
        // An empty string is skipped before parsing, and a value that parses to zero also counts
        // as absent.
        if (!TextUtils.isEmpty(goodsDetail.getCargoWeight())
                && Float.parseFloat(goodsDetail.getCargoWeight()) != 0) {
            weightString = goodsDetail.getCargoWeight() + "吨";
        }

        String volumeString = "";
        if (!TextUtils.isEmpty(goodsDetail.getCargoVolume())
                && Float.parseFloat(goodsDetail.getCargoVolume()) != 0) {
            volumeString = goodsDetail.getCargoVolume() + "方";
        }

        // Weight "10" with volume "20" gives "10吨/20方", weight "0" with volume "20" gives "20方",
        // and neither present gives an empty label.
        String wvString = weightString;
        if (!StringUtils.isEmpty(weightString)) {
            if (!StringUtils.isEmpty(volumeString)) {
                wvString += "/" + volumeString;
            }
        } else {
            wvString = volumeString;
        }
        mTvGoodsWeight.setText(wvString);
    }


    @Override
    public void orderSignInformSuccess(String result) {
        // The three event codes are posted before finishing so that bus subscribers are told of
        // the sign result.
        EventBus.getDefault().post(new EventMessage<>(8224, null));
        EventBus.getDefault().post(new EventMessage<>(8227, null));
        EventBus.getDefault().post(new EventMessage<>(8226, null));
        finish();
    }

    @Override
    public void orderSignInformError() {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseMessage message) {
        // Only EventMessage instances are examined; other message types, and any code other than
        // 36, are ignored.
        if (message instanceof EventMessage) {
            switch (((EventMessage) message).getMessageType()) {
                case 36:
                    // Uses the goodsId and priceId captured from the intent in initData.
                    mPresenter.orderSignInformRequest(goodsId, priceId);
                    break;
            }
        }
    }

}
