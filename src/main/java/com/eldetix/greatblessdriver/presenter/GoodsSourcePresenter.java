/*
 * Drives a goods search screen. It loads the city dictionary into two city helpers and lists
 * type-keyed dictionary entries. It also fetches filtered pages of goods, calls the contact
 * endpoint for a goods item, and binds each goods record into a list row. Every request runs on
 * the IO scheduler and delivers results on the Android main thread. Each one adds its Disposable
 * to the inherited mDisposables. The type argument of getCityDatas and getDirctByType is handed
 * back to the view with the result. getOrderList chooses between single city codes and comma-split
 * code lists through its useCityCode flag. setList wires each row's call icon to getContacts and
 * its row and action button to the detail route.
 */
package com.eldetix.greatblessdriver.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lljjcoder.citywheel.CityParseHelper;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.greatblessdriver.view.GoodsSearchView;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.paramvo.FindGoodsParamVo;
import com.eldetix.network.vo.CityInfoBeanVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.FindGoodsVo;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.BaseView;
import com.valsavan.base.api.network.RetrofitClient;
import com.valsavan.base.progress.LoadingObserver;
import com.valsavan.base.progress.SubscriberCallback;
import com.valsavan.base.util.LogUtils;
import com.valsavan.base.widget.adapter.BaseRecyclerViewHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import lib.click.hook.ViewClickHook;
import lib.network.api.service.DriverApiService;

import java.util.Arrays;
import java.util.List;

/**
 * Bound to a GoodsSearchView and a BaseActivity through BasePresenter. mView, mActivity, mContext
 * and mDisposables come from that base class.
 */
public class GoodsSourcePresenter extends BasePresenter<GoodsSearchView, BaseActivity> {

