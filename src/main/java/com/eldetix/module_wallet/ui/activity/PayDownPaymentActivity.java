/*
 * Shows the deposit payment screen. It offers two payment methods, WeChat Pay and bank card, in a
 * single-selection list, and shows a total with part of the text in red. Confirming routes on the
 * selected row's index. For WeChat, the presenter creates an order and calls back
 * createWxOrderSuccess with JSON holding prepay_id, which is signed and sent as a PayReq through
 * the WeChat SDK. For bank card, bankCards is rebuilt, a card-selection dialog opens, and the
 * chosen index leads to a password dialog. payMethodAdapter is created in initView, so
 * confirmPayment only works after initView has run.
 */
package com.eldetix.module_wallet.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.res.ResId;
import app.res.ResLayout;
import app.res.ResString;
import app.ui.adapter.PaymentMethodAdapter;
import app.ui.presenter.CreateOrderPresenter;
import app.ui.view.CreateOrderView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.pay.PaySignUtils;
import com.eldetix.logisticsbase.util.StatusBarUtil;
import com.eldetix.module_wallet.dialog.PaymentInputPwdDialog;
import com.eldetix.module_wallet.dialog.PaymentSelectBankCardDialog;
import com.eldetix.module_wallet.ui.bean.PayBankCardListBean;
import com.eldetix.module_wallet.ui.bean.PayDownPaymentBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 订单定金支付页面
 */
