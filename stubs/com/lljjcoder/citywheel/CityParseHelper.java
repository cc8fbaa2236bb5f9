// Stand-in for the city picker (com.lljjcoder, a fork typed on the app's CityInfoBeanVo): the city tree the
// CityPickerView shows.
package com.lljjcoder.citywheel;

import com.eldetix.network.vo.CityInfoBeanVo;

import java.util.ArrayList;
import java.util.List;

public class CityParseHelper {

    private static final CityParseHelper INSTANCE = new CityParseHelper();

    private List<CityInfoBeanVo> provinces = new ArrayList<>();

    public static CityParseHelper getInstance() {
        return INSTANCE;
    }

    public void initData(List<CityInfoBeanVo> list) {
        provinces = list == null ? new ArrayList<CityInfoBeanVo>() : new ArrayList<>(list);
    }

    public List<CityInfoBeanVo> getProvinceList() {
        return provinces;
    }
}
