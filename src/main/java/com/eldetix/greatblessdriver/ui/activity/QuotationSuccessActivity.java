/*
 * Shows a confirmation once a driver's quote has gone through, using only the values passed in the
 * launching intent. initData copies the owner name, goods id and three price parts from the intent
 * and derives a total from them. initView shows these values and wires two buttons. One button
 * closes the screen. The other asks for location permission and, once it is granted, opens the
 * goods detail route for the same goods id and closes this screen.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.greatblessdriver.R;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valsavan.base.BasePresenter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@Route(path = "/driver/quotationSuccessActivity")
public class QuotationSuccessActivity extends MBaseActivity<BasePresenter> {

    //----------------------控件-------------------------
    @BindView(R.id.tv_quotationSuccess_title)               TextView            mTvTitle;
    @BindView(R.id.tv_quotationSuccess_quotaPrice)          TextView            mTvQuotaPrice;
    @BindView(R.id.tv_quotationSuccess_otherPrice)          TextView            mTvOtherPrice;
    @BindView(R.id.tv_quotationSuccess_totalPrice)          TextView            mTvTotalPrice;

    @BindView(R.id.btn_quotationSuccess_lookOrder)          QMUIRoundButton     mBtnLookOrder;
    @BindView(R.id.btn_quotationSuccess_goOn)               QMUIRoundButton     mBtnGoOn;

    //----------------------变量-------------------------
    private String              ownerName           = "";
    /**
     * goodsId is the only value this screen passes on to the next one.
     */
    private String              goodsId             = "";
    private float               quotaPrice          = 0;
    private float               otherPrice          = 0;
    private float               totalPrice          = 0;
    /**
     * The oil price is counted in the total and is also shown on its own inside the total label.
     */
    private float               oilPrice            = 0;

    /**
     * No presenter is created, so the screen makes no requests of its own.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // getStringExtra gives null when an extra is absent, which replaces the empty default.
        // getFloatExtra falls back to 0 for each missing price.
        ownerName = getIntent().getStringExtra("ownerName");
        goodsId = getIntent().getStringExtra("goodsId");
        quotaPrice = getIntent().getFloatExtra("quotaPrice", 0);
        otherPrice = getIntent().getFloatExtra("otherPrice", 0);
        oilPrice = getIntent().getFloatExtra("oilPrice", 0);
        // The total is the plain float sum of the three parts. For example, quote 1000, other 50
        // and oil 200 give 1250.0.
        totalPrice = quotaPrice + otherPrice + oilPrice;

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Floats are joined to the text with Java's float formatting, so a price of 1250 shows as
        // ￥1250.0.
        mTvTitle.setText("您对货主" + ownerName + "已报价成功");
        mTvQuotaPrice.setText("报价金额：￥" + quotaPrice);
        mTvOtherPrice.setText("其他费用：￥" + otherPrice);
        mTvTotalPrice.setText("已付运费：￥" + totalPrice + " (包含油卡¥" + oilPrice + ")");
        // Closes the screen without navigating, which returns to whatever screen opened it.
        mBtnGoOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBtnLookOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkLocationAndLookOrder();
            }
        });
    }

    /**
     * 检查定位，查看订单
     */
    private void checkLocationAndLookOrder() {
        // When several permissions are requested, RxPermissions emits one Boolean that is true
        // only if every one of them is granted. Navigation therefore needs both fine and coarse
        // location.
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission
                .request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        // On grant it routes to goods detail with goodsId and then finishes, so
                        // going back from detail does not return here. On denial a short toast
                        // asks the user to turn on location, and the screen stays open so the
                        // button can be tapped again.
                        if (granted) {
                            ARouter.getInstance()
                                    .build("/driver/goodsSrcDetailActivity")
                                    .withString("goodsId", goodsId)
                                    .navigation();
                            finish();
                        } else {
                            ToastUtils.showShort("请打开手机的定位权限");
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
     * The layout that holds every id bound in initView's fields.
     */
    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_quotation_success;
    }

}