@Route(path = "/wallet/payDownPaymentActivity")
public class PayDownPaymentActivity extends MBaseActivity<CreateOrderPresenter> implements CreateOrderView {
    @BindView(ResId.view_defaultTitle_statusBar)
    View mViewStatusBar;
    @BindView(ResId.tv_defaultTitle_title)
    TextView mTvTitle;
    //支付方式列表
    @BindView(ResId.rv_payDownPayment_payList)
    RecyclerView mRvPayList;
    //订单总支付金额
    @BindView(ResId.tv_payDownPayment_totalPay)
    TextView mTvTotalPay;
    //支付方式适配器
    private PaymentMethodAdapter payMethodAdapter;
    //支付方式列表数据源
    private List<PayDownPaymentBean> payMethods = new ArrayList<>();
    //银行卡列表数据源
    private List<PayBankCardListBean> bankCards = new ArrayList<>();


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ResLayout.wallet_activity_pay_down_payment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The status-bar placeholder view is sized before anything else so the custom title bar
        // sits below the system bar.
        StatusBarUtil.setStatusBarHeight(mViewStatusBar);
        mTvTitle.setText(getResources().getString(ResString.wallet_pay_down_payment));
        //设置支付方式列表
        setupPayList();
        //设置订单总额
        showTotalPay(200);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new CreateOrderPresenter();
        mPresenter.attachView(this, this);
    }

    @OnClick({ResId.iv_defaultTitle_exit, ResId.tv_payDownPayment_confirmPay})
    protected void onViewClicked(View view) {
        int id = view.getId();
        // Two separate ifs rather than else-if; this works because the two ids differ, so at most
        // one branch runs per click.
        if (id == ResId.iv_defaultTitle_exit) {
            finish();
        }
        if (id == ResId.tv_payDownPayment_confirmPay) {
            confirmPayment();
        }
    }

    @Override
    public void createWxOrderSuccess(Object object) {
        // The callback payload is turned into text with String.valueOf and parsed as JSON. If it
        // has no prepay_id key, fastjson's getString yields null, and that null is passed on to
        // launchWxPay.
        JSONObject obj = JSON.parseObject(String.valueOf(object));
        String prepayId = obj.getString("prepay_id");
        //拉起微信支付
        launchWxPay(prepayId);
    }

    @Override
    public void createWxOrderFailure() {

    }

    /**
     * Adds exactly two entries, with list order doubling as the type code: index 0 is WeChat
     * (payType 0, selected) and index 1 is bank card (payType 1). confirmPayment switches on the
     * row index, so reordering this list changes which flow runs.
     */
    private void initPayMethods() {
        PayDownPaymentBean payDownPaymentBean1 = new PayDownPaymentBean();
        payDownPaymentBean1.setPayType(0);
        payDownPaymentBean1.setPayName(getResources().getString(ResString.wallet_wx_pay));
        payDownPaymentBean1.setPaySubName(getResources().getString(ResString.wallet_wx_pay_sub));
        payDownPaymentBean1.setIsSelect(true);
        PayDownPaymentBean payDownPaymentBean2 = new PayDownPaymentBean();
        payDownPaymentBean2.setPayType(1);
        payDownPaymentBean2.setPayName(getResources().getString(ResString.wallet_bank_card_pay));
        payDownPaymentBean2.setPaySubName(getResources().getString(ResString.wallet_bank_card_pay_sub));
        payDownPaymentBean2.setIsSelect(false);

        payMethods.add(payDownPaymentBean1);
        payMethods.add(payDownPaymentBean2);
    }

    private void setupPayList() {
        initPayMethods();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvPayList.setLayoutManager(layoutManager);
        payMethodAdapter = new PaymentMethodAdapter(ResLayout.wallet_item_payment_method,payMethods);
        payMethodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's selected index and each bean's isSelect flag are kept in step by
                // hand. Both must be updated so that exactly one row stays selected, and
                // curPosition must be a valid index for the get call below.
                int curPosition = payMethodAdapter.getSelectItem();
                // Tapping the already-selected row does nothing, which avoids clearing and then
                // resetting the same flag.
                if(curPosition == position){
                    return;
                }
                payMethodAdapter.setSelectItem(position);
                payMethods.get(curPosition).setIsSelect(false);
                payMethods.get(position).setIsSelect(true);
                // Only the old and new rows are rebound instead of the whole list. For example,
                // tapping row 1 while row 0 is selected refreshes rows 0 and 1.
                payMethodAdapter.notifyItemChanged(curPosition);
                payMethodAdapter.notifyItemChanged(position);
            }
        });

        mRvPayList.setAdapter(payMethodAdapter);
    }

    /**
     * 设置合计支付金额
     */
    private void showTotalPay(int totalPay){
        /*
         * 设置指定文字颜色为红色
         */
        String structure = String.format(getResources().getString(ResString.wallet_total_payment),String.valueOf(totalPay));
        SpannableStringBuilder spannable = new SpannableStringBuilder(structure);
        int red = Color.parseColor("#FF433D");
        // Colours the characters from index 4 up to but not including the last character. For a
        // 10-character string, characters 4 to 8 turn red. This relies on the formatted resource
        // text being at least 5 characters long, otherwise setSpan's range is invalid.
        spannable.setSpan(new ForegroundColorSpan(red), 4, structure.length()-1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mTvTotalPay.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    /**
     * 拉起微信支付页面
     */
    private void launchWxPay(String prepayId){
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // The nonce, timestamp, prepayId, package value and app/partner ids fed into getSign are
        // the same values later set on req. The request fields must match the signed values
        // exactly.
        String nonceStr = generateNonce();
        // Seconds since the epoch, found by integer division of milliseconds. For example,
        // 12345678 ms gives "12345".
        String timeStamp = String.valueOf(TimeUtils.getNowMills() / 1000);
        String sign  = PaySignUtils.getSign("YOUR_WX_APP_ID", "YOUR_WX_PARTNER_ID",prepayId, "Sign=WXPay",nonceStr,timeStamp);

        PayReq req = new PayReq();
        req.appId = "YOUR_WX_APP_ID";
        req.partnerId = "YOUR_WX_PARTNER_ID";
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timeStamp;
        req.packageValue = "Sign=WXPay";
        req.sign = sign;
        api.sendReq(req);
    }

    private void loadBankCards(){
        // Cleared first because this runs every time the dialog opens; without the clear, each
        // open would append five more cards.
        bankCards.clear();

        for (int i=0;i<5;i++) {
            PayBankCardListBean bankCard = new PayBankCardListBean();
            bankCard.setBankName("招商银行");
            bankCard.setBankType("储蓄卡");
            bankCard.setBankNum("123445677891000"+i);
            bankCards.add(bankCard);
        }
        //设置第一个为默认选中
        bankCards.get(0).setChecked(true);
    }


    private void confirmPayment(){
        //当前选中的支付类型  0： 微信支付      1：银行卡支付
        int curSelectType = payMethodAdapter.getSelectItem();
        // Any index other than 0 or 1 falls through and does nothing.
        switch (curSelectType){
            case 0:
                //请求微信下单接口并拉起微信支付页面
                mPresenter.createOrderRequest();
                break;

            case 1:
                //加载银行卡列表并显示银行卡列表弹框
                showBankCardDialog();
                break;
        }
    }

    private void showPasswordDialog(int index){
        // The index comes from the card dialog's confirmClick and refers to the bankCards list as
        // rebuilt by the loadBankCards call that opened that dialog.
        PayBankCardListBean bankCard = bankCards.get(index);
        PaymentInputPwdDialog pwdDialog = new PaymentInputPwdDialog(this, "200", new PaymentInputPwdDialog.PayPwdFinishListener() {
            @Override
            public void onFinish(String pw) {

            }
        });
        pwdDialog.show();
    }

    private void showBankCardDialog(){
        loadBankCards();

        PaymentSelectBankCardDialog bankCardDialog = new PaymentSelectBankCardDialog(this
                , bankCards, new PaymentSelectBankCardDialog.BankCardSelectListener() {
            @Override
            public void addNewCard() {
                //跳转添加银行卡页面
                ARouter.getInstance().build("/wallet/bindingBankCard").navigation();
            }

            @Override
            public void confirmClick(int index) {

                showPasswordDialog(index);
            }

            @Override
            public void cancelClick() {

            }
        });
        bankCardDialog.show();
    }


    private String generateNonce(){
        // Returns a decimal string from "0" to "9999", for example "42", with no zero padding.
        return  ""+new Random().nextInt(10000);
    }
}
