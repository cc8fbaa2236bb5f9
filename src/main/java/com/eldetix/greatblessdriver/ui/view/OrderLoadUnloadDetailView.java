package com.eldetix.greatblessdriver.ui.view;

import com.valsavan.base.BaseView;

/**
 * 装货/卸货：上传照片、确认、查看已传照片。结果是服务器返回的 data（JSON 文本）。
 */
public interface OrderLoadUnloadDetailView extends BaseView {
    //图片上传完成，data 是上传后的图片列表
    void uploadPictureSuccess(String responseorder);

    //确认装货或卸货成功
    void loadGoodsSuccess(String response);

    //已上传的装/卸货图片
    void getImageListSuccess(String responseorder);
}
