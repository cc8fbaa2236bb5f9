/*
 * Shows one goods source by its goodsId and lets the driver take the order or call the contact.
 * initView asks the presenter for the details. The getGoodsDetail callback stores them in
 * goodsDetail and fills the views through setData. After a successful order, placeOrder broadcasts
 * message 8209 so FindGoodSrcRecordActivity reloads, then closes the screen. driverConstractGoods
 * opens the call dialog only once details have been loaded.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.presenter.GoodsPresenter;
import com.eldetix.greatblessdriver.view.GoodsDetailView;
import com.eldetix.greatblessdriver.dialog.CallPhoneDialog;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.event.MessageEvent;
import com.eldetix.network.vo.GoodsDetailVo;
import com.valsavan.base.systembar.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 找货源 -》货源详情
 */
@Route(path = "/driver/goodsSrcDetailActivity")
public class GoodsSrcDetailActivity extends MBaseActivity<GoodsPresenter> implements GoodsDetailView {

    /**
     * Filled from the Intent by the ARouter injector and may be null or empty.
     */
    @Autowired(name = "goodsId")
    String goodsId;

    @BindView(R.id.tvLoadTimeWay)
    TextView tvLoadTimeWay;
    @BindView(R.id.tvCityStart)
    TextView tvCityStart;
    @BindView(R.id.tvCityEnd)
    TextView tvCityEnd;
    @BindView(R.id.tvDistance)
    TextView tvDistance;
    @BindView(R.id.tvEstimate)
    TextView tvEstimate;
    @BindView(R.id.tvCarinfo)
    TextView tvCarinfo;
    @BindView(R.id.tvGoodsinfo)
    TextView tvGoodsinfo;
    @BindView(R.id.tvServiceRemark)
    TextView tvServiceRemark;
    @BindView(R.id.tvReceiveOrder)
    TextView tvReceiveOrder;
    @BindView(R.id.tvLoadTimeContent)
    TextView tvLoadTimeContent;
    @BindView(R.id.tvLoadWayContent)
    TextView tvLoadWayContent;

    /**
     * Stays null until the presenter returns a non-null detail; setData and the call dialog depend
     * on it.
     */
    private GoodsDetailVo goodsDetail;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_goods_src_detail;
    }

    @Override
    public void initPresenter() {
        mPresenter = new GoodsPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("货源详情");
        //黑色主题
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // The id is passed even when it is null or empty; only the order button checks it.
        mPresenter.getGoodsDetail(goodsId);
    }

    @OnClick({R.id.imgbtnBack, R.id.tvReceiveOrder, R.id.tvCallPhone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtnBack:
                finish();
                break;
            case R.id.tvReceiveOrder:
                // The order request is sent only with a non-empty id; otherwise a toast is shown
                // instead.
                if (!TextUtils.isEmpty(goodsId))
                    mPresenter.placeOrders(goodsId);
                else
                    showToast("未获取到货源id");
                break;
            case R.id.tvCallPhone:
                // The contact request does not check goodsId; its result arrives in
                // driverConstractGoods.
                mPresenter.getContacts(goodsId);
                break;
        }
    }

    /**
     * Requires goodsDetail to be non-null; getGoodsDetail only calls this after checking that.
     */
    private void setData() {
        tvLoadTimeContent.setText(goodsDetail.getLoadingTime());
        tvLoadWayContent.setText(goodsDetail.getHangdingModeDesc());
        tvCityStart.setText(goodsDetail.getStartAddress());
        tvCityEnd.setText(goodsDetail.getEndAddress());
        tvDistance.setText("138.5km");
        tvEstimate.setText("138.0km");

        // Vehicle type, two spaces, then the length with the metre suffix 米 only when a length is
        // present: type "A" with length "9.6" gives "A  9.6米".
        tvCarinfo.setText(goodsDetail.getVehicleTypeDesc()+"  "+
                (TextUtils.isEmpty(goodsDetail.getVehicleLengthDesc())?"":
                        goodsDetail.getVehicleLengthDesc()+"米"));

        // Each part is added only when non-empty, and every part after the name has its own
        // leading comma. For example, an empty name with weight "5" and nothing else gives ",5吨".
        tvGoodsinfo.setText((TextUtils.isEmpty(goodsDetail.getGoodsNameDesc()) ? "" : goodsDetail.getGoodsNameDesc()) +
                (TextUtils.isEmpty(goodsDetail.getCargoWeight()) ? "" : ("," + goodsDetail.getCargoWeight() + "吨")) +
                (TextUtils.isEmpty(goodsDetail.getCargoVolume()) ? "" : ("," + goodsDetail.getCargoVolume() + "方")) +
                (TextUtils.isEmpty(goodsDetail.getPackageTypeDesc()) ? "" : ("," + goodsDetail.getPackageTypeDesc())));
        tvServiceRemark.setText(goodsDetail.getRemark());
        // Status "2" or "9" greys out the order button and disables it. Any other status,
        // including null, makes it active.
        if ("2".equals(goodsDetail.getStatus())||"9".equals(goodsDetail.getStatus())) {
            tvReceiveOrder.setBackgroundResource(R.drawable.shape_tag_unselect);
            tvReceiveOrder.setTextColor(getResources().getColor(R.color.color_4c4c4c));
            tvReceiveOrder.setEnabled(false);
            tvReceiveOrder.setClickable(false);
        }else{
            tvReceiveOrder.setBackgroundResource(R.drawable.shape_submit_btn_normal);
            tvReceiveOrder.setTextColor(getResources().getColor(R.color.white));
            tvReceiveOrder.setEnabled(true);
            tvReceiveOrder.setClickable(true);
        }
    }

    @Override
    public void getGoodsDetail(GoodsDetailVo goodsDetail) {
        this.goodsDetail = goodsDetail;
        // A null detail leaves the views as they were.
        if (this.goodsDetail != null) {
            setData();
        }
    }

    @Override
    public void placeOrder() {
        showToast("抢单成功");
        // The event is posted before finish. FindGoodSrcRecordActivity calls autoRefresh when it
        // receives type 8209.
        EventBus.getDefault().post(new MessageEvent<>(8209, null));
        finish();
    }

    @Override
    public void driverConstractGoods() {
        // Does nothing when the details have not loaded, since the phone number comes from
        // goodsDetail.
        if(goodsDetail!=null)
            new CallPhoneDialog(activity,goodsDetail.getPhoneNumber()).show();
    }
}
