/*
 * Shows a paged, pull-to-refresh list of orders fetched through MyOrderCompletePresenter and
 * handles the row actions raised by MyOrderCompleteAdapter. The presenter answers through
 * getCompleteListSuccess or getCompleteListError, which merge records into orderList (the same
 * list object the adapter displays) and adjust pageNumber. Most row actions navigate with ARouter
 * or show a short toast. The quote edit runs modifyQuoted, then getGoodsPriceByIdSuccess, then the
 * dialog's edit callback, then editGoodsPriceSuccess. The first request is sent only after
 * initList has built the adapter, because the success handler notifies it.
 */
package com.eldetix.greatblessdriver.ui.fragment;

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
import com.eldetix.greatblessdriver.ui.presenter.MyOrderCompletePresenter;
import com.eldetix.greatblessdriver.ui.adapter.MyOrderCompleteAdapter;
import com.eldetix.greatblessdriver.ui.view.MyOrderCompleteView;
import com.eldetix.logisticsbase.bean.CancelSignReasonBean;
import com.eldetix.logisticsbase.bean.MyOrderBean;
import com.eldetix.logisticsbase.bean.OrderOfferDetailBean;
import com.eldetix.logisticsbase.dialog.CancelSignReasonDialog;
import com.eldetix.logisticsbase.dialog.ModifySignReasonDialog;
import com.eldetix.logisticsbase.widget.MyClassicFooter;
import com.eldetix.logisticsbase.widget.MyClassicHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valsavan.base.MBaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyOrderCompletedFragment extends MBaseFragment<MyOrderCompletePresenter> implements IMyOrderCallback, MyOrderCompleteView{

    /**
     * Public and static, so other classes can reach the live fragment, and its public adapter,
     * through it.
     */
    public static MyOrderCompletedFragment instance;

    @BindView(R.id.rv_myOrderAll_list)
    RecyclerView mRvList;

    @BindView(R.id.srl_myOrderAll_refresh)
    SmartRefreshLayout mRefreshLayout;

    public MyOrderCompleteAdapter adapter;

    /**
     * Inflated once; createView hands back this same view on every later call for the life of this
     * object.
     */
    private View view;
    //判断是否已经加载过数据
    private boolean hasLoaded = false;
    //订单列表
    private List<MyOrderBean> orderList = new ArrayList<>();
    //listPageNumber
    private int pageNumber = 1;
    /**
     * Holds the quote-edit dialog so editGoodsPriceSuccess can dismiss it; null until the first
     * one is built, and null again after a successful edit.
     */
    private ModifySignReasonDialog dialog;

    /**
     * Returns one shared fragment per process. Later calls hand back the same object, so its list,
     * page number and hasLoaded flag carry over until it is destroyed.
     */
    public static MyOrderCompletedFragment getInstance() {
        if (instance == null) {
            instance = new MyOrderCompletedFragment();
        }

        return instance;
    }

    @Override
    public void initPresenter() {
        // The presenter is attached with this fragment as its view and with the inherited host
        // activity, so its results arrive through the MyOrderCompleteView methods below.
        presenter =  new MyOrderCompletePresenter(getContext());
        presenter.attachView(this, activity);
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_my_order_all, container, false);
        }
        return view;
    }

    @Override
    protected void loadData() {
        // Setup and the first request run once per instance, because hasLoaded is never reset in
        // this class, so the list and page survive later calls.
        if(!hasLoaded) {
            hasLoaded = true;
            initList();
            initRefresh();
            presenter.getCompleteListRequest(pageNumber);
        }
    }

    /**
     * 初始化列表布局
     */
    private void initList() {
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter wraps orderList itself, so the response handlers change the rows just by
        // editing that list and calling notifyDataSetChanged.
        adapter = new MyOrderCompleteAdapter(R.layout.item_my_order_list, orderList);
        adapter.setIMyOrderCallback(this);
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.phone_rv_empty_view,null);
        ((TextView)emptyView.findViewById(R.id.tv_rvEmptyView_tips)).setText("暂无相关订单");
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
                // A pull-down always restarts at page 1, which makes getCompleteListSuccess
                // replace the list instead of appending to it.
                pageNumber = 1;
                presenter.getCompleteListRequest(pageNumber);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request; if that page comes back empty or fails,
                // the response handlers step it back.
                pageNumber ++;
                presenter.getCompleteListRequest(pageNumber);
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
        ToastUtils.showShort("联系货主");
    }

    @Override
    public void callSign(MyOrderBean orderBean) {
        ToastUtils.showShort("通知签约");
    }

    @Override
    public void cancelSign(MyOrderBean orderBean) {
        CancelSignReasonDialog dialog = new CancelSignReasonDialog(getContext());
        dialog.setCancelReasonCallback(new CancelSignReasonDialog.CancelReasonCallback() {
            @Override
            public void cancelCallback() {

            }

            @Override
            public void confirmCallback(CancelSignReasonBean reasonBean, int type) {

            }
        });
        dialog.show();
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
        // Only fetches the current quote; the edit dialog opens later in getGoodsPriceByIdSuccess,
        // once the presenter returns the quote together with this same order.
        presenter.getGoodsPriceByIdRequest(orderBean);
    }

    @Override
    public void getGoodsPriceByIdSuccess(String result, MyOrderBean order) {
        // fastjson parses the raw response into the offer detail; a null result ends the flow with
        // a toast and no dialog.
        OrderOfferDetailBean detailData = JSON.parseObject(result,OrderOfferDetailBean.class);
        if(detailData == null){
            ToastUtils.showShort("报价信息不存在");
        } else {
            // Storing it in the field replaces any earlier reference, so editGoodsPriceSuccess
            // dismisses the most recent dialog.
            dialog = new ModifySignReasonDialog(getContext(), order, detailData);
            dialog.setIEditGoodsPrice(new ModifySignReasonDialog.PriceEditCallback() {
                @Override
                public void editCallback(float goodsPriceLowerLimit, float goodsPriceUpperLimit, float goodsPriceIntentionPrice, String goodsPriceCarLengthType, String goodsPriceCarType, String goodsPriceCarModelType) {
                    // The arguments are reordered for the presenter as lower limit, intention
                    // price, upper limit, while the callback supplies lower, upper, intention; the
                    // ids come from the order captured when the quote was fetched.
                    presenter.goodsEditPrice(order.getGoodsId(), order.getPriceId(), goodsPriceLowerLimit ,goodsPriceIntentionPrice ,goodsPriceUpperLimit, goodsPriceCarLengthType, goodsPriceCarType, goodsPriceCarModelType);
                }

            });
            dialog.show();
        }


    }

    @Override
    public void editGoodsPriceSuccess() {
        ToastUtils.showShort("修改报价成功");
        // After a successful edit the list reloads from page 1 so the rows are rebuilt; then the
        // stored dialog is dismissed and released.
        pageNumber = 1;
        presenter.getCompleteListRequest(pageNumber);
        if(dialog!=null){
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void feedback(MyOrderBean orderBean) {
        ARouter.getInstance().build("/driver/myOrderFeedbackActivity").navigation();
    }

    @Override
    public void confirmLoad(MyOrderBean orderBean) {
        // Sends only load type 0 and intent type 1; confirmUnload sends load type 1 with the same
        // intent type, and neither passes any order fields.
        ARouter.getInstance().build("/driver/orderLoadUnloadDetailActivity")
                .withInt("loadType",0).withInt("intentType",1).navigation();
    }

    @Override
    public void confirmUnload(MyOrderBean orderBean) {
        ARouter.getInstance().build("/driver/orderLoadUnloadDetailActivity")
                .withInt("loadType",1).withInt("intentType",1).navigation();
    }

    @Override
    protected void releaseData() {

    }

    @Override
    public void getCompleteListSuccess(String result) {
        // Both spinners are stopped first, whichever gesture started the request, so neither stays
        // running if parsing below fails.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
            // The response is an object whose "records" string holds the page as a JSON array,
            // which fastjson turns into MyOrderBean items.
            List<MyOrderBean> mData = JSON.parseObject(jsonObject.getString("records"), new TypeReference<List<MyOrderBean>>() {});
            // Page 1 replaces everything and later pages append. An empty later page undoes the
            // load-more increment: a request for page 3 that returns no rows sets pageNumber back
            // to 2, so the next load-more asks for page 3 again.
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
            // A failure here is only printed as a stack trace; no toast is shown and
            // getCompleteListError is not called.
            e.printStackTrace();
        }
    }

    @Override
    public void getCompleteListError() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // A failed load-more is stepped back so the same page is requested again next time; at
        // page 1 nothing changes.
        if (pageNumber > 1) {
            pageNumber--;
        }
    }

    @Override
    public void cancelOrder(MyOrderBean orderBean) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static handle is cleared only if it still refers to this object, so a newer instance
        // created since then is kept.
        if (instance == this) {
            instance = null;
        }
    }
}
