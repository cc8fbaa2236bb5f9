/*
 * Lists the driver's goods-source records page by page in a pull-to-refresh list. initView builds
 * the RecyclerView adapter over a shared ItemList and starts a refresh. onRefresh resets pageIndex
 * to 1 and onLoadMore increments it, and each asks the presenter for that page. The presenter
 * answers through getGoodsList or getGoodsListFailure, which both read pageIndex to decide whether
 * to clear, append or roll back. The screen also reloads when a MessageEvent of type 8209 arrives
 * on EventBus, which GoodsSrcDetailActivity posts after an order succeeds.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.presenter.GoodsRecordPresenter;
import com.eldetix.greatblessdriver.view.GoodsListView;
import com.eldetix.greatblessdriver.dialog.CallPhoneDialog;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.event.BaseEvent;
import com.eldetix.logisticsbase.event.MessageEvent;
import com.eldetix.network.vo.FindGoodsVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.ItemList;
import com.valsavan.base.widget.adapter.ItemViewHolder;
import com.valsavan.base.widget.adapter.MultiTypeAdapter;
import com.valsavan.base.widget.adapter.OnItemBindListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找货源记录
 */
@Route(path = "/driver/findGoodSrcRecordActivity")
public class FindGoodSrcRecordActivity extends MBaseActivity<GoodsRecordPresenter> implements GoodsListView, OnRefreshListener, OnLoadMoreListener {

    /**
     * These view fields are filled by FindGoodSrcRecordActivity_ViewBinding and set back to null
     * by its unbind.
     */
    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    private MultiTypeAdapter adapter;
    /**
     * Backing list shared with the adapter: records are added to it or cleared, and then the
     * adapter is notified.
     */
    private ItemList itemList = new ItemList();
    //分页
    private int pageIndex = 1;
    /**
     * Holds the most recent page response; it is replaced on every successful callback.
     */
    FindGoodsVo goodsVo;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_find_good_src_record;
    }

    @Override
    public void initPresenter() {
        mPresenter = new GoodsRecordPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("找货记录");
        //黑色主题
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // Registered here and unregistered in onDestroy; the two calls must stay paired, because
        // EventBus rejects registering the same subscriber twice.
        EventBus.getDefault().register(this);
        LinearLayoutManager manager = new LinearLayoutManager(App.instance);
        rcView.setLayoutManager(manager);
        // The adapter reads itemList directly, so changes to itemList show up only after
        // notifyDataSetChanged.
        adapter = new MultiTypeAdapter(activity, itemList);
        rcView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);//刷新监听
        refreshLayout.setOnLoadMoreListener(this);//加载监听
        // autoRefresh triggers onRefresh, so the first page loads without any user gesture.
        refreshLayout.autoRefresh();//自动刷新
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // Only MessageEvent type 8209 is handled. The null check keeps the refresh from running
        // once refreshLayout has been cleared.
        if (event instanceof MessageEvent) {
            switch (((MessageEvent) event).getMessageType()) {
                case 8209:
                    if (refreshLayout != null)
                        refreshLayout.autoRefresh();
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request. If the request fails,
        // getGoodsListFailure steps it back: page 3 failing returns pageIndex to 2, so the next
        // load asks for 3 again.
        pageIndex++;
        mPresenter.getOrderList(pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restores the load-more state, because an empty first page in getGoodsList disables
        // load-more and a later empty page marks no more data.
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);
        pageIndex = 1;
        mPresenter.getOrderList(pageIndex);
    }


    @OnClick(R.id.imgbtnBack)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void driverConstractGoods(String str) {
        new CallPhoneDialog(activity,str).show();
    }

    @Override
    public void getGoodsList(FindGoodsVo entityData) {
        rcView.setEmptyView(llEmpty);
        //记录被清空
        if (pageIndex == 1) {
            itemList.clear();
        }
        this.goodsVo = entityData;
        // Path for a non-empty page: both indicators finish, and the records are appended with a
        // bind callback that hands each row to the presenter's setList.
        if (this.goodsVo != null &&  this.goodsVo.getRecords() != null && this.goodsVo.getRecords().size() >0) {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            itemList.addItems(R.layout.item_findgoodsrc, this.goodsVo.getRecords()).addOnBind(R.layout.item_findgoodsrc, new OnItemBindListener() {
                @Override
                public void onBindChildViewData(ItemViewHolder holder, Object object, int position, List<Object> payloads) {
                    mPresenter.setList(holder, ((FindGoodsVo.RecordsBean) object), position, payloads);
                }
            });
        } else {
            // Path for a null or empty page, where pageIndex is not rolled back.
            refreshLayout.finishRefresh(true);
            if (pageIndex == 1)
                itemList.clear();
            // With earlier rows present (for example page 2 empty after ten rows from page 1), the
            // footer shows no more data. With nothing loaded at all, load-more is turned off until
            // the next onRefresh.
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        }
        // Runs on both paths, so a cleared first page also redraws and the empty view can appear.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getGoodsListFailure() {
        rcView.setEmptyView(llEmpty);
        // Both indicators are finished as failed, whichever one started the request.
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        if (pageIndex > 1) {
            pageIndex--;
        }
    }
}
