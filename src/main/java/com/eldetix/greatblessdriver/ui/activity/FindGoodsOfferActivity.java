/*
 * Collects a driver's price offer for one goods listing and submits it through the presenter.
 * initData reads the cached login record, requests the driver's details and takes the goods id and
 * owner name from the launching intent. When the details arrive, getDriverDetailSuccess prefills
 * the plate, name and phone fields. initView limits plate input, forces it to upper case and wires
 * the submit and exit buttons. When the presenter reports success, addPriceSuccess opens the
 * quotation success page with the reported amounts, closes this screen and posts event code 8214
 * on the bus.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.ui.presenter.FindGoodsOfferPresenter;
import com.eldetix.greatblessdriver.ui.view.FindGoodsOfferView;
import com.eldetix.greatblessdriver.helper.GsonUtils;
import com.eldetix.greatblessdriver.utils.filter.PlateCharFilter;
import com.eldetix.greatblessdriver.utils.filter.SpecialCharFilter;
import com.eldetix.logisticsbase.event.EventMessage;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.utils.SpUtils;
import com.eldetix.logisticsbase.utils.StatusBarUtil2;
import com.eldetix.network.vo.DriverDetailVo;
import com.eldetix.network.vo.LoginVo;

import org.greenrobot.eventbus.EventBus;

import wang.relish.widget.vehicleedittext.b_2;

/**
 * 抢单-发起报价页面
 */
public class FindGoodsOfferActivity extends MBaseActivity<FindGoodsOfferPresenter> implements FindGoodsOfferView {
    /**
     * Holds the goods id from the intent extra set in initData, which is null if the launching
     * intent lacks it; it is sent with the offer and forwarded to the success page.
     */
    private String goodsId = "";
    private String ownerName = "";
    /**
     * Parsed from the "loginVo" preference string; fillDriverDetail reads its user name to fill
     * the phone field.
     */
    private LoginVo loginVo;

    @BindView(R.id.view_findGoodsOffer_status)
    View mViewStatus;//状态栏

    @BindView(R.id.et_findGoodsOffer_totalPrice)
    EditText mEtTotalPrice;//报价总金额
    @BindView(R.id.et_findGoodsOffer_otherPrice)
    EditText mEtOtherPrice;//其他费用
    @BindView(R.id.et_findGoodsOffer_oilPrice)
    EditText mEtOilPrice;//油费
    @BindView(R.id.et_findGoodsOffer_remark)
    EditText mEtRemark;//备注

    @BindView(R.id.et_findGoodsOffer_carNumber)
    EditText mEtCarNumber;//车牌号码
    @BindView(R.id.et_findGoodsOffer_driverName)
    EditText mEtDriverName;//司机姓名
    @BindView(R.id.et_findGoodsOffer_driverPhone)
    EditText mEtDriverPhone;//联系电话

    @BindView(R.id.btn_findGoodsOffer_addPrice)
    QMUIRoundButton mBtnAddPrice;//提交报价

    @BindView(R.id.iv_findGoodsOffer_exit)
    ImageView mIvExit;

