/*
 * Centered dialog for editing an offer: sign price, other price, oil price, truck number, driver
 * name and phone. The constructor sizes the window, wires the cancel button and decimal filters,
 * fills the fields from the offer, and then adds watchers that keep the total showing sign price
 * plus other price. Confirm is wired only by setIEditGoodsPrice. It validates the fields, then
 * passes the parsed prices and trimmed strings to PriceEditCallback.
 */
package com.eldetix.logisticsbase.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.logisticsbase.ResourceIds;
import com.eldetix.logisticsbase.bean.MyOrderBean;
import com.eldetix.logisticsbase.bean.OrderOfferDetailBean;
import com.eldetix.logisticsbase.util.DecimalInputFilter;

public class ModifySignReasonDialog extends BaseDialog {

    private MyOrderBean order;

    @BindView(ResourceIds.id.et_dialogModifySign_signPrice)
    EditText mEtSignPrice;

    @BindView(ResourceIds.id.et_dialogModifySign_otherPrice)
    EditText mEtOtherPrice;

    @BindView(ResourceIds.id.et_dialogModifySign_oilPrice)
    EditText mEtOilPrice;

    @BindView(ResourceIds.id.tv_dialogModifySign_totalPrice)
    TextView mTvTotalPrice;

    @BindView(ResourceIds.id.et_findGoodsOffer_carNumber)
    EditText mEtCarNumber;

    @BindView(ResourceIds.id.et_findGoodsOffer_driverName)
    EditText mEtDriverName;

    @BindView(ResourceIds.id.et_findGoodsOffer_driverPhone)
    EditText mEtDriverPhone;

    @BindView(ResourceIds.id.tv_dialogModifySign_cancel)
    TextView mTvCancel;

    @BindView(ResourceIds.id.tv_dialogModifySign_confirm)
    TextView mTvConfirm;

    private Context context;

    public ModifySignReasonDialog(Context context, MyOrderBean order, OrderOfferDetailBean offerBean) {
        super(context, ResourceIds.layout.dialog_goods_modify_sign);
        this.context = context;
        // Same sizing as the cancel dialog: 80% of screen width, height fitted to content,
        // centered.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        onWindowAttributesChanged(lp);
        setCancel(false);
        this.order = order;
        // Order matters: the watchers are added after fillOrderDetail, so the prefill's setText
        // calls don't fire them. That is why fillOrderDetail computes the first total itself.
        setupButtons();
        fillOrderDetail(offerBean);

        addPriceWatchers();
    }

