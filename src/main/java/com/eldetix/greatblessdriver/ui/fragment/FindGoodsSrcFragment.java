/*
 * Shows a paged, pull-to-refresh list of goods sources that can be filtered by start city, end
 * city, sort order, and a combined car length, vehicle type and pickup day filter. Each filter tab
 * opens a PopupHelper popup, and a pick stores the new filter values in fields and calls
 * autoRefresh. onRefresh and onLoadMore send those fields with pageIndex to
 * GoodsSourcePresenter.getOrderList. Results come back through the GoodsSearchView callbacks,
 * which update goodsDataList and end the refresh or load-more state. The tab lists filterTextViews
 * and filterArrows share indexes 0 to 3 with filterExpanded, and initViews must fill them before
 * any tab is toggled.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.cache.AppDataCache;
import com.eldetix.greatblessdriver.dialog.CallPhoneDialog;
import com.eldetix.greatblessdriver.helper.PopupHelper;
import com.eldetix.greatblessdriver.presenter.GoodsSourcePresenter;
import com.eldetix.greatblessdriver.view.GoodsSearchView;
import com.eldetix.logisticsbase.event.BaseEvent;
import com.eldetix.logisticsbase.event.MessageEvent;
import com.eldetix.network.vo.CityInfoBeanVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.FindGoodsVo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.app.App;
import com.valsavan.base.widget.EmptyRecyclerView;
import com.valsavan.base.widget.adapter.AdapterDataList;
import com.valsavan.base.widget.adapter.OnBindChildViewListener;
import com.valsavan.base.widget.adapter.RecyclerAdapter;
import com.valsavan.base.widget.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找货
 */
@Route(path = "/driver/findGoodsSrcFragment")
public class FindGoodsSrcFragment extends BaseFragment<GoodsSourcePresenter> implements GoodsSearchView, OnRefreshListener, OnLoadMoreListener {