    @Override
    public void initPresenter() {
        mPresenter = new FindGoodsOfferPresenter(this);
        mPresenter.attachView(this, this);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Parsed before the driver detail request is issued, because fillDriverDetail dereferences
        // loginVo when the response is delivered.
        loginVo = GsonUtils.toBean(SpUtils.getStringValue("loginVo", ""), LoginVo.class);
        //获取司机详情
        mPresenter.getDriverDetail();

        goodsId = getIntent().getStringExtra("goodsId");
        ownerName = getIntent().getStringExtra("ownerName");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil2.setStatusBarHeight(mViewStatus);
        //车牌号软键盘
        b_2 plateHelper = new b_2();
        plateHelper.bind(mEtCarNumber);

        // Filters run in array order on every edit, and the LengthFilter caps the plate at 8
        // characters.
        InputFilter[] plateFilter = new InputFilter[3];
        plateFilter[0] = new PlateCharFilter();
        plateFilter[1] = new SpecialCharFilter();
        plateFilter[2] = new InputFilter.LengthFilter(8);//最大长度限制
        mEtCarNumber.setFilters(plateFilter);

        mEtCarNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // setText fires onTextChanged again, so the watcher detaches itself around the
                // update; without this the upper-casing would re-enter itself endlessly.
                mEtCarNumber.removeTextChangedListener(this);
                mEtCarNumber.setText(s.toString().toUpperCase());
                // Puts the cursor just after the edited span; inserting one character at index 2
                // gives start 2 and count 1, so the cursor lands at 3.
                mEtCarNumber.setSelection(start + count);
                mEtCarNumber.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBtnAddPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitAddPrice();
            }
        });
        mIvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * 提交报价
     */
    private void submitAddPrice() {
        // Every field is trimmed, so input that is only whitespace counts as empty.
        String totalPrice = mEtTotalPrice.getText().toString().trim();
        String otherPrice = mEtOtherPrice.getText().toString().trim();
        String oilPrice = mEtOilPrice.getText().toString().trim();
        String remark = mEtRemark.getText().toString().trim();

        String carNumber = mEtCarNumber.getText().toString().trim();
        String driverName = mEtDriverName.getText().toString().trim();
        String driverPhone = mEtDriverPhone.getText().toString().trim();

        // Total price, plate, driver name and phone are required and are checked in that order;
        // the first empty one shows its toast and stops the submit.
        if (StringUtils.isEmpty(totalPrice)) {
            ToastUtils.showShort("请输入报价金额");
            return;
        }
        // Other fees and oil fee are optional and are sent as "0" when left blank.
        if (StringUtils.isEmpty(otherPrice)) {
            otherPrice = "0";
        }
        if (StringUtils.isEmpty(oilPrice)) {
            oilPrice = "0";
        }
        if (StringUtils.isEmpty(carNumber)) {
            ToastUtils.showShort("请输入车牌号");
            return;
        }
        if (StringUtils.isEmpty(driverName)) {
            ToastUtils.showShort("请输入司机姓名");
            return;
        }
        if (StringUtils.isEmpty(driverPhone)) {
            ToastUtils.showShort("请输入联系电话");
            return;
        }
        // The prices go to the presenter as the trimmed strings the user typed; no numeric check
        // is made here.
        mPresenter.goodsAddPrice(totalPrice, driverName, goodsId, driverPhone, oilPrice, otherPrice, remark, carNumber);
    }


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_find_goods_offer;
    }

    @Override
    public void getDriverDetailSuccess(DriverDetailVo vo) {
        // A null response leaves the fields as they are.
        if (vo != null) {
            fillDriverDetail(vo);
        }
    }

    @Override
    public void addPriceSuccess(float quotaPrice, float otherPrice, float oilPrice) {
        // Combines the amounts reported back by the presenter with the owner name and goods id
        // taken from the intent.
        ARouter.getInstance().build("/driver/quotationSuccessActivity")
                .withString("ownerName", ownerName)
                .withString("goodsId", goodsId)
                .withFloat("quotaPrice", quotaPrice)
                .withFloat("otherPrice", otherPrice)
                .withFloat("oilPrice", oilPrice)
                .navigation();

        // finish only schedules the close, so the event post on the next line still runs.
        finish();
        EventBus.getDefault().post(new EventMessage<>(8214, null));
    }

    /**
     * 填充司机信息
     */
    private void fillDriverDetail(DriverDetailVo vo) {
        // Plate and name overwrite the fields only when the server value is non-empty, while the
        // phone field is always overwritten with the login user name.
        if (!StringUtils.isEmpty(vo.getTruckNo())) {
            mEtCarNumber.setText(vo.getTruckNo());
        }
        if (!StringUtils.isEmpty(vo.getOwnerName())) {
            mEtDriverName.setText(vo.getOwnerName());
        }
        mEtDriverPhone.setText(loginVo.getSysUser().getUserName());
    }
}
