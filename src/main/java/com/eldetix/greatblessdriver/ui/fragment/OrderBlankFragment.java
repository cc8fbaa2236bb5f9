/*
 * Shows the driver's saved routes in a pull-to-refresh list and lets the user open, edit, delete
 * or add routes. On the first lazy load it registers with EventBus, builds the adapter and starts
 * an automatic refresh. onRefresh then asks RoutePathPresenter for page 1, and the presenter
 * answers through getGoodsList, getGoodsListFailure or deletePath. The records list and the
 * expanded flag are shared by row binding, the edit button, deletion and incoming message events;
 * expanded decides whether each row shows its update and delete controls. The root view is
 * inflated once and reused, and it is detached from its old parent when the view is destroyed.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.presenter.RoutePathPresenter;
import com.eldetix.greatblessdriver.view.RoutePathView;
import com.eldetix.greatblessdriver.dialog.CommonTipDialog;
import com.eldetix.logisticsbase.event.BaseEvent;
import com.eldetix.logisticsbase.event.MessageEvent;
import com.eldetix.network.vo.RoutePathVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valsavan.base.app.App;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.recycler.AdapterItemManager;
import com.valsavan.base.widget.recycler.ItemViewHolder;
import com.valsavan.base.widget.recycler.MultiItemAdapter;
import com.valsavan.base.widget.recycler.OnBindItemListener;

import viewhook.click.util.ViewClickHook;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/driver/orderBlankFragment")
public class OrderBlankFragment extends BaseFragment<RoutePathPresenter> implements RoutePathView, OnRefreshListener {

    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvCount)
    TextView tvCount;
    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.btnEdit)
    TextView btnEdit;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rlCount)
    RelativeLayout rlCount;
    @BindView(R.id.sContent)
    ScrollView sContent;


    /**
     * firstLoad makes setupViews run once per instance. expanded is the edit mode: it is applied
     * to every record and passed along when opening the add-route screen.
     */
    private boolean firstLoad = true, expanded = false;
    private View rootView;
    private MultiItemAdapter recordAdapter;
    /**
     * Holds the rows that recordAdapter shows. Clearing or removing items here takes effect on
     * screen only after notifyDataSetChanged.
     */
    private AdapterItemManager itemBinder = new AdapterItemManager();
    /**
     * The records from the last response. The ten-route limit check, the edit toggle and
     * deletePath all use this list.
     */
    private List<RoutePathVo.RecordsBean> records = new ArrayList<>();
    /**
     * Only ever set to 1, so each load replaces the list instead of appending to it.
     */
    private int pageIndex = 1;

    private void setupViews() {
        // EventBus throws if the same subscriber registers twice, so registration is skipped when
        // it is already in place.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.instance);
        rcView.setLayoutManager(layoutManager);
        recordAdapter = new MultiItemAdapter(context, itemBinder);
        rcView.setAdapter(recordAdapter);
        refreshLayout.setEnableRefresh(true);
        // Load-more is off, so the routes arrive as one page.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(this);
        // autoRefresh shows the refresh header and fires onRefresh, which sends the first request.
        refreshLayout.autoRefresh();
    }

    public static OrderBlankFragment newInstance(Bundle args) {
        OrderBlankFragment fragment = new OrderBlankFragment();
        // Arguments are attached only for a non-null bundle; otherwise getArguments() stays null.
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    protected void onViewReady() {
    }

    @Override
    protected void onLazyLoad() {
        if (firstLoad) {
            setupViews();
            firstLoad = false;
        }
    }

    @Override
    public void initPresenter() {
        presenter = new RoutePathPresenter();
        presenter.attachView(this, context);
    }


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing rootView keeps the inflated list and its adapter when the fragment's view is
        // created again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_order_blank, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in setupViews.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the reused root from its old container so createView can return it to a new one
        // without a parent conflict.
        if (rootView != null && rootView.getParent() != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent baseEvent) {
        // For message types 8201 and 8208, the data must be a Boolean edit state. Any other type
        // throws ClassCastException, and null throws NullPointerException when unboxed.
        if (baseEvent instanceof MessageEvent) {
            MessageEvent messageEvent = (MessageEvent) baseEvent;
            switch (messageEvent.getMessageType()) {
                case 8201:
                case 8208:
                    expanded = (Boolean) messageEvent.getData();
                    // refreshLayout is null before binding and after unbind, so the reload is
                    // skipped in those cases.
                    if (refreshLayout != null) {
                        refreshLayout.autoRefresh();
                    }
                    break;
            }

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting no-more-data lets loading finish normally again after an earlier
        // finishLoadMoreWithNoMoreData.
        refreshLayout.resetNoMoreData();
        pageIndex = 1;
        presenter.getOrderList(pageIndex);
    }

    @Override
    public void getGoodsList(RoutePathVo routePathVo) {
        if (routePathVo != null) {
            // A null record list is replaced with an empty one, so the checks below treat it as
            // having no routes.
            records = routePathVo.getRecords() != null ? routePathVo.getRecords() : new ArrayList<RoutePathVo.RecordsBean>();
            if (records != null && records.size() > 0) {
                rlCount.setVisibility(View.VISIBLE);
            } else {
                rlCount.setVisibility(View.GONE);
            }
            // The empty view is set only once a response arrives, so llEmpty does not show before
            // the first load.
            rcView.setEmptyView(llEmpty);
            if (records != null) {
                // Shows the count against a limit of 10; for example, 3 routes gives "(3/10)".
                tvCount.setText("我的常用线路(" + records.size() + "/10)");
            }
            // Since pageIndex is always 1 here, old rows are cleared before the new ones are
            // added.
            if (pageIndex == 1) {
                itemBinder.clear();
            }
            if (records != null && records.size() > 0) {
                for (RoutePathVo.RecordsBean recordsBean : records) {
                    // New records take the current edit mode, so a reload during editing keeps the
                    // update and delete controls visible.
                    recordsBean.setExpand(expanded);
                }
                refreshLayout.finishRefresh(true);
                refreshLayout.finishLoadMore(true);
                // Adds the records under the route row layout; setList fills in each row as it
                // binds.
                itemBinder.addItems(R.layout.item_orderblank, records)
                        .addOnBind(R.layout.item_orderblank, new OnBindItemListener() {
                            @Override
                            public void onBindChildViewData(ItemViewHolder holder, Object data, int position, List<Object> payloads) {
                                setList(holder, (RoutePathVo.RecordsBean) data, position, payloads);
                            }
                        });
            } else {
                refreshLayout.finishRefresh(true);
                if (pageIndex == 1) {
                    itemBinder.clear();
                }
                // If the adapter still has items, load-more is marked as exhausted; otherwise it
                // is finished and disabled.
                if (recordAdapter.getItemCount() > 0) {
                    refreshLayout.finishLoadMoreWithNoMoreData(); //将不会再次触发加载更多事件
                } else {
                    refreshLayout.finishLoadMore(true);
                    refreshLayout.setEnableLoadMore(false);
                }
            }
            recordAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void getGoodsListFailure() {
        // Only stops the refresh spinner; the rows already shown are left in place.
        refreshLayout.finishRefresh();
        rcView.setEmptyView(llEmpty);
    }


    /**
     * Fills one route row and attaches its delete, update and open handlers. The handlers capture
     * this row's data and position.
     */
    public void setList(final ItemViewHolder holder, final RoutePathVo.RecordsBean data, final int position, List<Object> payloads) {
        holder.setText(R.id.tvStartCity, data.getRouteStartName());
        holder.setText(R.id.tvEndCity, data.getRouteEndName());
        holder.setText(R.id.tvGoodsCount, data.getGoodsCount());
        if (TextUtils.isEmpty(data.getCarModelName())) {
            holder.getChildView(R.id.tvCarType).setVisibility(View.GONE);
        } else {
            holder.getChildView(R.id.tvCarType).setVisibility(View.VISIBLE);
            // Comma-separated names are shown with slashes, so "A,B" becomes "A/B". The regex ","
            // matches only the comma itself.
            holder.setText(R.id.tvCarType, data.getCarModelName().replaceAll(",", "/"));
        }
        // Truck lengths are joined the same way and followed by the metre unit; an empty name
        // leaves the text blank.
        holder.setText(R.id.tvCarLength, TextUtils.isEmpty(data.getTruckLengthName()) ? "" : data.getTruckLengthName().replaceAll(",", "/") + "米");
        // In edit mode the update, delete and divider views show and the goods count hides.
        // Otherwise the count hides only when it is exactly "0".
        if (data.isExpand()) {
            holder.getChildView(R.id.tvUpdate).setVisibility(View.VISIBLE);
            holder.getChildView(R.id.tvDelete).setVisibility(View.VISIBLE);
            holder.getChildView(R.id.line).setVisibility(View.VISIBLE);
            holder.getChildView(R.id.tvGoodsCount).setVisibility(View.GONE);
        } else {
            holder.getChildView(R.id.tvUpdate).setVisibility(View.GONE);
            holder.getChildView(R.id.tvDelete).setVisibility(View.GONE);
            holder.getChildView(R.id.line).setVisibility(View.GONE);
            holder.getChildView(R.id.tvGoodsCount).setVisibility("0".equals(data.getGoodsCount()) ? View.GONE : View.VISIBLE);
        }

        View deleteView = holder.getChildView(R.id.tvDelete);
        ViewClickHook.hookView(deleteView);
        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The presenter gets the record and its bind-time position; deletePath later uses
                // that position to remove the row.
                presenter.deleteRoutePath(data, position);
            }
        });

        View updateView = holder.getChildView(R.id.tvUpdate);
        ViewClickHook.hookView(updateView);
        updateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add-route screen with this record, its position and the edit mode, so
                // the route can be edited.
                ARouter.getInstance().build("/driver/addPathActivity").withParcelable("bean", data)
                        .withInt("position", position).withBoolean("isExpand", expanded).navigation();
            }
        });
        View itemView = holder.getChildView(R.id.item);
        ViewClickHook.hookView(itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row opens the goods source list for this route.
                ARouter.getInstance().build("/driver/goodsSrcListActivity").withParcelable("bean", data).navigation();
            }
        });

    }

    @OnClick({R.id.btnEdit, R.id.llEmpty, R.id.tvAddPath})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnEdit:
                // Toggles edit mode and swaps the button label. For example, with expanded false,
                // one tap sets it true and every row shows update and delete after the notify.
                if (!expanded) {
                    btnEdit.setText("完成");
                    expanded = true;
                } else {
                    btnEdit.setText("编辑");
                    expanded = false;
                }
                for (RoutePathVo.RecordsBean recordsBean : records) {
                    recordsBean.setExpand(expanded);
                }
                recordAdapter.notifyDataSetChanged();
                break;
            case R.id.llEmpty:
                ARouter.getInstance().build("/driver/addPathActivity").withBoolean("isExpand", expanded).navigation();
                break;
            case R.id.tvAddPath:
                // The limit check is exact equality: with 10 routes a tip dialog appears instead
                // of navigation, and with 9 the add screen opens.
                if (records.size() == 10) {
                    CommonTipDialog dialog = new CommonTipDialog(getActivity());
                    dialog.setTipText("最多关注10条线路，请删除后在关注");
                    dialog.setTvKnowText("好的");
                    dialog.isShowTvKnow(true);
                    dialog.isShowLinearBottom(false);
                    dialog.show();
                } else {
                    ARouter.getInstance().build("/driver/addPathActivity").withBoolean("isExpand", expanded).navigation();
                }

                break;
        }
    }

    @Override
    public void deletePath(int position) {
        // position must be a valid index, or remove throws IndexOutOfBoundsException. records and
        // itemBinder were filled in the same order, so removing the same index from both keeps
        // them aligned.
        records.remove(position);
        tvCount.setText("我的线路(" + records.size() + "/10)");
        itemBinder.remove(position);
        recordAdapter.notifyDataSetChanged();
        // When the last route is deleted, the count row hides and edit mode resets, so the next
        // list starts collapsed.
        if (records.size() == 0) {
            rlCount.setVisibility(View.GONE);
            btnEdit.setText("编辑");
            expanded = false;
        }
    }

    @Override
    public void deleteItemSuccess() {
    }

    public void refresh() {
        // Skipped while the view is not bound, when refreshLayout is null.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }
}
