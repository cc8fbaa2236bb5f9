/*
 * Drives a goods browsing-record list: it fetches pages of records from DriverApiService, calls
 * the contact endpoint for a record, and binds each record into a list row. Both requests run on
 * the IO scheduler and deliver results on the Android main thread. Each one registers its
 * Disposable in the inherited mDisposables. setList connects the pieces: tapping a row's call icon
 * starts getContacts, and tapping the row or its enabled action button opens the goods detail
 * route with the record's goodsId.
 */
package com.eldetix.greatblessdriver.presenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.greatblessdriver.view.GoodsListView;
import com.eldetix.network.func.LogisApiException;
import com.eldetix.network.func.LogisStatusFunc;
import com.eldetix.network.func.LogisStatusVo;
import com.eldetix.network.paramvo.FindGoodsParamVo;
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

import java.util.List;

/**
 * Bound to a GoodsListView and a BaseActivity through BasePresenter. mView, mActivity, mContext
 * and mDisposables used below are inherited from that base class.
 */
public class GoodsRecordPresenter extends BasePresenter<GoodsListView, BaseActivity> {


    /***
     * 获取联系方式
     */
    public void getContacts(String uuid, final String phoneNumber) {
        // The uuid is sent to driverContactsGoods. The response body is ignored: on success,
        // onNext forwards the phoneNumber the caller passed in, not data from the server.
        RetrofitClient.createService(DriverApiService.class)
                .driverContactsGoods(uuid)
                .map(new LogisStatusFunc<Object>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new SubscriberCallback<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        // mView is read once into a local and checked, so an error arriving after
                        // the view is gone shows no toast.
                        BaseView view = mView;
                        if (view == null) {
                            return;
                        }
                        // A LogisApiException carries a status object, and its message is shown
                        // when present. A missing message, or any other Throwable, falls back to
                        // the fixed call-failure text.
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {
                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast("拨打电话失败");
                            }
                        } else {
                            ((GoodsListView) view).showToast("拨打电话失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each subscription is added to the shared mDisposables, so it is held
                        // alongside the presenter's other requests.
                        mDisposables.add(d);
                    }

                    @Override
                    public void onNext(Object object) {
                        mView.driverConstractGoods(phoneNumber);

                    }
                }, mActivity).showProgress(true));
    }

    /**
     * Requests one page of records with a fixed page size of 10. The page number is passed through
     * unchanged, so the caller owns the numbering.
     */
    public void getOrderList(int page) {
        FindGoodsParamVo findGoodsParamVo = new FindGoodsParamVo();
        findGoodsParamVo.setPageNo(page);
        findGoodsParamVo.setPageSize(10);
        // Gson leaves out null fields by default, so the log shows only what was set here, e.g.
        // pageNo 2 and pageSize 10.
        LogUtils.e("goodsRecordList:", new Gson().toJson(findGoodsParamVo));
        RetrofitClient.createService(DriverApiService.class)
                .goodsRecords(findGoodsParamVo)
                .map(new LogisStatusFunc<FindGoodsVo>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadingObserver(new SubscriberCallback<FindGoodsVo>() {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the view is told first through getGoodsListFailure, then a
                        // toast follows. The toast text is chosen by the same
                        // server-message-or-fallback rule as getContacts.
                        BaseView view = mView;
                        if (view == null) {
                            return;
                        }
                        ((GoodsListView) view).getGoodsListFailure();
                        if (e instanceof LogisApiException) {
                            LogisStatusVo logisStatusVo = ((LogisApiException) e).getLogisStatusVo();
                            if (logisStatusVo != null && logisStatusVo.getMsg() != null) {

                                mView.showToast(logisStatusVo.getMsg());
                            } else {
                                mView.showToast("浏览记录列表获取失败");
                            }
                        } else {
                            mView.showToast("浏览记录列表获取失败");
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposables.add(d);
                    }

                    // The page reaches the view only while a view is still attached.
                    @Override
                    public void onNext(FindGoodsVo vo) {
                        BaseView view = mView;
                        if (view != null) {
                            ((GoodsListView) view).getGoodsList(vo);
                        }
                    }
                }, mActivity).cancleable(true).showProgress(false).showUnConnectedToast(false));
    }

    /**
     * Fills one row from a record. record is final because the click listeners below capture it.
     * position and payloads are not read.
     */
    public void setList(BaseRecyclerViewHolder holder, final FindGoodsVo.RecordsBean record, int position, List<Object> payloads) {
        holder.setText(R.id.tvCityStart, record.getStartAddress());
        holder.setText(R.id.tvCityEnd, record.getEndAddress());
        // Length and type are joined, and empty parts are skipped. Length "9.6" and type "X" give
        // "9.6米|X". An empty length gives "X". An empty type gives "9.6米|".
        holder.setText(R.id.tvCarInfo, (TextUtils.isEmpty(record.getVehicleLengthDesc()) ? "" : record.getVehicleLengthDesc() + "米|")
                + (TextUtils.isEmpty(record.getVehicleTypeDesc()) ? "" : record.getVehicleTypeDesc()));
        // Goods name and package each add a trailing "|" only when non-empty. The handling-mode
        // text is appended last in every case.
        holder.setText(R.id.tvGoodsInfo, (TextUtils.isEmpty(record.getGoodsNameDesc()) ? "" : record.getGoodsNameDesc() + "|")
                + (TextUtils.isEmpty(record.getPackageTypeDesc()) ? "" : record.getPackageTypeDesc() + "|")
                + (record.getHangdingModeDesc()));
        holder.setText(R.id.tvPushTime, record.getPublishTimeDesc());
        holder.setText(R.id.tvLoadTime, "装货时间:" + record.getLoadingTime());
        holder.setText(R.id.tvName, record.getCompanyName());
        // Weight and volume are hidden when empty. Both branches set visibility explicitly, so a
        // view hidden for one record is shown again when the row is filled with a record that has
        // a value.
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
        holder.setText(R.id.tvCount, "交易条数 " + record.getTransactionNumber());

        holder.setText(R.id.tvRate, "好评率");
        ImageView shapeImageView = (ImageView) holder.getChildView(R.id.imgUserIcon);
        // The portrait is loaded as a circle, with the gray point drawable as placeholder.
        ImageLoader.loadCircle(record.getPortraitUrl(), shapeImageView, R.drawable.shape_gray_point);

        View imgCallPhone = holder.getChildView(R.id.imgCallPhone);
        ViewClickHook.hookView(imgCallPhone);
        imgCallPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call icon runs getContacts with this record's goodsId as the uuid and its
                // phone number for the success callback.
                getContacts(record.getGoodsId(), record.getPhoneNumber());
            }
        });

        View linearItem = holder.getChildView(R.id.linearItem);
        ViewClickHook.hookView(linearItem);
        linearItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping anywhere on the row opens the goods detail route, passing goodsId as a
                // string extra.
                ARouter.getInstance()
                        .build("/driver/goodsSrcDetailActivity")
                        .withString("goodsId", record.getGoodsId())
                        .navigation();
            }
        });
        TextView tvOrderReceive = (TextView) holder.getChildView(R.id.tvReceiveOrder);
        // Status "2" or "9" greys out the action button and disables it. Any other status styles
        // it as a submit button and gives it the same detail navigation as the row.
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
