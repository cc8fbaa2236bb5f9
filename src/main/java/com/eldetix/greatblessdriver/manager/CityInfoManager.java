/*
 * A process-wide singleton that returns the city list held in AppDataCache, read fresh on each
 * call so it reflects whatever the cache holds at that moment.
 */
package com.eldetix.greatblessdriver.manager;

import com.eldetix.greatblessdriver.cache.AppDataCache;
import com.eldetix.network.vo.CityInfoBeanVo;

import java.util.List;

/**
 * 城市数据（省-市-区）。数据就是 AppDataCache 里缓存的城市列表，获取城市字典后即可读到。
 */
public class CityInfoManager {
    private static final CityInfoManager INSTANCE = new CityInfoManager();

    public static CityInfoManager getInstance() {
        return INSTANCE;
    }

    public List<CityInfoBeanVo> getCityList() {
        return AppDataCache.getInstance().getCityList();
    }
}
