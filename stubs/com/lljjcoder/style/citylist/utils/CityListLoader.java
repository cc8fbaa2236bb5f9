// Stand-in for the city picker (com.lljjcoder, a fork typed on the app's CityInfoBeanVo): holds the city tree the
// app downloaded (provinces, each with its cities, each with its districts).
package com.lljjcoder.style.citylist.utils;

import com.eldetix.network.vo.CityInfoBeanVo;

import java.util.ArrayList;
import java.util.List;

public class CityListLoader {

    private static final CityListLoader INSTANCE = new CityListLoader();

    private List<CityInfoBeanVo> cityList = new ArrayList<>();

    public static CityListLoader getInstance() {
        return INSTANCE;
    }

    public void loadCityData(List<CityInfoBeanVo> list) {
        cityList = list == null ? new ArrayList<CityInfoBeanVo>() : new ArrayList<>(list);
    }

    /** The whole tree (its top level is the provinces). */
    public List<CityInfoBeanVo> getCityListData() {
        return cityList;
    }

    /** The provinces. */
    public List<CityInfoBeanVo> getProListData() {
        return cityList;
    }
}
