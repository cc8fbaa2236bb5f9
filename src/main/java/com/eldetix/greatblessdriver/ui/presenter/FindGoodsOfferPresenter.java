/*
 * Lets a driver bid on a shipment. The driver's own profile is fetched to prefill the form, and
 * the bid is then submitted with the amounts still as text. The profile request uses its own Rx
 * chain rather than the shared request helper, so it shows no progress dialog and ignores errors.
 * The bid goes through the helper.
 */
package com.eldetix.greatblessdriver.ui.presenter;

import android.content.Context;

import com.eldetix.greatblessdriver.ui.view.FindGoodsOfferView;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.service.DriverService;
import com.eldetix.network.vo.DriverDetailVo;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 对货源报价
 */
public class FindGoodsOfferPresenter extends OrderBasePresenter<FindGoodsOfferView> {

    public FindGoodsOfferPresenter(Context context) {
        super(context);
    }

    //司机信息，用来预填车牌和姓名；取不到时不提示，表单照常手填
    public void getDriverDetail() {
        // The call runs on an IO thread and is delivered on the main thread. Its subscription
        // joins mDisposables like the presenter's other requests.
        RetrofitClient.createService(DriverService.class)
                .getDriverDetail()
                .map(new LogisStatusFunc<DriverDetailVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver<>(new SubscriberCallback<DriverDetailVo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(DriverDetailVo vo) {
                        if (mView == null) return;
                        mView.getDriverDetailSuccess(vo);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onCompleted() {
                    }
                }, mActivity).showProgress(false));
    }

    /**
     * 提交报价。金额是界面上的文本（空的其他费用、油卡已补成 "0"），成功后以数字交回界面。
     */
    public void goodsAddPrice(String totalPrice, String driverName, String goodsId, String driverPhone,
                              String oilPrice, String otherPrice, String remark, String carNumber) {
        // The amounts are parsed back to floats only after success. For example, total "1200", oil
        // "300" and other "0" reach addPriceSuccess as 1200.0, 0.0, 300.0: the order there is
        // total, other, oil, which differs from editPrice's order of price, oil, other.
        request(service().goodsAddPrice(body("goodsId", goodsId, "amount", totalPrice, "otherAmount", otherPrice,
                "oilAmount", oilPrice, "truckNo", carNumber, "driverName", driverName, "driverPhone", driverPhone,
                "remark", remark)), true, "报价失败",
                data -> mView.addPriceSuccess(Float.parseFloat(totalPrice), Float.parseFloat(otherPrice), Float.parseFloat(oilPrice)),
                null);
    }
}