    @BindView(R.id.rcView)
    EmptyRecyclerView rcView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tvTitle1)
    TextView tvTitle1;
    @BindView(R.id.tvTitle2)
    TextView tvTitle2;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.tvCityStart)
    TextView tvCityStart;
    @BindView(R.id.ivCityStart)
    ImageView ivCityStart;
    @BindView(R.id.tvCityEnd)
    TextView tvCityEnd;
    @BindView(R.id.ivCityEnd)
    ImageView ivCityEnd;
    @BindView(R.id.tvOrderby)
    TextView tvOrderby;
    @BindView(R.id.ivOrderby)
    ImageView ivOrderby;
    @BindView(R.id.tvFilter)
    TextView tvFilter;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.llArea)
    LinearLayout llArea;
    /**
     * Last response handed to getGoodsList; may be null when the request returned nothing.
     */
    private FindGoodsVo goodsVo;

    /**
     * Inflated once and reused across view recreation; onDestroyView detaches it from its old
     * parent so createView can hand the same view back.
     */
    private View rootView;
    /**
     * One-based page number sent with each request. onRefresh resets it to 1, onLoadMore raises it
     * before the request, and getGoodsListFailure lowers it only when above 1. Example: a
     * load-more moves it from 2 to 3, the request fails, and it returns to 2, so the next
     * load-more asks for page 3 again.
     */
    private int pageIndex = 1;
    /**
     * Tab labels and arrows in tab order (0 start city, 1 end city, 2 sort, 3 filter), matching
     * the indexes of filterExpanded; both lists are filled in initViews.
     */
    private List<TextView> filterTextViews = new ArrayList<>();
    private List<ImageView> filterArrows = new ArrayList<>();
    /**
     * Backing data of goodsAdapter; cleared when page 1 arrives and appended to on later pages.
     */
    private AdapterDataList goodsDataList = new AdapterDataList();
    private RecyclerAdapter goodsAdapter;
    private String startProvinceCode;
    /**
     * City codes sent with every list request; an empty string means no city restriction, which is
     * the "全国" choice.
     */
    private String startCityCode = "";
    private String endProvinceCode;
    private String endCityCode = "";
    /**
     * Last picked province and city per direction, passed back to the city popup to preselect
     * them.
     */
    private CityInfoBeanVo startProvince, startCity;
    private CityInfoBeanVo endProvince, endCity;

    /**
     * List shown in the city popup, with a "全国" entry kept at index 0; the name check on index 0
     * keeps it from being inserted twice.
     */
    private List<CityInfoBeanVo> cityList;

    public static FindGoodsSrcFragment newInstance(Bundle args) {
        FindGoodsSrcFragment fragment = new FindGoodsSrcFragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }

    /**
     * Answer to presenter.getCityDatas(type), where type 1 is the start city and 2 the end city.
     * It prepends "全国" when missing, then opens the popup for the same direction. cityList.get(0)
     * requires a non-empty list.
     */
    @Override
    public void getCityDataSuccess(List<CityInfoBeanVo> list, int type) {
        this.cityList = list;
        if(!"全国".equals(cityList.get(0).getName())){
            CityInfoBeanVo cityData = new CityInfoBeanVo();
            cityData.setName("全国");
            cityList.add(0, cityData);
        }
        showCityPopup(type);
    }

    /**
     * Ends both refresh and load-more with a failure state and undoes the page step made by
     * onLoadMore, so pageIndex again names the last page that loaded.
     */
    @Override
    public void getGoodsListFailure() {
        rcView.setEmptyView(llEmpty);
        refreshLayout.finishRefresh(false);
        refreshLayout.finishLoadMore(false);
        if (pageIndex > 1) {
            pageIndex--;
        }
    }

    /**
     * Page 1 replaces the list and later pages append to it. With no records, load-more shows "no
     * more data" if earlier items exist; otherwise load-more is switched off and the empty view
     * shows. Example: page 1 brings 10 records, so the list is cleared and 10 are added; page 2
     * brings none, so with 10 items shown the footer reports no more data. Needs goodsAdapter,
     * which exists only after initViews.
     */
    @Override
    public void getGoodsList(FindGoodsVo vo) {
        rcView.setEmptyView(llEmpty);
        if (pageIndex == 1) {
            goodsDataList.clear();
        }
        this.goodsVo = vo;
        if (goodsVo == null || goodsVo.getRecords() == null || goodsVo.getRecords().size() <= 0) {
            refreshLayout.finishRefresh(true);
            if (pageIndex == 1) {
                goodsDataList.clear();
            }
            if (goodsAdapter.getItemCount() > 0) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                refreshLayout.finishLoadMore(true);
                refreshLayout.setEnableLoadMore(false);
            }
        } else {
            refreshLayout.finishRefresh(true);
            refreshLayout.finishLoadMore(true);
            // Each record uses item_findgoodsrc, and its binding is handed to presenter.setList.
            goodsDataList.addItems(R.layout.item_findgoodsrc, goodsVo.getRecords())//添加数据
                    .addOnBind(R.layout.item_findgoodsrc, new OnBindChildViewListener() {
                        @Override
                        public void onBindChildViewData(RecyclerViewHolder holder, Object data, int position, List<Object> partialList) {
                            presenter.setList(holder, (FindGoodsVo.RecordsBean) data, position, partialList);
                        }
                    });
        }
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_find_goodsrc, null);
        }
        return rootView;
    }

    @Override
    public void initPresenter() {
        presenter = new GoodsSourcePresenter();
        presenter.attachView(this, context);
    }

    /**
     * firstLoad lets initViews run only once, so listeners, tab lists and the EventBus
     * registration are not set up twice.
     */
    @Override
    protected void initData() {
        if (firstLoad) {
            initViews();
            firstLoad = false;
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Dictionary results go through onDirctByTypeResult, which chains the car_length request into
     * the vehicle_type request.
     */
    @Override
    public void dirctByTypes(List<DirctByTypeVo> list, String type) {
        onDirctByTypeResult(list, type);
    }

    /**
     * Opens a call dialog for the phone number the presenter returns.
     */
    @Override
    public void driverConstractGoods(String phoneNumber) {
        new CallPhoneDialog(context, phoneNumber).show();
    }

    /**
     * Detaching rootView lets the next createView attach the cached view to a new container.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * Unregisters in onDestroy rather than onDestroyView, matching the one-time registration in
     * initViews, so events arrive for the fragment's whole lifetime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only a MessageEvent whose type is 8209 triggers a list refresh; all other events are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (event instanceof MessageEvent) {
            MessageEvent msg = (MessageEvent) event;
            switch (msg.getMessageType()) {
                case 8209:
                    refresh();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances the page before the request. If a load-more fails, getGoodsListFailure steps
        // pageIndex back.
        pageIndex++;
        // Sends the same filter fields that onRefresh sends, so every page of one list uses the
        // same query.
        presenter.getOrderList(pageIndex, startCityCode, endCityCode, sortType, carLength, vehicleType, pickupDay, true);
    }

    /**
     * Undoes the "no more data" footer and the disabled load-more that getGoodsList may have set
     * on an empty page. Resetting pageIndex to 1 makes getGoodsList clear the old items.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshLayout.resetNoMoreData();
        refreshLayout.setEnableLoadMore(true);//打开上拉加载功能
        pageIndex = 1;
        presenter.getOrderList(pageIndex, startCityCode, endCityCode, sortType, carLength, vehicleType, pickupDay, true);
    }

    /**
     * Every popup tab highlights itself before its popup opens, and the popup's dismiss listener
     * toggles it back.
     */
    @OnClick({R.id.tvCityStart, R.id.tvCityEnd, R.id.tvOrderby, R.id.tvFilter, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvCityStart:
                toggleFilterTab(0);
                // Uses the cached city list when it is non-empty; otherwise the presenter loads it
                // and getCityDataSuccess opens the popup with the same type (1 for start, 2 for
                // end).
                if (AppDataCache.getInstance().getCityList() == null || AppDataCache.getInstance().getCityList().size() <= 0) {
                    presenter.getCityDatas(1);
                } else {
                    cityList = AppDataCache.getInstance().getCityList();
                    if (!"全国".equals(cityList.get(0).getName())) {
                        CityInfoBeanVo cityData = new CityInfoBeanVo();
                        cityData.setName("全国");
                        cityList.add(0, cityData);
                    }
                    showCityPopup(1);
                }
                break;
            case R.id.tvCityEnd:
                toggleFilterTab(1);
                if (AppDataCache.getInstance().getCityList() == null || AppDataCache.getInstance().getCityList().size() <= 0) {
                    presenter.getCityDatas(2);
                } else {
                    cityList = AppDataCache.getInstance().getCityList();
                    if (!"全国".equals(cityList.get(0).getName())) {
                        CityInfoBeanVo cityData = new CityInfoBeanVo();
                        cityData.setName("全国");
                        cityList.add(0, cityData);
                    }
                    showCityPopup(2);
                }
                break;
            case R.id.tvOrderby:
                toggleFilterTab(2);
                List<String> sortTypes = new ArrayList<>();
                sortTypes.add("智能排序");
                sortTypes.add("时间排序");
                // The preselected entry comes from sortType: a non-empty value means "时间排序".
                // Picking "智能排序" stores "" and anything else stores "0", then autoRefresh reloads
                // the list from page 1.
                new PopupHelper().showTopPopsOrderBy(context, sortTypes, !TextUtils.isEmpty(sortType)?"时间排序":"智能排序", llArea, rcView, new PopupHelper.StringPickListener() {
                    @Override
                    public void onItemClick(String selectedItem) {
                        if ("智能排序".equals(selectedItem)) {
                            sortType = "";
                        } else {
                            sortType = "0";
                        }
                        tvOrderby.setText(selectedItem);
                        SmartRefreshLayout mRefreshLayout = refreshLayout;
                        if (mRefreshLayout != null) {
                            mRefreshLayout.autoRefresh();
                        }
                    }
                }, new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Tab 2 was expanded when the popup opened, so toggling it here collapses
                        // it.
                        toggleFilterTab(2);
                    }
                });
                break;
            case R.id.tvFilter:
                toggleFilterTab(3);
                // With cached car lengths, the car_length request is skipped, but
                // onDirctByTypeResult still requests vehicle_type before the filter popup opens.
                if (AppDataCache.getInstance().getCarLength() != null) {
                    onDirctByTypeResult(AppDataCache.getInstance().getCarLength(), "car_length");
                    return;
                }
                presenter.getDirctByType("car_length");
                break;
            case R.id.tvRight:
                ARouter.getInstance()
                        .build("/driver/findGoodSrcRecordActivity").navigation();
                break;
        }
    }

    /**
     * 刷新新数据
     */
    public void refresh() {
        // refreshLayout is null-checked because refresh can be called by an EventBus event.
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * "" means smart sort and "0" means time sort; the value is sent as the sort argument of
     * getOrderList.
     */
    private String sortType = "";
    //车辆类型
    private String vehicleType = "";
    /**
     * Car length and vehicle type codes from the filter popup; an empty string means no
     * restriction.
     */
    private String carLength = "";
    /**
     * null means no pickup-day filter; 0, 1 and 2 come from "今天", "明天" and "明天以后". pickupDayText
     * keeps the chosen label so the popup can preselect it.
     */
    private Integer pickupDay = null;
    private String pickupDayText = "";
    /**
     * Holds the car_length result until the vehicle_type result arrives, since the filter popup
     * needs both lists.
     */
    List<DirctByTypeVo> carLengthDicts = new ArrayList<>();
    List<DirctByTypeVo> dirctByTypeVoList = new ArrayList<>();
    private CityPickerView cityPicker = new CityPickerView();
    private boolean firstLoad = true;
    /**
     * Expanded state per tab, indexed like filterTextViews; after any toggleFilterTab call at most
     * one entry is true.
     */
    private boolean[] filterExpanded = new boolean[]{false, false, false, false};

    /**
     * type 1 edits the start city and type 2 the end city. The pick listener runs three checks in
     * order, so later ones overwrite earlier ones. A "全国" province clears the codes. A province
     * and city that are both non-null set the codes from them. A null province clears the codes
     * and shows "全国". Example: "全国" with a null city leaves both codes empty, so the request is
     * not restricted by city. Every pick then triggers autoRefresh.
     */
    private void showCityPopup(int type) {
        new PopupHelper().showTopPopSingleCity(getActivity(), this.cityList, type == 1 ? startProvince : endProvince, type == 1 ? startCity : endCity, llArea, rcView, new PopupHelper.CityPickListener() {
            @Override
            public void onItemClick(CityInfoBeanVo selectedProvince, CityInfoBeanVo selectedCity) {
                if (selectedProvince != null) {
                    if ("全国".equals(selectedProvince.getName())) {
                        if (type == 1) {
                            if("全国".equals(selectedProvince.getName())){
                                tvCityStart.setText(selectedProvince.getName());
                                tvTitle1.setText(selectedProvince.getName());
                            }else{
                                tvCityStart.setText(selectedCity.getName());
                                tvTitle1.setText(selectedCity.getName());
                            }
                            startProvinceCode = "";
                            startCityCode = "";
                            startProvince = selectedProvince;
                            startCity = selectedCity;
                        } else {
                            if("全国".equals(selectedProvince.getName())){
                                tvCityEnd.setText(selectedProvince.getName());
                                tvTitle2.setText(selectedProvince.getName());
                            }else{
                                tvCityEnd.setText(selectedCity.getName());
                                tvTitle2.setText(selectedCity.getName());
                            }
                            endProvinceCode = "";
                            endCityCode = "";
                            endProvince = selectedProvince;
                            endCity = selectedCity;
                        }
                    }
                }

                if (selectedProvince != null && selectedCity != null) {
                    if (type == 1) {
                        startProvinceCode = selectedProvince.getCode();
                        startCityCode = selectedCity.getCode();
                        startProvince = selectedProvince;
                        startCity = selectedCity;
                        tvCityStart.setText(selectedCity.getName());
                        tvTitle1.setText(selectedCity.getName());
                    } else {
                        endProvinceCode = selectedProvince.getCode();
                        endCityCode = selectedCity.getCode();
                        endProvince = selectedProvince;
                        endCity = selectedCity;
                        tvCityEnd.setText(selectedCity.getName());
                        tvTitle2.setText(selectedCity.getName());
                    }
                }

                if (selectedProvince == null) {
                    if (type == 1) {
                        startCity = selectedCity;
                        startProvince = selectedProvince;
                        startCityCode = "";
                        startProvinceCode = "";
                        tvCityStart.setText("全国");
                        tvTitle1.setText("全国");
                    } else {
                        endCity = selectedCity;
                        endProvince = selectedProvince;
                        endCityCode = "";
                        endProvinceCode = "";
                        tvCityEnd.setText("全国");
                        tvTitle2.setText("全国");
                    }
                }

                SmartRefreshLayout mRefreshLayout = refreshLayout;
                if (mRefreshLayout != null) {
                    mRefreshLayout.autoRefresh();
                }
            }
        }, context, type, new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Collapses the first expanded tab; toggleFilterTab also resets every other tab.
                for (int i = 0; i < filterExpanded.length; i++) {
                    if (filterExpanded[i]) {
                        toggleFilterTab(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Registers with EventBus only if not yet registered and attaches goodsAdapter to
     * goodsDataList. autoRefresh starts the first page load through onRefresh. The tab lists are
     * filled in index order: start city, end city, sort, filter.
     */
    private void initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(App.instance);
        rcView.setLayoutManager(layoutManager);
        goodsAdapter = new RecyclerAdapter(context, goodsDataList);
        //设置adapter
        rcView.setAdapter(goodsAdapter);
        refreshLayout.setEnableRefresh(true);//启用刷新
        refreshLayout.setEnableLoadMore(true);//启用加载
        refreshLayout.setEnableFooterFollowWhenNoMoreData(true);//完全加载,显示加载更多
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.autoRefresh();//自动刷新
        filterTextViews.add(tvCityStart);
        filterTextViews.add(tvCityEnd);
        filterTextViews.add(tvOrderby);
        filterTextViews.add(tvFilter);
        filterArrows.add(ivCityStart);
        filterArrows.add((ivCityEnd));
        filterArrows.add(ivOrderby);
        filterArrows.add(ivFilter);
    }

    /**
     * Two steps: a car_length result is stored and triggers the vehicle_type request. The
     * vehicle_type result opens the filter popup with both lists and the current picks. Other
     * types do nothing.
     */
    private void onDirctByTypeResult(List<DirctByTypeVo> list, String type) {
        if ("car_length".equals(type)) {
            this.carLengthDicts = list;
            presenter.getDirctByType("vehicle_type");
        }
        if ("vehicle_type".equals(type)) {
            new PopupHelper().showTopPopsFilterNew(context, carLengthDicts, list, this.carLength, this.vehicleType, pickupDayText, llArea, rcView, new PopupHelper.FilterListener() {
                @Override
                public void onItemClick(String codeCarLength, String selectedItemCarLength, String codeVehicle, String selectedItemVehicle, String selectedItemPickup) {
                    // Each pickup label maps to a pickupDay value; an unknown non-empty label
                    // leaves the previous pickupDay in place.
                    carLength = codeCarLength;
                    vehicleType = codeVehicle;
                    pickupDayText = selectedItemPickup;
                    if(TextUtils.isEmpty(selectedItemPickup)){
                        pickupDay = null;
                    }
                    if("今天".equals(selectedItemPickup)){
                        pickupDay = 0;
                    }
                    if("明天".equals(selectedItemPickup)){
                        pickupDay = 1;
                    }
                    if("明天以后".equals(selectedItemPickup)){
                        pickupDay = 2;
                    }
                    // With no picks the tab shows "筛选". Otherwise each later setText overwrites
                    // the earlier ones, so the label ends as the widest combination that is
                    // present. Example: car length A and pickup "今天" without a vehicle type gives
                    // first "A", then "今天", and finally "A,今天".
                    if(TextUtils.isEmpty(codeCarLength) && TextUtils.isEmpty(codeVehicle) && TextUtils.isEmpty(selectedItemPickup)){
                        tvFilter.setText("筛选");
                    }else{
                        if(!TextUtils.isEmpty(selectedItemCarLength)){
                            tvFilter.setText(selectedItemCarLength);
                        }
                        if(!TextUtils.isEmpty(selectedItemVehicle)){
                            tvFilter.setText(selectedItemVehicle);
                        }
                        if(!TextUtils.isEmpty(selectedItemPickup)){
                            tvFilter.setText(selectedItemPickup);
                        }
                        if(!TextUtils.isEmpty(selectedItemVehicle) && !TextUtils.isEmpty(selectedItemCarLength)){
                            tvFilter.setText(selectedItemCarLength+","+selectedItemVehicle);
                        }
                        if(!TextUtils.isEmpty(selectedItemVehicle) && !TextUtils.isEmpty(selectedItemPickup)){
                            tvFilter.setText(selectedItemVehicle+","+selectedItemPickup);
                        }
                        if(!TextUtils.isEmpty(selectedItemCarLength) && !TextUtils.isEmpty(selectedItemPickup)){
                            tvFilter.setText(selectedItemCarLength+","+selectedItemPickup);
                        }
                        if(!TextUtils.isEmpty(selectedItemPickup) && !TextUtils.isEmpty(selectedItemVehicle) && !TextUtils.isEmpty(selectedItemCarLength)){
                            tvFilter.setText(selectedItemCarLength+","+selectedItemVehicle+","+selectedItemPickup);
                        }
                    }
                    SmartRefreshLayout mRefreshLayout = refreshLayout;
                    if (mRefreshLayout != null){
                        mRefreshLayout.autoRefresh();
                    }
                }

            }, new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Collapses the filter tab when its popup closes.
                    toggleFilterTab(3);
                }
            });
        }
    }

    /**
     * 点击筛选框时切换图标和字体颜色
     *
     * @param selectedIndex 当前选中的筛选框：0-出发城市，1-到达城市，2-排序，3-筛选
     */
    private void toggleFilterTab(int selectedIndex) {
        // Flips the chosen tab, then forces every other tab to collapsed colors and arrows.
        // Example: with tab 0 expanded, toggleFilterTab(2) expands 2 and resets 0; calling it
        // again collapses 2.
        if (filterExpanded[selectedIndex]) {
            // 如果已经展开，则收起
            filterExpanded[selectedIndex] = false;
            filterTextViews.get(selectedIndex).setTextColor(Color.parseColor("#343434"));
            filterArrows.get(selectedIndex).setImageResource(R.mipmap.goods_src_arrow_down);
        } else {
            // 如果未展开，则展开
            filterExpanded[selectedIndex] = true;
            filterTextViews.get(selectedIndex).setTextColor(Color.parseColor("#FA4336"));
            filterArrows.get(selectedIndex).setImageResource(R.mipmap.icon_drop_down_orange);
        }

        // 收起其他已展开的筛选框
        for (int i = 0; i < filterExpanded.length; i++) {
            if (i != selectedIndex) {
                filterTextViews.get(i).setTextColor(Color.parseColor("#343434"));
                filterArrows.get(i).setImageResource(R.mipmap.goods_src_arrow_down);
                filterExpanded[i] = false;
            }
        }
    }
}
