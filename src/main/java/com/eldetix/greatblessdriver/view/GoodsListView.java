/*
 * Callbacks for a goods list: the id of collected goods, a loaded page, or a failed load.
 */
package com.eldetix.greatblessdriver.view;

import com.eldetix.network.vo.FindGoodsVo;
import com.valsavan.base.BaseView;

public interface GoodsListView extends BaseView {

    //揽货成功
    void driverConstractGoods(String id);

    //获得货源列表
    void getGoodsList(FindGoodsVo findGoodsVo);

    void getGoodsListFailure();
}
