/*
 * Callbacks for goods search: collection by id, and result pages or their failure. City lists come
 * tagged with an int type, and typed lookup lists come with filedName.
 */
package com.eldetix.greatblessdriver.view;

import com.eldetix.network.vo.CityInfoBeanVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.FindGoodsVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface GoodsSearchView extends BaseView {

    //揽货成功
    void driverConstractGoods(String id);

    //获得货源列表
    void getGoodsList(FindGoodsVo findGoodsVo);

    //获得城市列表
    void getCityDataSuccess(List<CityInfoBeanVo> cityList, int type);

    //获得指定类型数据
    void dirctByTypes(List<DirctByTypeVo> dirctByTypeVoList, String filedName);

    void getGoodsListFailure();
}
