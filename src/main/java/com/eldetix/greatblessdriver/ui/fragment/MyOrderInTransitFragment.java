/*
 * Shows a paged, pull-to-refresh list of orders fetched through MyOrderInTransitPresenter and
 * handles the row actions raised by MyOrderInTransitAdapter. Results return through the
 * MyOrderInTransitView callbacks, which merge records into orderList (the list the adapter
 * displays) and adjust pageNumber. Undoing an exception or answering a cancellation first asks for
 * confirmation in a ConfirmCancelDialog, and each success callback reloads page 1. Selected
 * EventBus messages trigger the same reload. loadData registers with EventBus, and onDestroy
 * unregisters and resets hasLoaded and the static instance.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.Manifest;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.callback.IMyOrderCallback;
import com.eldetix.greatblessdriver.dialog.CallPhoneDialog;
import com.eldetix.greatblessdriver.ui.presenter.MyOrderInTransitPresenter;
import com.eldetix.greatblessdriver.ui.adapter.MyOrderInTransitAdapter;
import com.eldetix.greatblessdriver.ui.view.MyOrderInTransitView;
import com.eldetix.logisticsbase.event.BaseMessage;
import com.eldetix.logisticsbase.event.EventMessage;
import com.eldetix.logisticsbase.bean.MyOrderBean;
import com.eldetix.logisticsbase.dialog.ConfirmCancelDialog;
import com.eldetix.logisticsbase.widget.MyClassicFooter;
import com.eldetix.logisticsbase.widget.MyClassicHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.valsavan.base.MBaseFragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class MyOrderInTransitFragment extends MBaseFragment<MyOrderInTransitPresenter>
        implements IMyOrderCallback,MyOrderInTransitView {

    public static MyOrderInTransitFragment instance;

    @BindView(R.id.rv_myOrderInTransit_list)
    RecyclerView mRvList;

    @BindView(R.id.srl_myOrderInTransit_refresh)
    SmartRefreshLayout mRefreshLayout;

    private MyOrderInTransitAdapter adapter;
    //是否已经加载过数据
    private boolean hasLoaded = false;
    /**
     * Inflated once; createView returns this same view on each later call.
     */
    private View view;

    //订单列表
    private List<MyOrderBean> orderList = new ArrayList<>();
    //listPageNumber
    private int pageNumber = 1;

    /**
     * Returns one shared fragment per process. Later calls hand back the same object along with
     * its list, page number and hasLoaded flag until it is destroyed.
     */
    public static MyOrderInTransitFragment getInstance() {
        if (instance == null) {
            instance = new MyOrderInTransitFragment();
        }
        return instance;
    }

    @Override
    public void initPresenter() {
        presenter = new MyOrderInTransitPresenter(getContext());
        // Attached as the presenter's view together with the host activity, so request results
        // arrive through the MyOrderInTransitView methods below.
        presenter.attachView(this, activity);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_order_in_transit, container, false);
        }
        return view;
    }

    @Override
    protected void loadData() {
        // Runs once until onDestroy resets hasLoaded, so repeated calls do not refetch or rebuild
        // the adapter.
        if(!hasLoaded) {
            hasLoaded = true;
            // EventBus throws if the same subscriber registers twice, so registration is guarded.
            if(!EventBus.getDefault().isRegistered(this)){
                EventBus.getDefault().register(this);
            }
            initList();
            initRefresh();
            // The first request asks for page 1 directly instead of reading pageNumber.
            presenter.getTransListRequest(1);
        }
    }

    /**
     * 初始化列表布局
     */
    private void initList() {
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter shares orderList, so the handlers change the rows by editing that list and
        // calling notifyDataSetChanged.
        adapter = new MyOrderInTransitAdapter(R.layout.item_my_order_list, orderList);
        adapter.setIMyOrderCallback(this);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.phone_rv_empty_view,null);
        ((TextView)emptyView.findViewById(R.id.tv_rvEmptyView_tips)).setText("暂无运输中订单");
        adapter.setEmptyView(emptyView);
        mRvList.setAdapter(adapter);
    }

    /**
     * 初始化刷新控件
     */
    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new MyClassicHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new MyClassicFooter(getContext()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-down restarts at page 1, so getTransListSuccess replaces the list rather
                // than appending to it.
                pageNumber = 1;
                presenter.getTransListRequest(pageNumber);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advanced before the request; an empty or failed page steps it back.
                pageNumber ++;
                presenter.getTransListRequest(pageNumber);
            }
        });
    }

    @Override
    public void itemClick(MyOrderBean orderBean) {
        ARouter.getInstance().build("/driver/myOrderDetailActivity")
                .withSerializable("orderInfo",orderBean).navigation();
    }

    @Override
    public void callPhone(MyOrderBean orderBean) {
        // The permission is requested first, and the call dialog opens only after CALL_PHONE is
        // granted.
        callPhoneWithPermission(orderBean);
    }

    @Override
    public void callSign(MyOrderBean orderBean) {
        ToastUtils.showShort("通知签约");
    }

    @Override
    public void cancelSign(MyOrderBean orderBean) {
        ToastUtils.showShort("取消签约");
    }

    @Override
    public void confirmSign(MyOrderBean orderBean) {
        ToastUtils.showShort("确认签约");
    }

    @Override
    public void cancelQuoted(MyOrderBean orderBean) {
        ToastUtils.showShort("撤销报价");
    }

    @Override
    public void modifyQuoted(MyOrderBean orderBean) {
        ToastUtils.showShort("修改报价");
    }

    @Override
    public void feedback(MyOrderBean orderBean) {
        // Unlike the completed-orders list, this passes the order to the feedback screen under
        // "orderInfo".
        ARouter.getInstance().build("/driver/myOrderFeedbackActivity")
                .withSerializable("orderInfo",orderBean).navigation();
    }

    @Override
    public void confirmLoad(MyOrderBean orderBean) {
        // Load type 0 carries the order's ids, loading time, start address and start coordinates,
        // with finishTimeValue sent empty; confirmUnload sends load type 1 with the matching
        // end-side fields.
        ARouter.getInstance().build("/driver/orderLoadUnloadDetailActivity")
                .withInt("loadType",0).withInt("intentType",1)
                .withString("goodsId",orderBean.getGoodsId())
                .withString("priceId",orderBean.getPriceId())
                .withString("timeValue",orderBean.getLoadingTime())//装车时间
                .withString("addressValue",orderBean.getStartAddressDetail())//装车地址
                .withString("finishTimeValue","")
                .withString("latitude", orderBean.getStartAddressLatitude())
                .withString("longitude", orderBean.getStartAddressLongitude()).navigation();
    }

    @Override
    public void confirmUnload(MyOrderBean orderBean) {
        ARouter.getInstance().build("/driver/orderLoadUnloadDetailActivity")
                .withInt("loadType",1).withInt("intentType",1)
                .withString("goodsId",orderBean.getGoodsId())
                .withString("priceId",orderBean.getPriceId())
                .withString("timeValue",orderBean.getUnloadTime())//卸车时间
                .withString("addressValue",orderBean.getEndAddressDetail())//卸货地址
                .withString("finishTimeValue","")
                .withString("latitude", orderBean.getEndAddressLatitude())
                .withString("longitude", orderBean.getEndAddressLongitude()).navigation();
    }

    @Override
    public void cancelOrder(MyOrderBean orderBean) {
        // Passes the whole order under "orderBean", the same key orderCancelReason uses for its
        // screen.
        ARouter.getInstance().build("/driver/cancelOrderActivity").
                withSerializable("orderBean",orderBean).navigation();
    }

    @Override
    public void cancelException(MyOrderBean orderBean) {
        // Declared final so the button listeners can dismiss it. Confirming dismisses first and
        // then asks the presenter to undo the exception for this goods id;
        // cancelOrderExceptionSuccess then reloads page 1.
        final ConfirmCancelDialog dialog = new ConfirmCancelDialog(getContext());
        dialog.bindViewData("撤销异常","是否撤销订单异常状态");
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.cancelOrderExceptionRequest(orderBean.getGoodsId());
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void orderCancelReason(MyOrderBean orderBean) {
        ARouter.getInstance().build("/driver/cancelOrderReasonActivity").
                withSerializable("orderBean",orderBean).navigation();
    }

    @Override
    public void refuseOrderCancel(MyOrderBean orderBean) {
        final ConfirmCancelDialog dialog = new ConfirmCancelDialog(getContext());
        dialog.bindViewData("拒绝取消","是否拒绝货主取消订单的申请");
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Refusal sends "3" with the goods id, while agreeOrderCancel sends "2" to the
                // same request. The presenter answers through refuseCancelOrderSuccess or
                // acceptCancelOrderSuccess, and both reload page 1.
                presenter.acceptCancelReasonRequest(orderBean.getGoodsId(),"3");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void agreeOrderCancel(MyOrderBean orderBean) {
        final ConfirmCancelDialog dialog = new ConfirmCancelDialog(getContext());
        dialog.bindViewData("同意取消","是否同意货主取消订单的申请");
        dialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.acceptCancelReasonRequest(orderBean.getGoodsId(),"2");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void getTransListSuccess(String result) {
        // Both spinners are stopped first, so neither stays running if parsing below fails.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            // "records" holds the page as a JSON array string, which fastjson parses into
            // MyOrderBean items.
            List<MyOrderBean> mData = JSON.parseObject(jsonObject.getString("records"), new TypeReference<List<MyOrderBean>>() {});
            // Page 1 replaces the list and later pages append. An empty later page undoes the
            // increment: an empty page 4 sets pageNumber back to 3, so the next load-more asks for
            // page 4 again.
            if (pageNumber == 1){
                orderList.clear();
                orderList.addAll(mData);
            } else {
                if(mData.size()>0){
                    orderList.addAll(mData);
                } else {
                    pageNumber--;
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // A failure is only printed as a stack trace; no toast is shown and getTransListError
            // is not called.
            e.printStackTrace();
        }
    }

    @Override
    public void getTransListError() {
        // On error the spinners stop and the list stays; a page advanced by load-more is stepped back.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        if (pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void cancelOrderExceptionSuccess(String result) {
        ToastUtils.showShort("撤销异常成功");
        // Reloading from page 1 drops any appended pages, so the list is rebuilt from the first
        // page after the change.
        pageNumber = 1;
        presenter.getTransListRequest(pageNumber);
    }

    @Override
    public void cancelOrderExceptionError() {

    }

    @Override
    public void acceptCancelOrderSuccess(String result){
        ToastUtils.showShort("已成功取消订单");
        pageNumber = 1;
        presenter.getTransListRequest(pageNumber);
    }

    @Override
    public void refuseCancelOrderSuccess(String result){
        ToastUtils.showShort("已拒绝取消订单");
        pageNumber = 1;
        presenter.getTransListRequest(pageNumber);
    }

    /**
     * 请求拨打电话权限
     */
    private void callPhoneWithPermission(final MyOrderBean orderBean){
        // RxPermissions is built on the hosting activity; for a single permission it emits one
        // Boolean, true when CALL_PHONE is granted.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                if(aBoolean){
                    // The dialog gets the order's phone number and is only created in the granted
                    // branch.
                    CallPhoneDialog dialog = new CallPhoneDialog(activity, orderBean.getPhoneNumber());
                    dialog.show();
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

    /**
     * 接受EventBus消息
     * @param baseMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseMessage baseMessage){
        // Delivered on the main thread, so the reload starts from the UI thread; messages that are
        // not EventMessage instances are ignored.
        if(baseMessage instanceof EventMessage){
            switch (((EventMessage) baseMessage).getMessageType()){
                // These four message types reset to page 1 and reload the list; any other type
                // does nothing.
                case 8215:
                case 8216:
                case 8217:
                case 8227:
                    pageNumber = 1;
                    presenter.getTransListRequest(pageNumber);
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering and clearing hasLoaded let a later loadData on this object register again
        // and redo setup; instance is cleared only while it still points here.
        EventBus.getDefault().unregister(this);
        hasLoaded = false;
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    protected void releaseData() {

    }



}