    /***
     * 获取城市列表
     */
    public void getCityDatas(final int type) {
        // Fetches the full city dictionary. type is not sent to the server; it is only returned to
        // the view, so the caller can tell which request a result answers.
        RetrofitClient.createService(DriverApiService.class)
                .getCityDict()
                .map(new LogisStatusFunc<List<CityInfoBeanVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new SubscriberCallback<List<CityInfoBeanVo>>() {
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<CityInfoBeanVo> cityList) {
                        // The same list is loaded into the CityListLoader and CityParseHelper
                        // singletons before the view is told. Code reached from getCityDataSuccess
                        // can therefore already use either helper.
                        CityListLoader.getInstance().loadCityData(cityList);
                        CityParseHelper.getInstance().initData(cityList);
                        mView.getCityDataSuccess(cityList, type);
                    }
                }, mActivity).setCanceledOnTouchOutside(false).showProgress(false));
    }

    /***
     * 获取联系方式
     */
    public void getContacts(String sourceUuid, final String phoneNumber) {
        // Same flow as the record screen's contact call. A success forwards the phoneNumber given
        // by the caller, and the server response is ignored.
        RetrofitClient.createService(DriverApiService.class)
                .driverContactsGoods(sourceUuid)
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new SubscriberCallback<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // The local copy of mView guards against a view that is gone when the
                        // error arrives.
                        BaseView view = mView;
                        if (view == null) {
                            return;
                        }

                        // A server message from a LogisApiException wins. A missing message, or
                        // any other Throwable, falls back to the failed_call_phone string
                        // resource.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.failed_call_phone);
                            }
                        } else {
                            ((GoodsSearchView) view).showToast(R.string.failed_call_phone);
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Object object) {
                        mView.driverConstractGoods(phoneNumber);

                    }
                }, mActivity).showProgress(true));
    }

    /****
     * 根据类型查找字典
     */
    public void getDirctByType(final String type) {
        // Looks up dictionary entries for type. The type string is both sent to dirctByType and
        // passed back with the result.
        RetrofitClient.createService(DriverApiService.class)
                .dirctByType(type)
                .map(new LogisStatusFunc<List<DirctByTypeVo>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new SubscriberCallback<List<DirctByTypeVo>>() {
                    @Override
                    public void onError(Throwable e) {
                        BaseView view = mView;
                        if (view == null) {
                            return;
                        }

                        // Server message first, otherwise the acquisition_failed string, for both
                        // LogisApiException and any other error.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.acquisition_failed);
                            }
                        } else {
                            ((GoodsSearchView) view).showToast(R.string.acquisition_failed);
                        }

                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(List<DirctByTypeVo> list) {

                        // type is echoed back, so one view can route results from several
                        // dictionary lookups.
                        mView.dirctByTypes(list, type);

                    }
                }, mActivity).showProgress(true));
    }

    /**
     * Builds one filtered page request with a fixed page size of 10. useCityCode decides how
     * startCityCode and endCityCode are sent: as single code fields, or as comma-split lists.
     */
    public void getOrderList(int page, String startCityCode, String endCityCode, String orderByField, String vehicleLength, String vehicleType, Integer loadingTimeFlag, boolean useCityCode) {

        FindGoodsParamVo findGoodsParamVo = new FindGoodsParamVo();
        findGoodsParamVo.setPageNo(page);
        findGoodsParamVo.setPageSize(10);
        // With useCityCode true, each code string is sent as is in the single-code fields, commas
        // included, and the list fields stay unset.
        if (useCityCode) {
            findGoodsParamVo.setEndCityCode(endCityCode);
            findGoodsParamVo.setStartCityCode(startCityCode);
        }
        // Sort field, vehicle length, vehicle type and loading-time flag are set in both modes,
        // null or not.
        findGoodsParamVo.setOrderByField(orderByField);
        findGoodsParamVo.setVehicleLength(vehicleLength);
        findGoodsParamVo.setVehicleType(vehicleType);
        findGoodsParamVo.setLoadingTimeFlag(loadingTimeFlag);
        // With useCityCode false, each non-empty code string is split on commas into a list. "a,b"
        // gives ["a","b"], "a" gives ["a"], and an empty or null string leaves that list unset.
        if (!useCityCode) {
            if (!TextUtils.isEmpty(startCityCode)) {
                String[] strings = startCityCode.split(",");
                // Arrays.asList returns a fixed-size list backed by the split array, so adding to
                // or removing from it later would throw.
                findGoodsParamVo.setStartCityCodeList(Arrays.asList(strings));
            }

            if (!TextUtils.isEmpty(endCityCode)) {
                String[] strings = endCityCode.split(",");
                findGoodsParamVo.setEndCityCodeList(Arrays.asList(strings));
            }
        }
        // The serialized parameters are logged before the request. Gson omits null fields, so
        // unset filters do not appear in the log.
        LogUtils.e("findGoodsList:", new Gson().toJson(findGoodsParamVo));
        // Calls findGoodsList with the built parameters. The observer options match the record
        // screen's list load.
        RetrofitClient.createService(DriverApiService.class)
                .findGoodsList(findGoodsParamVo)
                .map(new LogisStatusFunc<FindGoodsVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new SubscriberCallback<FindGoodsVo>() {
                    @Override
                    public void onError(Throwable e) {

                        // Nothing runs once the view is gone. Otherwise the view is told of the
                        // failure before the failed_history_shipping_list or server toast.
                        BaseView view = mView;
                        if (view == null) {
                            return;
                        }
                        ((GoodsSearchView) view).getGoodsListFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {

                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast(R.string.failed_history_shipping_list);
                            }
                        } else {
                            mView.showToast(R.string.failed_history_shipping_list);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(FindGoodsVo vo) {
                        // The page is delivered only while a view is attached.
                        BaseView view = mView;
                        if (view != null) {
                            ((GoodsSearchView) view).getGoodsList(vo);
                        }
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }


    /**
     * Fills one search-result row. record is final for the click listeners below. position and
     * payloads are not read.
     */
    public void setList(BaseRecyclerViewHolder holder, final FindGoodsVo.RecordsBean record, int position, List<Object> payloads) {
        holder.setText(R.id.tvCityStart, record.getStartAddress());
        holder.setText(R.id.tvCityEnd, record.getEndAddress());
        // Length and type are joined with empty parts skipped. Length "9.6" with type "X" gives
        // "9.6米|X", and an empty type gives "9.6米|".
        holder.setText(R.id.tvCarInfo, (TextUtils.isEmpty(record.getVehicleLengthDesc()) ? "" : record.getVehicleLengthDesc() + "米|")
                + (TextUtils.isEmpty(record.getVehicleTypeDesc()) ? "" : record.getVehicleTypeDesc()));
        // Goods name and package add a trailing "|" only when non-empty. The handling-mode text
        // always comes last.
        holder.setText(R.id.tvGoodsInfo, (TextUtils.isEmpty(record.getGoodsNameDesc()) ? "" : record.getGoodsNameDesc() + "|")
                + (TextUtils.isEmpty(record.getPackageTypeDesc()) ? "" : record.getPackageTypeDesc() + "|")
                + record.getHangdingModeDesc());
        holder.setText(R.id.tvPushTime, record.getPublishTimeDesc());
        holder.setText(R.id.tvLoadTime, "装货时间:" + record.getLoadingTime());
        holder.setText(R.id.tvName, record.getCompanyName());
        holder.setText(R.id.tvCount, "交易条数 " + record.getTransactionNumber());

        // Weight and volume are hidden when empty and shown with a unit suffix otherwise. Setting
        // visibility in both branches stops a hidden state from carrying over into the next record
        // bound to this row.
        if (TextUtils.isEmpty(record.getCargoWeight())) {
            holder.getChildView(R.id.tvWeight).setVisibility(View.GONE);
        } else {
            holder.getChildView(R.id.tvWeight).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvWeight, record.getCargoWeight() + "吨");
        }
        if (TextUtils.isEmpty(record.getCargoVolume())) {
            holder.getChildView(R.id.tvVolume).setVisibility(View.GONE);
        } else {
            holder.getChildView(R.id.tvVolume).setVisibility(View.VISIBLE);
            holder.setText(R.id.tvVolume, record.getCargoVolume() + "方");
        }

        holder.setText(R.id.tvRate, "好评率");

        ImageView shapeImageView = (ImageView) holder.getChildView(R.id.imgUserIcon);
        // Here the portrait uses loadCorner, while GoodsRecordPresenter uses loadCircle. Both use
        // the same placeholder.
        ImageLoader.loadCorner(record.getPortraitUrl(), shapeImageView, R.drawable.shape_gray_point);

        View imgCallPhone = holder.getChildView(R.id.imgCallPhone);
        ViewClickHook.hookView(imgCallPhone);
        imgCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The record's goodsId is sent as the contact request's id, and its phone number
                // is handed to the view on success.
                getContacts(record.getGoodsId(), record.getPhoneNumber());
            }
        });

        // A tap on the whole row opens the detail route with goodsId as a string extra.
        View linearItem = holder.getChildView(R.id.linearItem);
        ViewClickHook.hookView(linearItem);
        linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/driver/goodsSrcDetailActivity")
                        .withString("goodsId", record.getGoodsId())
                        .navigation();
            }
        });
        TextView tvOrderReceive = (TextView) holder.getChildView(R.id.tvReceiveOrder);

        // Status "2" or "9" greys out the action button and disables it. Any other status enables
        // it and gives it the same detail navigation as the row.
        if ("2".equals(record.getStatus()) || "9".equals(record.getStatus())) {
            tvOrderReceive.setBackgroundResource(R.drawable.shape_f3f3f3_et8);
            tvOrderReceive.setTextColor(mContext.getResources().getColor(R.color.color_343434));
            tvOrderReceive.setEnabled(false);
            tvOrderReceive.setClickable(false);
        } else {
            tvOrderReceive.setBackgroundResource(R.drawable.shape_submit_btn_normal);
            tvOrderReceive.setTextColor(mContext.getResources().getColor(R.color.white));
            tvOrderReceive.setEnabled(true);
            tvOrderReceive.setClickable(true);
            ViewClickHook.hookView(tvOrderReceive);
            tvOrderReceive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance()
                            .build("/driver/goodsSrcDetailActivity")
                            .withString("goodsId", record.getGoodsId())
                            .navigation();
                }
            });
        }


    }
}
