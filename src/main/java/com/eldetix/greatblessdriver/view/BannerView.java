/*
 * Callback contract for a screen that receives the loaded banner list.
 */
package com.eldetix.greatblessdriver.view;

import com.eldetix.network.vo.BannerVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface BannerView extends BaseView {

    //获取轮播图成功
    void getBannerSuccess(List<BannerVo> banner);
}
