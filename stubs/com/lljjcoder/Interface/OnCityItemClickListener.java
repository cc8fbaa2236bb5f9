// Stand-in for the city picker (com.lljjcoder, a fork typed on the app's CityInfoBeanVo): told what was picked.
package com.lljjcoder.Interface;

import com.eldetix.network.vo.CityInfoBeanVo;

public class OnCityItemClickListener {

    /** district is null when the picker stops at the city level. */
    public void onSelected(CityInfoBeanVo province, CityInfoBeanVo city, CityInfoBeanVo district) {
    }

    public void onCancel() {
    }
}
