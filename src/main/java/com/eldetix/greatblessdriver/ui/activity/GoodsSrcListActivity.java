/*
 * Shows a paged, pull-to-refresh list of goods sources for one route, with a sort popup and a
 * filter popup for truck length, vehicle type and ship date. Route codes come from the injected
 * routeBean. Every request goes through the presenter's getOrderList with the current page, route,
 * sort and filter fields, and the presenter answers through getGoodsList or getGoodsListFailure.
 * pageNum is the shared state: load-more raises it, while refresh, sort and filter reset it to 1;
 * page 1 results replace the list and later pages append. Before the filter popup opens it needs
 * two dictionary lists, fetched in order: car_length, then vehicle_type.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.cache.AppDataCache;
import com.eldetix.greatblessdriver.presenter.GoodsSourcePresenter;
import com.eldetix.greatblessdriver.view.GoodsSearchView;
import com.eldetix.greatblessdriver.helper.PopupHelper;
import com.eldetix.greatblessdriver.dialog.CallPhoneDialog;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.network.vo.CityInfoBeanVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.FindGoodsVo;
import com.eldetix.network.vo.RoutePathVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valsavan.base.app.App;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.recycler.BaseItemAdapter;
import com.valsavan.base.widget.recycler.BaseItemList;
import com.valsavan.base.widget.recycler.BaseViewHolder;
import com.valsavan.base.widget.recycler.OnBindViewListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 货源列表
 */
