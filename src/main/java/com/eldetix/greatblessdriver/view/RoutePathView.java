/*
 * Receives RoutePathPresenter results: a route page or a failure, a deleted row's position, and
 * delete completion.
 */
package com.eldetix.greatblessdriver.view;

import com.eldetix.network.vo.RoutePathVo;
import com.valsavan.base.BaseView;

public interface RoutePathView extends BaseView {
    //获得路线列表
    void getGoodsList(RoutePathVo routePathVo);

    void getGoodsListFailure();

    void deletePath(int position);

    void deleteItemSuccess();

}
