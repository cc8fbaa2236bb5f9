/*
 * Lets the user pick a province, then a city, then a district from the city tree held by
 * CityInfoManager, shown as three tabs, each over its own RecyclerView. initData wires the three
 * adapters first and only then fills the province list, because loadProvinces drives
 * provinceAdapter. Tapping a row that has children rebuilds the next level's list and moves to the
 * next tab, while the select*Tab methods swap the visible list and tab styling based on
 * currentLevel. The selected*Index fields and each adapter's click position together record the
 * current pick, with -1 meaning nothing chosen.
 */
package com.eldetix.greatblessdriver.city_selector;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import io.github.florent37.shapeofview.shapes.RoundRectView;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.manager.CityInfoManager;
import com.eldetix.greatblessdriver.city_selector.adapter.SelectAddressScreenAdapter;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.utils.PinyinUtil;
import com.eldetix.logisticsbase.utils.StatusBarUtil2;
import com.eldetix.network.vo.CityInfoBeanVo;
import com.valsavan.base.BasePresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 装卸货地址选择页
 */
public class LoadUnLoadSelectActivity extends MBaseActivity<BasePresenter> {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_load_unload_select;
    }

    @BindView(R.id.view_loadUnloadSelect_statusBar)
    View mViewStatus;

    @BindView(R.id.tv_loadUnloadSelect_provinceValue)
    TextView mTvProvinceValue;
    @BindView(R.id.view_loadUnloadSelect_provinceLine)
    RoundRectView mViewProvinceLine;

    @BindView(R.id.tv_loadUnloadSelect_cityValue)
    TextView mTvCityValue;
    @BindView(R.id.view_loadUnloadSelect_cityLine)
    RoundRectView mViewCityLine;

    @BindView(R.id.tv_loadUnloadSelect_areaValue)
    TextView mTvAreaValue;
    @BindView(R.id.view_loadUnloadSelect_areaLine)
    RoundRectView mViewAreaLine;

    @BindView(R.id.rv_loadUnloadSelect_province)
    RecyclerView mRvProvince;
    @BindView(R.id.rv_loadUnloadSelect_city)
    RecyclerView mRvCity;
    @BindView(R.id.rv_loadUnloadSelect_area)
    RecyclerView mRvArea;

    @BindView(R.id.layout_loadUnloadSelect_provinceBody)
    LinearLayout mLayoutProvinceBody;
    @BindView(R.id.layout_loadUnloadSelect_cityBody)
    LinearLayout mLayoutCityBody;
    @BindView(R.id.layout_loadUnloadSelect_areaBody)
    LinearLayout mLayoutAreaBody;

    /**
     * Source tree for the province level; it stays an empty list when the manager has no cities,
     * which leaves the province list empty.
     */
    private List<CityInfoBeanVo> allCities = new ArrayList<>();
    /**
     * The three list instances below are handed to the adapters at setup and afterwards only
     * cleared and refilled, never reassigned.
     */
    private List<CityInfoBeanVo> provinces = new ArrayList<>();
    private List<CityInfoBeanVo> cities = new ArrayList<>();
    private List<CityInfoBeanVo> areas = new ArrayList<>();

    private SelectAddressScreenAdapter provinceAdapter;
    private SelectAddressScreenAdapter cityAdapter;
    private SelectAddressScreenAdapter areaAdapter;

    private FirstLetterComparator provinceComparator;
    private FirstLetterComparator cityComparator;
    private FirstLetterComparator areaComparator;

    /**
     * Index of the current pick in provinces, cities and areas; -1 means none. The tab guards
     * refuse the city tab while no province is picked, and the district tab while no city is
     * picked.
     */
    private int selectedProvinceIndex = -1;
    private int selectedCityIndex = -1;
    private int selectedAreaIndex = -1;

    /**
     * Which tab is shown: 0 province, 1 city, 2 district. The select*Tab methods read it to know
     * which tab's styling and list to undo before switching.
     */
    private int currentLevel = 0;

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil2.setStatusBarHeight(mViewStatus);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both a null and an empty manager list keep the default empty allCities.
        if (CityInfoManager.getInstance().getCityList() != null && CityInfoManager.getInstance().getCityList().size() > 0) {
            allCities = CityInfoManager.getInstance().getCityList();
        }

        // The adapters must exist before loadProvinces, which calls
        // provinceAdapter.setItemClickPosition and notifyDataSetChanged.
        setupProvinceList();
        setupCityList();
        setupAreaList();

        loadProvinces();
    }

    @OnClick({R.id.iv_loadUnloadSelect_exit,
            R.id.layout_loadUnloadSelect_provinceBody,
            R.id.layout_loadUnloadSelect_cityBody,
            R.id.layout_loadUnloadSelect_areaBody,
            R.id.layout_loadUnloadSelect_searchBody})
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_loadUnloadSelect_exit:
                finish();
                break;
            case R.id.layout_loadUnloadSelect_provinceBody:
                selectProvinceTab();
                break;
            case R.id.layout_loadUnloadSelect_cityBody:
                selectCityTab();
                break;
            case R.id.layout_loadUnloadSelect_areaBody:
                selectAreaTab();
                break;
            case R.id.layout_loadUnloadSelect_searchBody:
                // Opens the search screen by its ARouter path; this activity is not finished, so
                // it stays on the back stack.
                ARouter.getInstance().build("/driver/selectAddressSearchActivity").navigation();
                break;
        }
    }

    /**
     * 点击省份tab
     */
    private void selectProvinceTab() {
        // There is nothing to go back to until a province is picked, and no work to do if the
        // province tab is already showing.
        if (selectedProvinceIndex < 0 || currentLevel == 0) {
            return;
        }
        mTvProvinceValue.setTextColor(Color.parseColor("#FA4336"));
        mViewProvinceLine.setVisibility(View.VISIBLE);
        // Only the tab being left is restored to the default text colour and hidden underline, and
        // its list is swapped for the province list.
        if (currentLevel == 1) {
            mTvCityValue.setTextColor(Color.parseColor("#343434"));
            mViewCityLine.setVisibility(View.INVISIBLE);
            mRvCity.setVisibility(View.GONE);
            mRvProvince.setVisibility(View.VISIBLE);
        } else if (currentLevel == 2) {
            mTvAreaValue.setTextColor(Color.parseColor("#343434"));
            mViewAreaLine.setVisibility(View.INVISIBLE);
            mRvArea.setVisibility(View.GONE);
            mRvProvince.setVisibility(View.VISIBLE);
        }
        currentLevel = 0;
    }

    /**
     * 点击城市tab
     */
    private void selectCityTab() {
        if (selectedProvinceIndex < 0 || currentLevel == 1) {
            return;
        }
        // Each time the city tab opens, the province tab label is set to the name of the picked
        // province.
        mTvProvinceValue.setText(provinces.get(selectedProvinceIndex).getName());
        mTvCityValue.setTextColor(Color.parseColor("#FA4336"));
        mViewCityLine.setVisibility(View.VISIBLE);
        if (currentLevel == 0) {
            mTvProvinceValue.setTextColor(Color.parseColor("#343434"));
            mViewProvinceLine.setVisibility(View.INVISIBLE);
            mRvProvince.setVisibility(View.GONE);
            mRvCity.setVisibility(View.VISIBLE);
        } else if (currentLevel == 2) {
            mTvAreaValue.setTextColor(Color.parseColor("#343434"));
            mViewAreaLine.setVisibility(View.INVISIBLE);
            mRvArea.setVisibility(View.GONE);
            mRvCity.setVisibility(View.VISIBLE);
        }
        currentLevel = 1;
    }

    /**
     * 点击区县tab
     */
    private void selectAreaTab() {
        // A city must be picked first. loadCities resets selectedCityIndex to -1, so after a new
        // province is picked the district tab stays locked until a city is tapped.
        if (selectedCityIndex < 0 || currentLevel == 2) {
            return;
        }
        mTvCityValue.setText(cities.get(selectedCityIndex).getName());
        mTvAreaValue.setTextColor(Color.parseColor("#FA4336"));
        mViewAreaLine.setVisibility(View.VISIBLE);
        if (currentLevel == 0) {
            mTvProvinceValue.setTextColor(Color.parseColor("#343434"));
            mViewProvinceLine.setVisibility(View.INVISIBLE);
            mRvProvince.setVisibility(View.GONE);
            mRvArea.setVisibility(View.VISIBLE);
        } else if (currentLevel == 1) {
            mTvCityValue.setTextColor(Color.parseColor("#343434"));
            mViewCityLine.setVisibility(View.INVISIBLE);
            mRvCity.setVisibility(View.GONE);
            mRvArea.setVisibility(View.VISIBLE);
        }
        currentLevel = 2;
    }

    private void setupProvinceList() {
        mRvProvince.setLayoutManager(new LinearLayoutManager(this));
        provinceAdapter = new SelectAddressScreenAdapter(R.layout.item_load_unload_address_select, provinces);
        provinceAdapter.setItemClickPosition(selectedProvinceIndex);//设置已经选的item下标
        provinceAdapter.setSelectTimeCallback(new SelectAddressScreenAdapter.ItemClickCallback() {
            @Override
            public void itemClickCallback(int position) {
                selectedProvinceIndex = position;
                // A province whose children are null becomes the pick directly and the view stays
                // on this tab; a province with a non-empty child list opens the city tab.
                if (provinces.get(selectedProvinceIndex).getChildren() != null) {
                    if (provinces.get(selectedProvinceIndex).getChildren().size() > 0) {
                        //是否是第一次操作
                        int clickPosition = provinceAdapter.getItemClickPosition();
                        // The adapter's click position still holds the previous highlight here,
                        // since it is only updated below; -1 means this is the first pick.
                        if (clickPosition >= 0) {
                            // Picking a different province, e.g. highlight at 3 and tap 5,
                            // rebuilds cities from province 5, opens the city tab, moves the
                            // highlight to 5 and redraws rows 3 and 5.
                            if (clickPosition != position) {
                                loadCities();
                                selectCityTab();
                                provinceAdapter.setItemClickPosition(selectedProvinceIndex);
                                provinceAdapter.notifyItemChanged(clickPosition);
                                provinceAdapter.notifyItemChanged(selectedProvinceIndex);
                            } else {
                                // Tapping the province that is already picked just reopens the
                                // city tab and keeps the existing city pick.
                                selectCityTab();
                            }
                        } else {
                            loadCities();
                            selectCityTab();
                            provinceAdapter.setItemClickPosition(selectedProvinceIndex);
                            provinceAdapter.notifyItemChanged(selectedProvinceIndex);
                        }
                    }
                } else {
                    // With no child list, the city level is emptied and both lower labels go back
                    // to their prompts. Clearing selectedCityIndex also locks the district tab.
                    cities.clear();
                    selectedCityIndex = -1;
                    cityAdapter.setItemClickPosition(-1);
                    cityAdapter.notifyDataSetChanged();
                    mTvCityValue.setText("选择市级");
                    mTvAreaValue.setText("选择区县");
                    int clickPosition = provinceAdapter.getItemClickPosition();
                    provinceAdapter.setItemClickPosition(selectedProvinceIndex);
                    provinceAdapter.notifyItemChanged(clickPosition);
                    provinceAdapter.notifyItemChanged(selectedProvinceIndex);
                }
            }
        });
        mRvProvince.setAdapter(provinceAdapter);
    }

    private void setupCityList() {
        mRvCity.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new SelectAddressScreenAdapter(R.layout.item_load_unload_address_select, cities);
        cityAdapter.setItemClickPosition(selectedCityIndex);//设置已经选的item下标
        cityAdapter.setSelectTimeCallback(new SelectAddressScreenAdapter.ItemClickCallback() {
            @Override
            public void itemClickCallback(int position) {
                selectedCityIndex = position;
                // This follows the same flow as the province list one level down: a city with
                // children opens the district tab, and districts are reloaded only when the pick
                // changed.
                if (cities.get(selectedCityIndex).getChildren() != null) {
                    if (cities.get(selectedCityIndex).getChildren().size() > 0) {
                        //是否是第一次操作
                        int clickPosition = cityAdapter.getItemClickPosition();
                        if (clickPosition >= 0) {
                            if (clickPosition != position) {
                                loadAreas();
                                selectAreaTab();
                                cityAdapter.setItemClickPosition(selectedCityIndex);
                                cityAdapter.notifyItemChanged(clickPosition);
                                cityAdapter.notifyItemChanged(selectedCityIndex);
                            } else {
                                selectAreaTab();
                            }
                        } else {
                            loadAreas();
                            selectAreaTab();
                            cityAdapter.setItemClickPosition(selectedCityIndex);
                            cityAdapter.notifyItemChanged(selectedCityIndex);
                        }
                    }
                } else {
                    // A city without children is only highlighted; the district list and the
                    // current tab are left as they are.
                    int clickPosition = cityAdapter.getItemClickPosition();
                    cityAdapter.setItemClickPosition(selectedCityIndex);
                    cityAdapter.notifyItemChanged(clickPosition);
                    cityAdapter.notifyItemChanged(selectedCityIndex);
                }
            }
        });
        mRvCity.setAdapter(cityAdapter);
    }

    private void setupAreaList() {
        mRvArea.setLayoutManager(new LinearLayoutManager(this));
        areaAdapter = new SelectAddressScreenAdapter(R.layout.item_load_unload_address_select, areas);
        areaAdapter.setItemClickPosition(selectedAreaIndex);
        areaAdapter.setSelectTimeCallback(new SelectAddressScreenAdapter.ItemClickCallback() {
            @Override
            public void itemClickCallback(int position) {
                selectedAreaIndex = position;
                int clickPosition = areaAdapter.getItemClickPosition();
                // Tapping the district that is already highlighted skips the redraw, but its name
                // is still written to the label below.
                if (clickPosition >= 0) {
                    if (clickPosition != position) {
                        areaAdapter.setItemClickPosition(selectedAreaIndex);
                        areaAdapter.notifyItemChanged(clickPosition);
                        areaAdapter.notifyItemChanged(selectedAreaIndex);
                    }
                } else {
                    areaAdapter.setItemClickPosition(selectedAreaIndex);
                    areaAdapter.notifyItemChanged(selectedAreaIndex);
                }
                mTvAreaValue.setText(areas.get(selectedAreaIndex).getName());
            }
        });
        mRvArea.setAdapter(areaAdapter);
    }

    private void loadProvinces() {
        provinceComparator = new FirstLetterComparator();
        // Each province's firstLetter is set before sorting with provinceComparator. The list is
        // appended to without being cleared, and this method is called only from initData.
        for (CityInfoBeanVo item : allCities) {
            String firstLetter = PinyinUtil.getPinyinFirstLetter(item.getName()).toUpperCase();
            // Names containing 重庆 get C in place of what PinyinUtil returns.
            if (item.getName().contains("重庆")) {
                firstLetter = "C";
            }
            // setFirstLetter writes onto the same objects held in allCities, because provinces
            // stores those items rather than new ones.
            item.setFirstLetter(firstLetter);
            provinces.add(item);
        }
        Collections.sort(provinces, provinceComparator);
        provinceAdapter.setItemClickPosition(selectedProvinceIndex);
        provinceAdapter.notifyDataSetChanged();
        mRvProvince.setVisibility(View.VISIBLE);
        mRvCity.setVisibility(View.GONE);
        mRvArea.setVisibility(View.GONE);
    }

    private void loadCities() {
        // The list is rebuilt from the picked province's children. Callers reach this only after
        // checking that the child list is non-null and non-empty.
        cities.clear();
        cityComparator = new FirstLetterComparator();
        for (CityInfoBeanVo item : provinces.get(selectedProvinceIndex).getChildren()) {
            item.setFirstLetter(PinyinUtil.getPinyinFirstLetter(item.getName()).toUpperCase());
            cities.add(item);
        }
        Collections.sort(cities, cityComparator);
        // Any earlier city pick is dropped and both lower labels go back to their prompts, which
        // also locks the district tab.
        selectedCityIndex = -1;
        cityAdapter.setItemClickPosition(-1);
        cityAdapter.notifyDataSetChanged();
        mTvCityValue.setText("选择市级");
        mTvAreaValue.setText("选择区县");
    }

    private void loadAreas() {
        areas.clear();
        areaComparator = new FirstLetterComparator();
        // selectedCityIndex is already set to the tapped city, whose children were checked as
        // non-empty before this call.
        for (CityInfoBeanVo item : cities.get(selectedCityIndex).getChildren()) {
            item.setFirstLetter(PinyinUtil.getPinyinFirstLetter(item.getName()).toUpperCase());
            areas.add(item);
        }
        Collections.sort(areas, areaComparator);
        areaAdapter.setItemClickPosition(-1);
        areaAdapter.notifyDataSetChanged();
        // This method switches the visible list to districts itself. The tab styling is left to
        // selectAreaTab, which the click handlers call right after.
        mRvProvince.setVisibility(View.GONE);
        mRvCity.setVisibility(View.GONE);
        mRvArea.setVisibility(View.VISIBLE);
        mTvAreaValue.setText("选择区县");
    }

}
