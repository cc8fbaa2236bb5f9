/*
 * Shows the driver's orders that are waiting to be signed as a paged list with pull-to-refresh,
 * and sends each row action to a presenter request or a dialog. lazyLoad runs its setup once per
 * fragment life: it registers for EventBus, builds the list and refresh views, then asks the
 * presenter for page 1. The presenter answers through the MyOrderWaitSignView callbacks. They
 * merge records into orderList, step pageIndex back on failure, and after a successful sign,
 * cancel or price change they reset to page 1 and reload. pageIndex and currentOrder are shared by
 * the row handlers, the refresh listeners, the EventBus handler and those callbacks.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ToastUtils;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.callback.IMyOrderCallback;
import com.eldetix.greatblessdriver.dialog.CallPhoneDialog;
import com.eldetix.greatblessdriver.dialog.OrderDetailPriceOwnerInfoDialog;
import com.eldetix.greatblessdriver.ui.presenter.MyOrderWaitSignPresenter;
import com.eldetix.greatblessdriver.ui.adapter.MyOrderWaitSignAdapter;
import com.eldetix.greatblessdriver.ui.view.MyOrderWaitSignView;
import com.eldetix.logisticsbase.event.BaseMessage;
import com.eldetix.logisticsbase.event.EventMessage;
import com.eldetix.logisticsbase.bean.CancelSignReasonBean;
import com.eldetix.logisticsbase.bean.MyOrderBean;
import com.eldetix.logisticsbase.bean.OrderOfferDetailBean;
import com.eldetix.logisticsbase.dialog.CancelSignReasonDialog;
import com.eldetix.logisticsbase.dialog.ConfirmCancelDialog;
import com.eldetix.logisticsbase.dialog.ModifySignReasonDialog;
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

/**
 * @description 待签约
 */
