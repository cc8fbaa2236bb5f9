/*
 * Sorts CityInfoBeanVo items by their first letter, using that value's own compareTo.
 */
package com.eldetix.greatblessdriver.city_selector;

import com.eldetix.network.vo.CityInfoBeanVo;

import java.util.Comparator;

/**
 * 按拼音首字母排序城市
 */
public class FirstLetterComparator implements Comparator<CityInfoBeanVo> {

    @Override
    public int compare(CityInfoBeanVo o1, CityInfoBeanVo o2) {
        // Equal letters return 0, which leaves their relative order to the sort.
        return o1.getFirstLetter().compareTo(o2.getFirstLetter());
    }
}
