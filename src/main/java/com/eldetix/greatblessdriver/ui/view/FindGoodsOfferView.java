package com.eldetix.greatblessdriver.ui.view;

import com.eldetix.network.vo.DriverDetailVo;
import com.valsavan.base.BaseView;

/**
 * 对货源报价
 */
public interface FindGoodsOfferView extends BaseView {
    //司机信息，用来预填车牌和姓名
    void getDriverDetailSuccess(DriverDetailVo vo);

    //报价成功，带回报价、其他费用和油卡金额
    void addPriceSuccess(float quotaPrice, float otherPrice, float oilPrice);
}