@Route(path = "/driver/goodsSrcListActivity")
public class GoodsSrcListActivity extends MBaseActivity<GoodsSourcePresenter> implements GoodsSearchView,
        OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.imgbtnBack)
    ImageView imgbtnBack;
    @BindView(R.id.tvOrderby)
    TextView tvOrderby;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.llArea)
    LinearLayout llArea;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvCityStart)
    TextView tvCityStart;
    @BindView(R.id.tvCityEnd)
    TextView tvCityEnd;
    /**
     * 1-based page of the last request. getGoodsList clears itemList only when this is 1, so every
     * path that starts a new query must set it to 1 first.
     */
    private int pageNum = 1;
    /**
     * Shared by the recycler and every result callback. It reads from itemList, so changes to
     * itemList show only after notifyDataSetChanged.
     */
    private BaseItemAdapter adapter;
    private BaseItemList itemList = new BaseItemList();
    /**
     * Null when no routeBean was passed; they are sent as they are with each request.
     */
    private String routeStartCode;
    private String routeEndCode;
    /**
     * An empty string means smart sort and "0" means time sort. The sort popup also uses emptiness
     * to pick which option label it passes as current.
     */
    private String orderBy = "";
    private FindGoodsVo goodsResult;
    /**
     * Null means no date filter; otherwise it holds 0, 1 or 2, mapped from the date label chosen
     * in the filter popup.
     */
    private Integer shipDateType;
    /**
     * Seeded from routeBean, then replaced by whatever the filter popup returns, including empty
     * values.
     */
    private String truckLengthCode;
    private String carModelCode;
    private String truckLengthName;
    private String carModelName;
    /**
     * Holds the car_length dictionary from its arrival until the vehicle_type response, so both
     * lists reach the filter popup together.
     */
    List<DirctByTypeVo> carLengthList = new ArrayList<>();
    /**
     * The last date label chosen, fed back to the filter popup on its next opening.
     */
    private String shipDate = "";
    private List<String> ListBubble = new ArrayList<>();
    /**
     * Filled by the generated injector from the intent extra "bean"; may be null.
     */
    @Autowired(name = "bean")
    RoutePathVo.RecordsBean routeBean;
    @Override
    public void initPresenter() {
        mPresenter = new GoodsSourcePresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_goods_src_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        tvTitle.setText("货源列表");
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Without a route bean the city labels are left untouched and every route and filter code
        // stays null.
        if (routeBean!=null) {
            tvCityStart.setText(routeBean.getRouteStartName());
            tvCityEnd.setText(routeBean.getRouteEndName());
            routeStartCode=routeBean.getRouteStartCode();
            routeEndCode=routeBean.getRouteEndCode();
            truckLengthCode = routeBean.getTruckLengthCode();
            carModelCode = routeBean.getCarModelCode();
            routeBean.getTruckLengthName();
            routeBean.getCarModelName();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(App.instance);
        rcView.setLayoutManager(linearLayoutManager);
        adapter = new BaseItemAdapter(activity, itemList);
        rcView.setAdapter(adapter);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);
        refreshLayout.setOnRefreshListener(this);//刷新监听
        refreshLayout.setOnLoadMoreListener(this);//加载监听
        // Triggers onRefresh, which issues the first page-1 request; initData does no loading.
        refreshLayout.autoRefresh();//自动刷新
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advanced before the request so the callbacks see the page being loaded;
        // getGoodsListFailure steps it back.
        pageNum += 1;
        mPresenter.getOrderList(pageNum, routeStartCode, routeEndCode, orderBy,
                truckLengthCode,
                carModelCode,
                shipDateType, false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more, which an earlier empty page may have marked as finished or
        // disabled.
        refreshLayout.resetNoMoreData();//重置无更多数据
        refreshLayout.setEnableLoadMore(true);
        pageNum = 1;
        mPresenter.getOrderList(pageNum, routeStartCode, routeEndCode, orderBy,
                truckLengthCode,
                carModelCode,
                shipDateType, false);
    }

    @Override
    public void dirctByTypes(List<DirctByTypeVo> dirctByTypeVos, String type) {
        // Dictionary responses go through the same dispatcher as cached lists, so the car_length
        // then vehicle_type chain runs the same way either way.
        dispatchDirctByTypes(dirctByTypeVos, type);
    }

    @Override
    public void driverConstractGoods(String json) {
        // The presenter's string result is handed straight to the dialog, which is shown at once.
        new CallPhoneDialog(activity, json).show();
    }

    @Override
    public void getGoodsList(FindGoodsVo result) {
        // Set only once a response has arrived, so the empty view is not attached during the first
        // load.
        rcView.setEmptyView(llEmpty);
        // Page 1 replaces the list and later pages append; for example, a refresh after three
        // loaded pages drops them all before the new page is added.
        if (pageNum == 1)
            itemList.clear();
        goodsResult = result;
        if (goodsResult != null && goodsResult.getRecords() != null &&
                goodsResult.getRecords().size() > 0
        ) {

            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // Each record is added with the item_findgoodsrc layout and bound by the presenter's
            // setList, so row content is decided there.
            itemList.addItems(R.layout.item_findgoodsrc, goodsResult.getRecords())
                    .addOnBind(R.layout.item_findgoodsrc, new OnBindViewListener() {
                        @Override
                        public void onBindChildViewData(BaseViewHolder holder, Object item, int position, List<Object> payloads) {
                            mPresenter.setList(holder, (FindGoodsVo.RecordsBean) item, position, payloads);
                        }

                    });


        } else {
            // Handles an empty or null page. If rows from earlier pages remain, the footer shows
            // no more data; if the list is empty, load-more is turned off so the empty view stands
            // alone. For example, page 3 returning no records while 40 rows are shown ends with
            // the no-more-data footer.
            refreshLayout.finishRefresh(true);
            if (pageNum == 1)
                itemList.clear();
            if (adapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();//没有更多数据
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }

        }
        // Runs on both branches, so a cleared page 1 with no records also refreshes the display.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getGoodsListFailure() {
        // On failure both indicators are closed as unsuccessful; the items are left as they were
        // and a page advanced by load-more is stepped back.
        if (pageNum > 1)
            pageNum -= 1;
        // Set here too, so a first load that fails still gets the empty view over an empty list.
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
    }

    @Override
    public void getCityDataSuccess(List<CityInfoBeanVo> citys, int level) {

    }

    @OnClick({R.id.imgbtnBack, R.id.tvFilter, R.id.tvOrderby})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgbtnBack:
                finish();
                break;
            case R.id.tvFilter:  //筛选
                // A cached car-length list skips its request and goes straight to the dispatcher;
                // otherwise the presenter's answer arrives through dirctByTypes.
                if (AppDataCache.getInstance().getCarLength()!=null) {
                    dispatchDirctByTypes(AppDataCache.getInstance().getCarLength(),"car_length");
                } else {
                    mPresenter.getDirctByType("car_length");
                }
                break;
            case R.id.tvOrderby://排序
                // Built on each click. The current option's label is derived from whether orderBy
                // is empty.
                List<String> ListBubble = new ArrayList<>();
                ListBubble.add("智能排序");
                ListBubble.add("时间排序");
                new PopupHelper().showTopPopsOrderBy(activity, ListBubble, TextUtils.isEmpty(orderBy) ? "智能排序" : "时间排序", llArea, rcView, new PopupHelper.StringPickListener() {
                    @Override
                    public void onItemClick(String name) {
                        // Any label other than the smart-sort one selects time sort.
                        if ("智能排序".equals(name)) {
                            orderBy = "";
                        } else {
                            orderBy = "0";
                        }
                        tvOrderby.setText(name);
                        // Restarts from page 1, so getGoodsList replaces the list.
                        pageNum = 1;
                        mPresenter.getOrderList(pageNum, routeStartCode, routeEndCode, orderBy,
                                truckLengthCode,
                                carModelCode,
                                shipDateType, false);
                    }
                }, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }
                });
                break;
        }
    }

    /**
     * Works in two steps: a car_length list is stored and triggers the vehicle_type request, and
     * the vehicle_type list then opens the filter popup with both lists. Types other than these
     * two are ignored.
     */
    private void dispatchDirctByTypes(List<DirctByTypeVo> dirctDatas, String type) {
        if ("car_length".equals(type)) {
            carLengthList = dirctDatas;
            mPresenter.getDirctByType("vehicle_type");
        }
        if ("vehicle_type".equals(type)) { //车型
            // The current codes and date label are passed so the popup can start from the present
            // filter.
            new PopupHelper().showTopPopsFilterNew(activity,
                    carLengthList,
                    dirctDatas,
                    truckLengthCode,
                    carModelCode,
                    shipDate,
                    llArea,
                    rcView,
                    new PopupHelper.FilterListener() {
                        @Override
                        public void onItemClick(String truckcodeT, String truckName, String modelcodeT,
                                                String modelName, String shipDate) {
                            // All five values are replaced together, so a field cleared in the
                            // popup is cleared here as well.
                            truckLengthCode = truckcodeT;
                            carModelCode = modelcodeT;
                            truckLengthName = truckName;
                            carModelName = modelName;
                            // Qualified because the listener parameter of the same name shadows
                            // the field.
                            GoodsSrcListActivity.this.shipDate = shipDate;
                            // Date labels other than these three, including a cleared date, leave
                            // shipDateType null.
                            shipDateType = null;
                            if ("今天".equals(shipDate)) {
                                shipDateType = 0;
                            }
                            if ("明天".equals(shipDate)) {
                                shipDateType = 1;
                            }
                            if ("明天以后".equals(shipDate)) {
                                shipDateType = 2;
                            }
                            // Like the sort popup, this restarts from page 1.
                            pageNum = 1;
                            mPresenter.getOrderList(pageNum, routeStartCode, routeEndCode, orderBy,
                                    truckLengthCode,
                                    carModelCode,
                                    shipDateType, false);
                            // Emptiness is judged on the codes and the date, but the label is
                            // built from the names.
                            if (TextUtils.isEmpty(truckcodeT) && TextUtils.isEmpty(modelcodeT) && TextUtils.isEmpty(shipDate)) {
                                tvFilter.setText("筛选");
                            } else {
                                // Later checks overwrite earlier ones, so the label ends as the
                                // fullest combination. With only a truck name T and a date D it is
                                // set to T, then D, then "T,D"; with all three set it ends as
                                // "T,M,D".
                                if (!TextUtils.isEmpty(truckName)) {
                                    tvFilter.setText(truckName);
                                }
                                if (!TextUtils.isEmpty(modelName)) {
                                    tvFilter.setText(modelName);
                                }
                                if (!TextUtils.isEmpty(shipDate)) {
                                    tvFilter.setText(shipDate);
                                }
                                if (!TextUtils.isEmpty(modelName) && !TextUtils.isEmpty(truckName)) {
                                    tvFilter.setText(truckName + "," + modelName);
                                }
                                if (!TextUtils.isEmpty(modelName) && !TextUtils.isEmpty(shipDate)) {
                                    tvFilter.setText(modelName + "," + shipDate);
                                }
                                if (!TextUtils.isEmpty(truckName) && !TextUtils.isEmpty(shipDate)) {
                                    tvFilter.setText(truckName + "," + shipDate);
                                }
                                if (!TextUtils.isEmpty(shipDate) && !TextUtils.isEmpty(modelName) && !TextUtils.isEmpty(truckName)) {
                                    tvFilter.setText(truckName + "," + modelName + "," + shipDate);
                                }
                            }

                        }

                    },
                    new PopupWindow.OnDismissListener() {
                        @Override
                        public void onDismiss() {

                        }
                    });
        }
    }

}
