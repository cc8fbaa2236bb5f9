/*
 * A city search screen, reached through the router path below, that prepares a sorted city list
 * and watches its input box. initData copies the city list from CityInfoManager when it is
 * non-empty, and sortCities tags each city with an uppercase first letter before sorting the
 * cities into sortedCityList. initView hands the status bar view to StatusBarUtil2 and adds a text
 * watcher that only logs each change.
 */
package com.eldetix.greatblessdriver.city_selector;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.manager.CityInfoManager;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.utils.PinyinUtils;
import com.eldetix.logisticsbase.utils.StatusBarUtil2;
import com.eldetix.network.vo.CityInfoBeanVo;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Route(path = "/driver/selectAddressSearchActivity")
public class SelectAddressSearchActivity extends MBaseActivity<BasePresenter> {
    @BindView(R.id.view_selectAddressSearch_statusBar)
    View mViewStatus;
    @BindView(R.id.iv_selectAddressSearch_exit)
    ImageView mIvExit;
    @BindView(R.id.et_selectAddressSearch_input)
    EditText mEtInput;
    @BindView(R.id.iv_selectAddressSearch_clear)
    ImageView mIvClear;
    @BindView(R.id.rv_selectAddressSearch_result)
    RecyclerView mRvResult;



    private List<CityInfoBeanVo> cityList=new ArrayList<>();
    private List<CityInfoBeanVo> sortedCityList=new ArrayList<>();
    private List<CityInfoBeanVo> searchResults=new ArrayList<>();
    private List<CityInfoBeanVo> matchedCities=new ArrayList<>();
    private FirstLetterComparator comparator;
    private int selectedIndex=-1;
    private int lastIndex=-1;
    private int pendingIndex=-1;



    private List<CityInfoBeanVo> recentCities=new ArrayList<>();



    @Override
    protected void initData(Bundle savedInstanceState) {
        // If the manager's list is null or empty, cityList stays an empty list and sortCities then
        // has nothing to sort.
        if (CityInfoManager.getInstance().getCityList()!=null && CityInfoManager.getInstance().getCityList().size()>0){
            // sortCities calls setFirstLetter on the elements of whatever list getCityList
            // returned here.
            cityList=CityInfoManager.getInstance().getCityList();
        }
        // sortedCityList is appended to and not cleared, so each call adds every city again.
        sortCities();




    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil2.setStatusBarHeight(mViewStatus);




        // Only onTextChanged does anything, and it just logs the text; the other two callbacks are
        // empty.
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                LogUtil.i("temp","charSequence:"+charSequence);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    private void sortCities() {

        comparator=new FirstLetterComparator();
        for (CityInfoBeanVo cityInfoBeanVo : cityList) {
            // Upper-casing puts cities whose first letter comes back as "b" or "B" in the same
            // group.
            String firstLetter= PinyinUtils.getPinyinFirstLetter(cityInfoBeanVo.getName()).toUpperCase();
            // 重庆 is pronounced "Chongqing", so it is filed under C
            if (cityInfoBeanVo.getName().contains("重庆")){
                firstLetter="C";
            }
            cityInfoBeanVo.setFirstLetter(firstLetter);
            sortedCityList.add(cityInfoBeanVo);
        }
        // Collections.sort is stable, so cities that the comparator treats as equal keep their
        // order from cityList.
        Collections.sort(sortedCityList,comparator);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_select_address_search;
    }

    @Override
    public void initPresenter() {

    }
}
