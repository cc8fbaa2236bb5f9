/*
 * View callbacks for driver information: uploads return their list with the caller's tag, and
 * loaded details arrive whole. Add and update hand the parameter object back, and typed lookup
 * lists come with filedName.
 */
package com.eldetix.greatblessdriver.view;

import com.eldetix.network.paramvo.AddDriverParamVo;
import com.eldetix.network.vo.DirctByTypeVo;
import com.eldetix.network.vo.DriverDetailVo;
import com.eldetix.network.vo.UploadVo;
import com.valsavan.base.BaseView;

import java.util.List;

public interface DriverInfoView extends BaseView {

    //上传图片成功
    void uploadPicSuccess(List<UploadVo> uploadList, int tag);

    //添加司机信息
    void addDriver(AddDriverParamVo addDriverParamVo);

    //修改司机信息
    void updateDriverInfo(AddDriverParamVo addDriverParamVo);

    //获得司机信息
    void getDriverDetailSuccess(DriverDetailVo driverDetailVo);

    //获得指定类型数据
    void dirctByTypes(List<DirctByTypeVo> dirctByTypeVoList, String filedName);
}