    /**
     * Two watchers, on sign price and other price, each recompute the total from the current text,
     * and an empty field counts as 0. The oil price field has no watcher, so editing it leaves the
     * total unchanged.
     */
    private void addPriceWatchers() {
        mEtSignPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The changed field's text comes from s, while the other fields are read from
                // their views.
                String signPrice = s.toString().trim();
                if (StringUtils.isEmpty(signPrice)) {
                    signPrice = "0";
                }
                String otherPrice = mEtOtherPrice.getText().toString().trim();
                if (StringUtils.isEmpty(otherPrice)) {
                    otherPrice = "0";
                }
                String oilPrice = mEtOilPrice.getText().toString().trim();
                if (StringUtils.isEmpty(oilPrice)) {
                    oilPrice = "0";
                }

                float otherPriceF = Float.parseFloat(otherPrice);
                float signPriceF = Float.parseFloat(signPrice);
                // the oil price is not part of the total
                float total = otherPriceF + signPriceF;
                // For example, sign "120.5" with an empty other field gives 120.5 + 0 = 120.5.
                // String.valueOf(float) keeps a decimal, so a sum of 100 shows as "100.0".
                mTvTotalPrice.setText(String.valueOf(total));
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });

        mEtOtherPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String otherPrice = s.toString().trim();
                if (StringUtils.isEmpty(otherPrice)) {
                    otherPrice = "0";
                }
                String signPrice = mEtSignPrice.getText().toString().trim();
                if (StringUtils.isEmpty(signPrice)) {
                    signPrice = "0";
                }
                String oilPrice = mEtOilPrice.getText().toString().trim();
                if (StringUtils.isEmpty(oilPrice)) {
                    oilPrice = "0";
                }

                float signPriceF = Float.parseFloat(signPrice);
                float otherPriceF = Float.parseFloat(otherPrice);
                float total = otherPriceF + signPriceF;
                mTvTotalPrice.setText(String.valueOf(total));
            }
            @Override
            public void afterTextChanged(Editable s) { }
        });
    }

    /**
     * set confirm button on modify dialog
     */
    public void setIEditGoodsPrice(PriceEditCallback callback) {
        // Each call replaces the confirm listener, and until the first call the confirm button has
        // no listener set here.
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateInput shows a toast for the first invalid field and returns false, so
                // nothing is sent.
                if (validateInput()) {
                    String signPrice = mEtSignPrice.getText().toString().trim();
                    String otherPrice = mEtOtherPrice.getText().toString().trim();
                    String oilPrice = mEtOilPrice.getText().toString().trim();

                    String carNumber = mEtCarNumber.getText().toString().trim();
                    String driverName = mEtDriverName.getText().toString().trim();
                    String driverPhone = mEtDriverPhone.getText().toString().trim();
                    // Only other and oil need defaults; validateInput has already rejected an
                    // empty sign price.
                    if (StringUtils.isEmpty(otherPrice)) {
                        otherPrice = "0";
                    }
                    if (StringUtils.isEmpty(oilPrice)) {
                        oilPrice = "0";
                    }
                    // This handler does not dismiss the dialog, so the callback decides whether to
                    // close it.
                    callback.editCallback(Float.parseFloat(signPrice), Float.parseFloat(otherPrice), Float.parseFloat(oilPrice),
                            carNumber, driverName, driverPhone);
                }
            }
        });
    }

    private void setupButtons() {
        // Cancel closes the dialog without any callback.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // One DecimalInputFilter instance in one array is shared by all three price fields. The
        // array replaces any filters those fields had.
        DecimalInputFilter decimalFilter = new DecimalInputFilter();
        InputFilter[] filters = new InputFilter[1];
        filters[0] = decimalFilter;
        mEtSignPrice.setFilters(filters);
        mEtOtherPrice.setFilters(filters);
        mEtOilPrice.setFilters(filters);
    }

    private void fillOrderDetail(OrderOfferDetailBean offerBean) {
        // A null offer leaves the fields empty and the total text as the layout set it.
        if (offerBean == null) {
            return;
        }

        mEtSignPrice.setText(offerBean.getAmount());
        mEtOtherPrice.setText(offerBean.getOtherAmount());
        mEtOilPrice.setText(offerBean.getOilAmount());

        // Amount and other amount are parsed as floats, so both must be numeric strings. For
        // example, "300" and "50" show a total of "350.0".
        float signPriceF = Float.parseFloat(offerBean.getAmount());
        float otherPriceF = Float.parseFloat(offerBean.getOtherAmount());
        float total = signPriceF + otherPriceF;
        mTvTotalPrice.setText(String.valueOf(total));

        mEtCarNumber.setText(offerBean.getTruckNo());
        mEtDriverName.setText(offerBean.getDriverName());
        mEtDriverPhone.setText(offerBean.getDriverPhone());
    }

    /**
     * Checks run in this order: sign price empty, sign price "0", truck number, driver name,
     * phone. Only the first failure is shown, and other and oil prices may be empty. The zero
     * check compares the trimmed text with "0" exactly.
     */
    private boolean validateInput() {
        String signPrice = mEtSignPrice.getText().toString().trim();
        String otherPrice = mEtOtherPrice.getText().toString().trim();
        String oilPrice = mEtOilPrice.getText().toString().trim();
        String carNumber = mEtCarNumber.getText().toString().trim();
        String driverName = mEtDriverName.getText().toString().trim();
        String driverPhone = mEtDriverPhone.getText().toString().trim();
        if (StringUtils.isEmpty(signPrice)) {
            ToastUtils.showShort("请输入报价金额");
            return false;
        } else if (StringUtils.equals(signPrice, "0")){
            ToastUtils.showShort("报价金额不能为0");
            return false;
        }
        if (StringUtils.isEmpty(carNumber)) {
            ToastUtils.showShort("车牌号不能为空");
            return false;
        }
        if (StringUtils.isEmpty(driverName)) {
            ToastUtils.showShort("司机姓名不能为空");
            return false;
        }
        if (StringUtils.isEmpty(driverPhone)) {
            ToastUtils.showShort("联系方式不能为空");
            return false;
        }

        return true;
    }

    /**
     * Receives the values only after validation has passed. Empty other or oil prices arrive as 0.
     */
    public interface PriceEditCallback {
        public void editCallback(float signPrice, float otherPrice, float oilPrice, String carNumber, String driverName, String driverPhone);
    }
}