public class MyOrderWaitSignFragment extends MBaseFragment<MyOrderWaitSignPresenter> implements
        IMyOrderCallback, MyOrderWaitSignView {

    /**
     * Static holder for the one shared fragment. getInstance() fills it lazily and returns it on
     * later calls until the fragment is destroyed.
     */
    public static MyOrderWaitSignFragment instance;
    /**
     * Cached root view, so createView inflates the layout only on its first call and returns the
     * same view when the fragment's view is created again.
     */
    private View rootView;

    /**
     * Filled by MyOrderWaitSignFragment_ViewBinding from the inflated layout; null before binding
     * and after unbind.
     */
    @BindView(R.id.srl_myOrderWaitSign_refresh)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.rv_myOrderWaitSign_list)
    RecyclerView mRvList;

    private MyOrderWaitSignAdapter adapter;
    /**
     * The same list object is handed to the adapter and never reassigned, so clearing or appending
     * here and then calling notifyDataSetChanged updates what is shown.
     */
    private List<MyOrderBean> orderList = new ArrayList<>();

    /**
     * Guards the one-time setup in lazyLoad; onDestroy sets it back to false.
     */
    private boolean initialized = false;
    /**
     * 1-based number of the page last requested. Load-more raises it before the request, and the
     * empty-page and error paths lower it again so the next load-more asks for the same page.
     */
    private int pageIndex = 1;

    private int selectedIndex = -1;

    //修改报价弹窗
    private ModifySignReasonDialog modifyDialog;

    //确认取消弹窗
    private ConfirmCancelDialog confirmCancelDialog;

    /**
     * Set only by confirmSign; read by the EventBus handler for message type 8229 to send the sign
     * request again; never cleared.
     */
    private MyOrderBean currentOrder;

    /**
     * Returns the cached fragment, creating one on the first call or after onDestroy has cleared
     * instance.
     */
    public static MyOrderWaitSignFragment getInstance() {
        if (instance == null) {
            instance = new MyOrderWaitSignFragment();
        }
        return instance;
    }

    @Override
    public void initPresenter() {
        // The presenter must exist and have this view attached before lazyLoad or any row action
        // sends a request through it.
        presenter = new MyOrderWaitSignPresenter(getContext());
        presenter.attachView(this, context);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_order_wait_sign, container, false);
        }
        return rootView;
    }

    @Override
    protected void lazyLoad() {
        // The isRegistered check is needed because EventBus throws if the same subscriber
        // registers twice.
        if (!initialized) {
            //尚未初始化
            if (!EventBus.getDefault().isRegistered(this)) {
                //订阅EventBus消息
                EventBus.getDefault().register(this);
            }
            // The flag is set before the views are set up and the first request is sent, so later
            // lazyLoad calls skip all of this.
            initialized = true;
            //初始化RecyclerView
            initRecyclerView();
            //初始化RefreshLayout
            initRefreshLayout();
            //网络请求
            presenter.getWaitSignListRequest(pageIndex);
        }
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {

        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the shared orderList, and this fragment receives its row-button
        // callbacks.
        adapter = new MyOrderWaitSignAdapter(R.layout.item_my_order_list, orderList);
        adapter.setIMyOrderCallback(this);

        // Inflated without a parent and passed to the adapter as its empty-state view, with a text
        // set for this tab.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.phone_rv_empty_view, null);
        ((TextView) emptyView.findViewById(R.id.tv_rvEmptyView_tips)).setText("暂无待签约订单");
        adapter.setEmptyView(emptyView);

        mRvList.setAdapter(adapter);

    }

    /**
     * 初始化RefreshLayout
     */
    private void initRefreshLayout() {
        mRefreshLayout.setRefreshHeader(new MyClassicHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new MyClassicFooter(getContext()));

        // Pull-down resets to page 1, so the success handler replaces the list instead of
        // appending to it.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                pageIndex = 1;
                presenter.getWaitSignListRequest(pageIndex);
            }
        });

        // Example: with pages 1 and 2 shown, pageIndex goes from 2 to 3; if page 3 comes back
        // empty or fails, it returns to 2.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                pageIndex++;
                presenter.getWaitSignListRequest(pageIndex);
            }
        });
    }

    /**
     * 点击查看
     *
     * @param order 当前订单
     */
    @Override
    public void itemClick(MyOrderBean order) {
        //带参跳转
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/driver/myOrderDetailActivity")
                .withSerializable("orderInfo", order)
                .navigation();

    }

    /**
     * 拨打电话
     *
     * @param order 当前订单
     */
    @Override
    public void callPhone(MyOrderBean order) {
        callPhoneWithPermission(order);
    }

    /**
     * 通知签约
     *
     * @param order 当前订单
     */
    @Override
    public void callSign(MyOrderBean order) {
        ToastUtils.showShort("通知签约");

    }

    /**
     * 撤销/拒绝签约
     *
     * @param order 当前订单
     */
    @Override
    public void cancelSign(MyOrderBean order) {
        //弹出取消理由dialog
        CancelSignReasonDialog cancelDialog = new CancelSignReasonDialog(getContext());
        // The chosen reason bean and position are not sent; the request carries only the captured
        // order's goodsId and priceId.
        cancelDialog.setCancelReasonCallback(new CancelSignReasonDialog.CancelReasonCallback() {
            @Override
            public void confirmCallback(CancelSignReasonBean bean, int position) {
                //撤销/拒绝签约网络请求
                presenter.cancelOrderSignInformRequest(order.getGoodsId(), order.getPriceId());
            }

            @Override
            public void cancelCallback() {

            }
        });
        cancelDialog.show();

    }

    /**
     * 确认签约
     *
     * @param order 当前订单
     */
    @Override
    public void confirmSign(MyOrderBean order) {
        //网络请求签约接口
        currentOrder = order;

        // currentOrder is stored before the request so that a later event of type 8229 can send
        // the same request again.
        presenter.extSignRequest(order.getGoodsId(), order.getPriceId());

    }

    /**
     * 取消报价提示
     *
     * @param order 当前订单
     */
    @Override
    public void cancelQuoted(MyOrderBean order) {
        //弹出取消提示Dialog
        confirmCancelDialog = new ConfirmCancelDialog(getContext());
        confirmCancelDialog.setConfirmButtonValue("确定");
        confirmCancelDialog.setCancelButtonValue("取消");
        confirmCancelDialog.bindViewData("撤销报价", "是否撤销当前订单的报价");
        // The first listener confirms: it sends the request but leaves the dialog open until
        // cancelOrderPriceSuccess dismisses it. The second listener only closes the dialog.
        confirmCancelDialog.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消报价 网络请求
                presenter.cancelOrderPriceRequest(order.getGoodsId(), order.getPriceId());
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭Dialog
                confirmCancelDialog.dismiss();
            }
        });
        confirmCancelDialog.show();
    }

    /**
     * 修改报价/重新报价
     *
     * @param order 当前订单
     */
    @Override
    public void modifyQuoted(MyOrderBean order) {
        //获取当前的报价/已改价的报价
        presenter.getGoodsPriceByIdRequest(order);
    }

    /**
     * 获取报价成功，弹出修改报价弹窗
     */
    @Override
    public void getGoodsPriceByIdSuccess(String value, MyOrderBean order) {
        // A null result from parsing shows a toast instead of the edit dialog.
        OrderOfferDetailBean orderOfferDetailBean = JSON.parseObject(value, OrderOfferDetailBean.class);

        if (orderOfferDetailBean == null) {
            ToastUtils.showShort("报价信息不存在");
        } else {
            //弹出Dialog
            modifyDialog = new ModifySignReasonDialog(getContext(), order, orderOfferDetailBean);
            modifyDialog.setIEditGoodsPrice(new ModifySignReasonDialog.PriceEditCallback() {
                @Override
                public void editCallback(float amount, float oilPrice, float otherPrice, String plateNumber, String plateId, String plateColor) {
                    // Passes the values from the dialog on with otherPrice placed before oilPrice,
                    // plus the plate fields, keyed by the order's goodsId and priceId.
                    presenter.goodsEditPrice(order.getGoodsId(), order.getPriceId(), amount, otherPrice, oilPrice, plateNumber, plateId, plateColor);
                }
            });
            modifyDialog.show();
        }


    }

    /**
     * 异常反馈
     *
     * @param order 当前订单
     */
    @Override
    public void feedback(MyOrderBean order) {
        ToastUtils.showShort("异常反馈");
    }

    /**
     * 确认装货
     *
     * @param order 当前订单
     */
    @Override
    public void confirmLoad(MyOrderBean order) {
        ToastUtils.showShort("装货确认");
    }

    /**
     * 确认卸货
     *
     * @param order 当前订单
     */
    @Override
    public void confirmUnload(MyOrderBean order) {
        ToastUtils.showShort("卸货确认");
    }

    /**
     * 取消订单
     *
     * @param order 当前订单
     */
    @Override
    public void cancelOrder(MyOrderBean order) {

    }

    /**
     * 修改报价
     */
    @Override
    public void editGoodsPriceSuccess() {
        ToastUtils.showShort("修改报价成功");

        // Resets to page 1 and reloads. The dialog is dismissed and released only here, so after a
        // failed edit it stays open for another try.
        pageIndex = 1;
        presenter.getWaitSignListRequest(pageIndex);

        if (modifyDialog != null) {
            modifyDialog.dismiss();
            modifyDialog = null;
        }
    }

    @Override
    public void getWaitSignListSuccess(String data) {
        // Both indicators are stopped, whichever gesture started the request, and before parsing
        // so that a parse failure cannot leave a spinner running.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        try {
            JSONObject jsonObject = new JSONObject(data);
            // The response must hold a "records" field with the order array; if it is missing,
            // JSONException is thrown, the catch below runs and the list stays unchanged.
            String d = jsonObject.getString("records");
            List<MyOrderBean> list = JSON.parseObject(d, new TypeReference<List<MyOrderBean>>() {
            });

            // Page 1 replaces the whole list. A later page is appended, and an empty later page
            // lowers pageIndex so the next load-more asks for the same page again.
            if (pageIndex == 1) {
                //清空旧数据
                orderList.clear();
                orderList.addAll(list);
            } else {
                if (list.size() > 0) {
                    //加载更多
                    orderList.addAll(list);
                } else {
                    pageIndex--;
                }
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Errors are only printed, and the user sees the list as it was before.
            e.printStackTrace();
        }
    }

    @Override
    public void getWaitSignListError() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // Lowered only above page 1, so pageIndex never drops below 1; for example, if load-more
        // from page 2 to 3 fails, it goes back to 2.
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    @Override
    public void orderSignInformSuccess(String data) {
        ToastUtils.showShort("签约成功");

        //刷新列表
        pageIndex = 1;
        // Any successful sign reply reloads the first page, so the list reflects the new order
        // state.
        presenter.getWaitSignListRequest(pageIndex);
    }

    @Override
    public void orderSignInformError() {
        ToastUtils.showShort("签约失败，请重试");
    }

    @Override
    public void cancelOrderSignInformSuccess(String data) {
        ToastUtils.showShort("撤销签约成功");

        //刷新列表
        pageIndex = 1;
        presenter.getWaitSignListRequest(pageIndex);
    }

    @Override
    public void cancelOrderSignInformError() {
        ToastUtils.showShort("撤销签约失败");
    }

    @Override
    public void cancelOrderPriceSuccess(String data) {
        ToastUtils.showShort("取消报价成功");

        //刷新列表
        pageIndex = 1;
        presenter.getWaitSignListRequest(pageIndex);

        // The confirm dialog is closed only when the cancellation succeeds; on error it stays
        // open.
        if (confirmCancelDialog != null) {
            confirmCancelDialog.dismiss();
        }
    }

    @Override
    public void cancelOrderPriceError() {
        ToastUtils.showShort("取消报价失败");
    }

    @Override
    public void getGoodsPriceDetailSuccess(String data) {
        // The parsed bean, which may be null, is passed straight to the dialog's price view.
        OrderOfferDetailBean orderOfferDetailBean = JSON.parseObject(data, OrderOfferDetailBean.class);
        OrderDetailPriceOwnerInfoDialog dialog = new OrderDetailPriceOwnerInfoDialog(getContext(), 0);
        dialog.initOfferPriceView(orderOfferDetailBean);
        dialog.show();
    }

    @Override
    public void getGoodsPriceDetailError() {
        // On failure the same dialog still opens, with the base, other and oil amounts all set to
        // "0".
        OrderOfferDetailBean orderOfferDetailBean = new OrderOfferDetailBean();
        orderOfferDetailBean.setAmount("0");
        orderOfferDetailBean.setOtherAmount("0");
        orderOfferDetailBean.setOilAmount("0");
        OrderDetailPriceOwnerInfoDialog dialog = new OrderDetailPriceOwnerInfoDialog(getContext(), 0);
        dialog.initOfferPriceView(orderOfferDetailBean);
        dialog.show();
    }

    /**
     * 带权限电话拨打
     */
    private void callPhoneWithPermission(MyOrderBean order) {
        // Asks for CALL_PHONE at runtime and receives the result as one Boolean. If it is granted,
        // a call dialog opens for the order's phone number; if it is denied, a toast asks for the
        // permission. Errors are ignored.
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean isGranted) {
                if (isGranted) {
                    new CallPhoneDialog(context, order.getPhoneNumber()).show();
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
    protected void onFragmentInit() {

    }

    /**
     * Runs on the main thread. Only EventMessage instances are handled, and message types other
     * than the two cases below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseMessage baseMessage) {
        if (baseMessage instanceof EventMessage) {
            EventMessage eventMessage = (EventMessage) baseMessage;
            int type = eventMessage.getMessageType();
            switch (type) {
                // Resets to page 1 and reloads, the same as a pull-down refresh.
                case 8224:
                    //刷新列表
                    pageIndex = 1;
                    presenter.getWaitSignListRequest(pageIndex);
                    break;
                case 8229://签约确认
                    //签约请求（列表里发起的签约才有 currentOrder；详情页发起的由详情页处理）
                    if (currentOrder != null) {
                        presenter.extSignRequest(currentOrder.getGoodsId(), currentOrder.getPriceId());
                    }
                    break;
            }
        }
    }

    /**
     * Unregisters from EventBus and clears initialized, so a new view setup would run lazyLoad's
     * setup again. instance is cleared only if it still points to this fragment, so a newer
     * instance is kept.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        //取消订阅EventBus消息
        EventBus.getDefault().unregister(this);
        initialized = false;
        if (instance == this) {
            instance = null;
        }
    }
}
