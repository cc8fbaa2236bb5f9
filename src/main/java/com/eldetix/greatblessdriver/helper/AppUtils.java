/*
 * Static helpers that read the app's own version from PackageManager and open a city picker. Both
 * initCityPicker overloads follow the same flow. They work out which province, city and area names
 * to preselect, then install a listener that forwards the user's choice to a CityPickCallback with
 * the caller's tag. They then apply one fixed look through CityConfig and show the picker. The
 * six-argument overload resolves the preselection from codes, while the three-argument one always
 * uses the first entries of the loaded list.
 */
package com.eldetix.greatblessdriver.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citylist.utils.CityListLoader;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.eldetix.network.vo.CityInfoBeanVo;

import java.util.List;

public class AppUtils {


    /**
     * Returns versionName from this app's own PackageInfo, or null if the lookup throws; the
     * exception is only logged under the VersionInfo tag.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * Same lookup as getAppVersionName but returns versionCode, with 0 standing for a failed
     * lookup.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionCode;
    }

    /**
     * Codes select the preselected names top-down: province by proviceCode, then a city inside it
     * by cityCode, then an area inside that city by areaCode. A level whose code is empty or not
     * found leaves that name and every lower one null. For example, a matching province with an
     * empty cityCode gives a province name with city and area null, and those nulls go into the
     * config as they are.
     */
    public static void initCityPicker(int tag, CityPickerView mPicker, CityPickCallback callback,
                                      String proviceCode, String cityCode, String areaCode) {
        // The loader's province list, where each entry holds its cities as children and each city
        // holds its areas.
        List<CityInfoBeanVo> provinceList = CityListLoader.getInstance().getProListData();
        String province = null;
        String city = null;
        String area = null;
        // Only an empty proviceCode takes the default branch; a non-empty code that matches
        // nothing leaves all three names null rather than falling back to the first entries.
        if (!TextUtils.isEmpty(proviceCode)) {
            // 按编码查找已选的省、市、区名称
            for (CityInfoBeanVo provinceVo : provinceList) {
                if (!TextUtils.isEmpty(proviceCode) && provinceVo.getCode().equals(proviceCode)) {
                    province = provinceVo.getName();
                    List<CityInfoBeanVo> cityList = provinceVo.getChildren();
                    for (CityInfoBeanVo cityVo : cityList) {
                        if (!TextUtils.isEmpty(cityCode) && cityVo.getCode().equals(cityCode)) {
                            city = cityVo.getName();
                            List<CityInfoBeanVo> areaList = cityVo.getChildren();
                            for (CityInfoBeanVo vo : areaList) {
                                if (!TextUtils.isEmpty(areaCode) && vo.getCode().equals(areaCode)) {
                                    area = vo.getName();
                                    break;
                                }
                            }
                            break;
                        }
                    }
                    // Each break stops at the first matching code, so duplicate codes resolve to
                    // the earliest entry in list order.
                    break;
                }
            }
        } else {
            //设置默认选择地址
            CityInfoBeanVo provinceVo = provinceList.get(0);
            // The default path needs a non-empty province list and non-empty child lists at each
            // level, since get(0) on an empty list throws; the null checks only cover null
            // entries.
            if (provinceVo != null) {
                province = provinceVo.getName();
                CityInfoBeanVo cityVo = provinceVo.getChildren().get(0);
                if (cityVo != null) {
                    city = cityVo.getName();
                    CityInfoBeanVo areaVo = cityVo.getChildren().get(0);
                    if (areaVo != null) {
                        area = areaVo.getName();
                    }
                }
            }
        }
        // The listener captures tag and callback, so a selection reports the tag passed to this
        // call; with a null callback the choice is dropped.
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCancel() {
                // Cancel only runs the library's default handling; nothing reaches the callback.
                super.onCancel();
            }

            @Override
            public void onSelected(CityInfoBeanVo provinceVo, CityInfoBeanVo cityVo, CityInfoBeanVo areaVo) {
                super.onSelected(provinceVo, cityVo, areaVo);
                if (callback != null) {
                    callback.onSelected(provinceVo, cityVo, areaVo, tag);
                }
            }
        });
        // The builder seeds the wheels with the names found above; every other setting is fixed
        // text, colour or size, identical in both overloads.
        mPicker.setConfig(new CityConfig.Builder()
                .title("选择地区")
                .titleTextSize(18)
                .titleTextColor("#FFFFFF")
                .confirTextColor("#1677FF")
                .confirmText("确定")
                .confirmTextSize(15)
                .cancelTextColor("#1677FF")
                .cancelText("取消")
                .cancelTextSize(15)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                .showBackground(true)
                .visibleItemsCount(5)
                .province(province)
                .city(city)
                .district(area)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(false)
                .setLineColor("#aaaaaa")
                .setLineHeigh(1)
                .setShowGAT(false)
                .build());
        // Shown last, after the listener and config are in place.
        mPicker.showCityPicker();
    }

    /**
     * Behaves like the six-argument overload's default branch: it always preselects the first
     * province, its first city and that city's first area, with the same non-empty list
     * requirement.
     */
    public static void initCityPicker(int tag, CityPickerView mPicker, CityPickCallback callback) {
        List<CityInfoBeanVo> provinceList = CityListLoader.getInstance().getProListData();
        String province = null;
        String city = null;
        String area = null;
        //设置默认选择地址
        CityInfoBeanVo provinceVo = provinceList.get(0);
        if (provinceVo != null) {
            province = provinceVo.getName();
            CityInfoBeanVo cityVo = provinceVo.getChildren().get(0);
            if (cityVo != null) {
                city = cityVo.getName();
                CityInfoBeanVo areaVo = cityVo.getChildren().get(0);
                if (areaVo != null) {
                    area = areaVo.getName();
                }
            }
        }
        mPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onCancel() {
                super.onCancel();
            }

            @Override
            public void onSelected(CityInfoBeanVo provinceVo, CityInfoBeanVo cityVo, CityInfoBeanVo areaVo) {
                super.onSelected(provinceVo, cityVo, areaVo);
                if (callback != null) {
                    callback.onSelected(provinceVo, cityVo, areaVo, tag);
                }
            }
        });
        mPicker.setConfig(new CityConfig.Builder()
                .title("选择地区")
                .titleTextSize(18)
                .titleTextColor("#FFFFFF")
                .confirTextColor("#1677FF")
                .confirmText("确定")
                .confirmTextSize(15)
                .cancelTextColor("#1677FF")
                .cancelText("取消")
                .cancelTextSize(15)
                .setCityWheelType(CityConfig.WheelType.PRO_CITY)
                .showBackground(true)
                .visibleItemsCount(5)
                .province(province)
                .city(city)
                .district(area)
                .provinceCyclic(false)
                .cityCyclic(false)
                .districtCyclic(false)
                .drawShadows(false)
                .setLineColor("#aaaaaa")
                .setLineHeigh(1)
                .setShowGAT(false)
                .build());
        mPicker.showCityPicker();
    }

    /**
     * Receives the chosen province, city and area entries plus the tag given to initCityPicker, so
     * one callback can tell several pickers apart.
     */
    public interface CityPickCallback {

        //返回选择的城市
        void onSelected(CityInfoBeanVo provinceVo, CityInfoBeanVo cityVo, CityInfoBeanVo areaVo, int tag);
    }
}
