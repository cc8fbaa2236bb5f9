/*
 * Shows cancelled orders in a pull-to-refresh list, requesting them page by page through
 * MyOrderCancelPresenter. getInstance hands out one shared fragment. On the first lazyLoad the
 * list and refresh layout are set up and page 1 is requested. Pulling down reloads page 1, and
 * pulling up asks for the next page. The MyOrderCancelView callbacks end the refresh animations
 * and then replace the list for page 1 or append to it for later pages. pageNo is wound back when
 * a later page comes back empty or a request fails.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.ui.presenter.MyOrderCancelPresenter;
import com.eldetix.greatblessdriver.ui.adapter.MyOrderCancelAdapter;
import com.eldetix.greatblessdriver.ui.view.MyOrderCancelView;
import com.eldetix.logisticsbase.bean.MyOrderBean;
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

public class MyOrderCancelFragment extends MBaseFragment<MyOrderCancelPresenter>
        implements MyOrderCancelView {

    /**
     * Shared by getInstance and reset in onDestroy only when this fragment is the one stored.
     */
    public static MyOrderCancelFragment instance;

    @BindView(R.id.rv_myOrderCancel_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_myOrderCancel_refresh)
    SmartRefreshLayout mRefreshLayout;

    private MyOrderCancelAdapter adapter;

    /**
     * Guards lazyLoad so the views are set up and the first request is sent only once per fragment
     * object.
     */
    private boolean initialized = false;
    private View rootView;
    private List<MyOrderBean> orders = new ArrayList<>();

    /**
     * One-based page to request. Refresh resets it to 1, load-more raises it before the request,
     * and the callbacks lower it again when nothing new arrives.
     */
    private int pageNo = 1;

    @Override
    public void initPresenter() {
        presenter = new MyOrderCancelPresenter(getContext());
        presenter.attachView(this, activity);
    }

    public static MyOrderCancelFragment getInstance() {
        if (instance == null) {
            instance = new MyOrderCancelFragment();
        }
        return instance;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and returned again on later calls, so bound views and adapter
        // state survive re-creation of the view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_order_cancel, container, false);
        }
        return rootView;
    }

    @Override
    protected void lazyLoad() {
        if (!initialized) {
            initialized = true;

            initRecyclerView();
            initRefresh();
            presenter.getCancelListRequest(pageNo);
        }
    }

    private void initRecyclerView() {
        mRvList.setLayoutManager(new LinearLayoutManager(getContext()));

        adapter = new MyOrderCancelAdapter(R.layout.item_my_order_list, orders);

        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.phone_rv_empty_view, null);
        TextView mTvEmpty = ((TextView) emptyView.findViewById(R.id.tv_rvEmptyView_tips));
        mTvEmpty.setText("暂无取消订单");
        // Shown by the adapter whenever orders is empty.
        adapter.setEmptyView(emptyView);

        mRvList.setAdapter(adapter);
    }

    private void initRefresh() {
        mRefreshLayout.setRefreshHeader(new MyClassicHeader(getContext()));
        mRefreshLayout.setRefreshFooter(new MyClassicFooter(getContext()));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                presenter.getCancelListRequest(pageNo);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNo++;
                presenter.getCancelListRequest(pageNo);
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void getCancelListSuccess(String response) {
        // Both finish calls run because the callback cannot tell whether a refresh or a load-more
        // triggered the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // Any parse failure, such as a missing "records" key, is caught and printed, and the list
        // is left unchanged.
        try {
            JSONObject jsonObject = new JSONObject(response);
            String data = jsonObject.getString("records");
            List<MyOrderBean> orderBeans = JSON.parseObject(data, new TypeReference<List<MyOrderBean>>() {
            });

            // Page 1 replaces the list even when it is empty, so a refresh clears orders that are
            // no longer returned.
            if (pageNo == 1) {
                orders.clear();
                orders.addAll(orderBeans);
            } else {
                if (orderBeans.size() > 0) {
                    orders.addAll(orderBeans);
                } else {
                    // For example, if page 3 returns no records, pageNo goes back to 2, so the
                    // next pull-up asks for page 3 again.
                    pageNo -= 1;
                }
            }

            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getCancelListError() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        // On a failed load-more the counter steps back to retry the same page. Page 1 is never
        // lowered below 1.
        if (pageNo > 1) {
            pageNo -= 1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The identity check stops a fragment that is not the stored one from clearing the shared
        // instance.
        if (instance == this) {
            instance = null;
        }
    }
}
