/*
 * Handles proof of loading and unloading. Photos are uploaded first, and the returned image list
 * is sent with a time in the confirm request. Photos already sent can be listed by type.
 */
package com.eldetix.greatblessdriver.ui.presenter;

import android.content.Context;

import com.eldetix.greatblessdriver.ui.view.OrderLoadUnloadDetailView;
import com.eldetix.logisticsbase.bean.UploadImgBean;

import java.util.List;

/**
 * 装货/卸货：上传照片后确认，或查看已传的照片
 */
public class OrderLoadUnloadDetailPresenter extends OrderBasePresenter<OrderLoadUnloadDetailView> {

    public OrderLoadUnloadDetailPresenter(Context context) {
        super(context);
    }

    //已上传的图片，type "ZH" 装货，"XH" 卸货
    public void getImageListRequest(String goodsId, String type) {
        // On error only a toast is shown; the view gets no failure call.
        request(service().imageList(body("goodsId", goodsId, "type", type)), true, "获取图片失败",
                data -> mView.getImageListSuccess(data), null);
    }

    //上传图片
    public void uploadPicture(List<String> paths) {
        upload(paths, data -> mView.uploadPictureSuccess(data));
    }

    //确认装货
    public void loadGoodsConfirmRequest(String goodsId, String priceId, String time, List<UploadImgBean> imgs) {
        // Loading and unloading send the same fields to different endpoints, and both report
        // success through loadGoodsSuccess.
        request(service().loadGoodsConfirm(body("goodsId", goodsId, "priceId", priceId, "time", time, "imgs", imgs)),
                true, "确认装货失败", data -> mView.loadGoodsSuccess(data), null);
    }

    //确认卸货
    public void unloadGoodsConfirmRequest(String goodsId, String priceId, String time, List<UploadImgBean> imgs) {
        request(service().unloadGoodsConfirm(body("goodsId", goodsId, "priceId", priceId, "time", time, "imgs", imgs)),
                true, "确认卸货失败", data -> mView.loadGoodsSuccess(data), null);
    }
}
