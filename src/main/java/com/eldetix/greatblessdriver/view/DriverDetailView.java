/*
 * Callbacks for the driver detail screen; DriverDetailPresenter passes loaded details to
 * getDriverDetailSuccess.
 */
package com.eldetix.greatblessdriver.view;

import com.eldetix.network.vo.DriverDetailVo;
import com.valsavan.base.BaseView;

public interface DriverDetailView extends BaseView {
    //获取司机信息
    void getDriverDetailSuccess(DriverDetailVo driverDetailVo);

    void logout();
}
