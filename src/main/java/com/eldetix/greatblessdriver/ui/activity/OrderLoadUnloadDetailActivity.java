/*
 * Shows the load or unload details of one order and, in upload mode, lets the driver pick up to
 * ten photos and confirm the load or unload. Intent extras read in initData set the mode: loadType
 * chooses load or unload, and intentType chooses view or upload. They also fill the text fields,
 * and initView then sets the labels and the photo grid. In view mode the presenter fetches the
 * stored images and getImageListSuccess rebuilds the grid. In upload mode photos arrive through
 * the picker result, and the confirm button uploads them; uploadPictureSuccess then sends the
 * confirm request, and loadGoodsSuccess posts refresh events and closes. The adapter callbacks,
 * the picker result and the presenter callbacks all share photoPaths and imageInfoList, which must
 * stay index-aligned apart from the placeholder entry.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.amap.api.maps.model.LatLng;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.ui.presenter.OrderLoadUnloadDetailPresenter;
import com.eldetix.greatblessdriver.ui.adapter.OrderFeedbackAdapter;
import com.eldetix.greatblessdriver.ui.view.OrderLoadUnloadDetailView;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.bean.CommonImageDetailBean;
import com.eldetix.logisticsbase.bean.UploadImgBean;
import com.eldetix.logisticsbase.event.EventMessage;
import com.eldetix.logisticsbase.dialog.ConfirmCancelDialog;
import com.eldetix.logisticsbase.util.CoordinateUtils;
import com.eldetix.logisticsbase.util.StatusBarUtil2;
import com.eldetix.module_gaode_map.SelectMapLocationDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import photos.engine.PictureImageEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/driver/orderLoadUnloadDetailActivity")
public class OrderLoadUnloadDetailActivity extends MBaseActivity<OrderLoadUnloadDetailPresenter> implements OrderLoadUnloadDetailView {

    private OrderFeedbackAdapter feedbackAdapter;
    /**
     * Grid data: in upload mode index 0 holds an empty-string placeholder, so real photos start at
     * index 1; in view mode every entry is an image URL.
     */
    private List<String> photoPaths = new ArrayList<>();
    /**
     * Number of real photos shown in the counter text; in upload mode it is photoPaths.size()
     * minus the placeholder, e.g. placeholder plus 3 photos gives 3.
     */
    private int photoCount = 0;
    /**
     * Parsed result of the picture upload, passed on to the load or unload confirm request.
     */
    private List<UploadImgBean> uploadImgList = new ArrayList<>();
    /**
     * Preview entries for ImagePreview, one per real photo with no placeholder, so in upload mode
     * preview entry i matches adapter position i + 1.
     */
    private List<ImageInfo> imageInfoList = new ArrayList<>();

    private int loadType = 0;   //   0 装货  1 卸货
    private int intentType = 0;  //0 查看  1 上传
    /**
     * Order identifier sent with both the image-list request and the confirm request; stays null
     * if the extra is missing.
     */
    private String goodsId;
    private String priceId;
    /**
     * Display strings default to empty so the text views get an empty value when the extra is
     * absent.
     */
    private String timeValue = "";
    private String addressValue = "";
    private String finishTimeValue = "";
    /**
     * Destination coordinates arrive as strings and are parsed with Double.parseDouble only when
     * navigating, so the default "0" still parses when the extras are absent.
     */
    private String latitude = "0";
    private String longitude = "0";

    /* **************************** 控件绑定 ******************************** */
    @BindView(R.id.view_includeDefaultTitle_statusBar)
    View mViewStatus;
    @BindView(R.id.iv_includeDefaultTitle_exit)
    ImageView mIvExit;
    @BindView(R.id.tv_includeDefaultTitle_title)
    TextView mTvTitle;
    @BindView(R.id.tv_orderLoadUnloadDetail_typeValue)
    TextView mTvTypeValue;
    @BindView(R.id.tv_orderLoadUnloadDetail_timeTips)
    TextView mTvTimeTips;
    @BindView(R.id.tv_orderLoadUnloadDetail_timeValue)
    TextView mTvTimeValue;
    @BindView(R.id.tv_orderLoadUnloadDetail_addressTips)
    TextView mTvAddressTips;
    @BindView(R.id.tv_orderLoadUnloadDetail_addressValue)
    TextView mTvAddressValue;
    @BindView(R.id.tv_orderLoadUnloadDetail_actualTimeTips)
    TextView mTvActualTimeTips;
    @BindView(R.id.tv_orderLoadUnloadDetail_actualTimeValue)
    TextView mTvActualTimeValue;
    @BindView(R.id.btn_orderLoadUnloadDetail_navigation)
    QMUIRoundButton mBtnNavigation;
    @BindView(R.id.tv_orderLoadUnloadDetail_photoNum)
    TextView mTvPhotoNum;
    @BindView(R.id.rv_orderLoadUnloadDetail_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.btn_orderLoadUnloadDetail_click1)
    QMUIRoundButton mBtnClick1;
    @BindView(R.id.btn_orderLoadUnloadDetail_click2)
    QMUIRoundButton mBtnClick2;


    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_order_load_unload_detail;
    }

    @Override
    public void initPresenter() {
        // The presenter's results come back through the OrderLoadUnloadDetailView callbacks
        // implemented below.
        mPresenter = new OrderLoadUnloadDetailPresenter(this);
        mPresenter.attachView(this, this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Both modes default to 0 (load, view only) when the caller omits the extra.
        loadType = getIntent().getIntExtra("loadType", 0);
        intentType = getIntent().getIntExtra("intentType", 0);
        if (getIntent().hasExtra("goodsId")) {
            goodsId = getIntent().getStringExtra("goodsId");
        }
        if (getIntent().hasExtra("priceId")) {
            priceId = getIntent().getStringExtra("priceId");
        }
        if (getIntent().hasExtra("timeValue")) {
            timeValue = getIntent().getStringExtra("timeValue");
        }
        if (getIntent().hasExtra("addressValue")) {
            addressValue = getIntent().getStringExtra("addressValue");
        }
        if (getIntent().hasExtra("finishTimeValue")) {
            finishTimeValue = getIntent().getStringExtra("finishTimeValue");
        }
        if (getIntent().hasExtra("latitude")) {
            latitude = getIntent().getStringExtra("latitude");
        }
        if (getIntent().hasExtra("longitude")) {
            longitude = getIntent().getStringExtra("longitude");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil2.setStatusBarHeight(mViewStatus);

        // The label helper writes the pending text first; it is then replaced by the finish time
        // when one was passed.
        if (loadType == 0) {
            //装货
            applyLoadLabels();

            if (StringUtils.isEmpty(finishTimeValue)) {
                mTvActualTimeValue.setText("待装货");
            } else {
                mTvActualTimeValue.setText(finishTimeValue);
            }
        } else {
            //卸货
            applyUnloadLabels();

            if (StringUtils.isEmpty(finishTimeValue)) {
                mTvActualTimeValue.setText("待卸货");
            } else {
                mTvActualTimeValue.setText(finishTimeValue);
            }
        }

        //上传图片
        if (intentType == 1) {
            // The placeholder must be added before the adapter is built so position 0 is the add
            // entry in upload mode.
            photoPaths.add("");
        }

        setupPhotoAdapter();

        // View mode hides both action buttons and asks for the stored images of this goodsId,
        // using "ZH" for load and "XH" for unload; the answer arrives in getImageListSuccess.
        if (intentType == 0) {
            mBtnClick1.setVisibility(View.INVISIBLE);
            mBtnClick2.setVisibility(View.INVISIBLE);

            if (loadType == 0) {
                mPresenter.getImageListRequest(goodsId, "ZH");
            } else {
                mPresenter.getImageListRequest(goodsId, "XH");
            }
        } else {
            mBtnClick1.setVisibility(View.VISIBLE);
            mBtnClick2.setVisibility(View.VISIBLE);
        }

        //修改值显示
        mTvTimeValue.setText(timeValue);
        mTvAddressValue.setText(addressValue);

    }

    /**
     * Sets every load-specific label, including the confirm button text; applyUnloadLabels is the
     * unload counterpart.
     */
    private void applyLoadLabels() {
        mTvTitle.setText("装货详情");
        mTvTypeValue.setText("装货");
        mTvTimeTips.setText("订单装货时间");
        mTvAddressTips.setText("装货地址");
        mTvActualTimeTips.setText("实际装货时间");
        mTvActualTimeValue.setText("待装货");
        mBtnClick2.setText("装货确认");
    }

    private void applyUnloadLabels() {
        mTvTitle.setText("卸货详情");
        mTvTypeValue.setText("卸货");
        mTvTimeTips.setText("订单卸货时间");
        mTvAddressTips.setText("卸货地址");
        mTvActualTimeTips.setText("实际卸货时间");
        mTvActualTimeValue.setText("待卸货");
        mBtnClick2.setText("卸货确认");
    }

    /**
     * Writes the counter as the load or unload prefix plus "(count/10)", e.g. 3 photos gives
     * "(3/10)"; callers must update photoCount first.
     */
    private void updatePhotoCountText() {
        if (loadType == 0) {
            mTvPhotoNum.setText("装货图片" + "(" + photoCount + "/10)");
        } else {
            mTvPhotoNum.setText("卸货图片" + "(" + photoCount + "/10)");
        }
    }

    /**
     * Builds a fresh adapter over photoPaths in a 3-column grid; the boolean passed is true only
     * in upload mode. It runs once from initView and again from getImageListSuccess after the list
     * is rebuilt.
     */
    private void setupPhotoAdapter() {
        mRvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        //此处作为选择图片与图片详情公用adapter,做此处理
        if (intentType == 0) {
            if (feedbackAdapter != null) {
                feedbackAdapter = null;
            }
            feedbackAdapter = new OrderFeedbackAdapter(R.layout.item_feedback_img, photoPaths, this, false, intentType);
        } else {
            if (feedbackAdapter != null) {
                feedbackAdapter = null;
            }
            feedbackAdapter = new OrderFeedbackAdapter(R.layout.item_feedback_img, photoPaths, this, true, intentType);

        }
        feedbackAdapter.setIFeedbackItemCallback(new OrderFeedbackAdapter.FeedbackItemCallback() {
            @Override
            public void addCallback() {
                // Only upload mode reacts: at ten photos a toast blocks further picking, otherwise
                // the permission request leads to the picker.
                if (intentType == 1) {
                    if (photoCount >= 10) {
                        ToastUtils.showShort("最多选择10张图片");
                    } else {
                        requestCameraPermission();
                    }
                }
            }

            @Override
            public void removeCallback(int position) {
                // Removes the tapped entry from both lists; imageInfoList is shifted by one
                // because it has no placeholder, e.g. adapter position 2 removes preview entry 1,
                // and the count again leaves out the placeholder.
                if (intentType == 1) {
                    photoPaths.remove(position);
                    if (intentType == 0) {
                        imageInfoList.remove(position);
                        photoCount = photoPaths.size();
                    } else {
                        imageInfoList.remove(position - 1);
                        photoCount = photoPaths.size() - 1;
                    }
                    feedbackAdapter.notifyDataSetChanged();
                    updatePhotoCountText();
                }
            }

            @Override
            public void lookCallback(int position) {
                // Maps the adapter position to the preview index: in upload mode position 1 is the
                // first photo, so position 3 opens preview entry 2; in view mode they are equal.
                int currentPosition = 0;
                if (intentType != 0) {
                    currentPosition = position - 1;
                } else {
                    currentPosition = position;
                }

                ImagePreview.getInstance()
                        .setContext(OrderLoadUnloadDetailActivity.this)

                        //指定要显示的图片
                        .setIndex(currentPosition)

                        //原图的路径
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        .setImageInfoList(imageInfoList)

                        .setShowDownButton(false)

                        //显示关闭按钮
                        .setShowCloseButton(true)

                        //是否可以滑动退出
                        .setEnableDragClose(true)

                        //是否可以点击退出
                        .setEnableClickClose(false)

                        //执行预览！！！
                        .start();
            }
        });
        mRvPhoto.setAdapter(feedbackAdapter);
    }

    /**
     * Opens the gallery with a camera option; maxSelectNum is 10 minus the photos already chosen,
     * e.g. 4 chosen allows 6 more. Request code 188 must match the case in onActivityResult.
     */
    private void openImagePicker() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(PictureImageEngine.getInstance())
                .maxSelectNum(10 - photoCount)
                .minSelectNum(1)
                .imageSpanCount(3)
                .compress(false)
                .isSingleDirectReturn(false)
                .previewImage(true)
                .isCamera(true)
                .isGif(true)
                .forResult(188);
    }

    /**
     * Asks for the camera permission, then subscribes to the rationale check for storage and
     * camera; the picker opens only when that inner observable emits and the camera permission was
     * granted. Errors in either step are ignored, so nothing happens then.
     */
    private void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        rxPermissions.shouldShowRequestPermissionRationale(OrderLoadUnloadDetailActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        if (granted) {
                                            openImagePicker();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {

                                    }

                                    @Override
                                    public void onComplete() {

                                    }
                                });
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @OnClick({R.id.iv_includeDefaultTitle_exit, R.id.btn_orderLoadUnloadDetail_navigation, R.id.btn_orderLoadUnloadDetail_click1, R.id.btn_orderLoadUnloadDetail_click2})
    protected void onViewClicked(View view) {
        // Exit and the first action button both just finish the activity; the navigation button
        // opens the map choice, and the second button starts the confirm flow.
        switch (view.getId()) {
            case R.id.iv_includeDefaultTitle_exit:
                finish();
                break;
            case R.id.btn_orderLoadUnloadDetail_navigation:

                showMapChooser();
                break;
            case R.id.btn_orderLoadUnloadDetail_click1:
                finish();
                break;
            case R.id.btn_orderLoadUnloadDetail_click2:
                // More than one entry is required because in upload mode index 0 is the
                // placeholder, so at least one real photo must be chosen before the dialog
                // appears.
                if (photoPaths.size() > 1) {
                    ConfirmCancelDialog confirmDialog = new ConfirmCancelDialog(this);
                    if (loadType == 0) {
                        confirmDialog.bindViewData("装货确认", "是否确认装货");
                    } else {
                        confirmDialog.bindViewData("卸货确认", "是否确认卸货");
                    }
                    confirmDialog.setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The upload result continues in uploadPictureSuccess, which sends the
                            // confirm request.
                            confirmDialog.dismiss();
                            //点击确认,上传图片
                            mPresenter.uploadPicture(photoPaths);
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            confirmDialog.dismiss();
                        }
                    });
                    confirmDialog.show();
                } else {
                    if (loadType == 0) {
                        ToastUtils.showShort("请选择装货图片");
                    } else {
                        ToastUtils.showShort("请选择卸货图片");
                    }
                }
                break;
            default:
        }
    }

    /* ****************************onActivityResult******************************** */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handles only the picker's code 188 and ignores results that are not RESULT_OK.
        switch (requestCode) {
            case 188:
                if (resultCode != RESULT_OK) {
                    break;
                }
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                List<String> photoList = new ArrayList<>();
                for (LocalMedia media : selectList) {
                    // Skips paths already in photoPaths so picking the same image again adds no
                    // duplicate, keeping both lists aligned.
                    if (isNotInPhotoList(media.getPath())) {
                        photoList.add(media.getPath());

                        //同时记录大图的地址,在查看详情大图的时候用
                        ImageInfo imageInfo = new ImageInfo();
                        imageInfo.setOriginUrl(media.getPath());
                        imageInfoList.add(imageInfo);
                    }
                }
                // New paths go after the existing ones, then the count is recomputed without the
                // placeholder, e.g. placeholder, 2 old and 3 new gives 5.
                photoPaths.addAll(photoList);
                feedbackAdapter.notifyDataSetChanged();
                photoCount = photoPaths.size() - 1;
                updatePhotoCountText();
                break;
            default:
        }
    }

    /**
     * Returns false on the first entry equal to the path and true when none matches.
     */
    private boolean isNotInPhotoList(String path) {
        for (String photoPath : photoPaths) {
            if (StringUtils.equals(photoPath, path)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void uploadPictureSuccess(String responseorder) {
        // Replaces uploadImgList with the parsed upload response and sends the load or unload
        // confirm for this goodsId and priceId, stamped with the current time from
        // TimeUtils.getNowString.
        uploadImgList.clear();
        uploadImgList = JSON.parseObject(responseorder, new TypeReference<List<UploadImgBean>>() {
        });

        if (loadType == 0) {
            mPresenter.loadGoodsConfirmRequest(goodsId, priceId, TimeUtils.getNowString(), uploadImgList);
        } else {
            mPresenter.unloadGoodsConfirmRequest(goodsId, priceId, TimeUtils.getNowString(), uploadImgList);
        }
    }

    @Override
    public void loadGoodsSuccess(String response) {
        // Shows the success toast for the current loadType, posts two EventMessage events with a
        // null payload, and closes the screen.
        if (loadType == 0) {
            ToastUtils.showShort("装货成功");
        } else {
            ToastUtils.showShort("卸货成功");
        }
        //发送刷新事件
        EventBus.getDefault().post(new EventMessage<>(8217, null));
        EventBus.getDefault().post(new EventMessage<>(8226, null));
        finish();
    }

    @Override
    public void getImageListSuccess(String responseorder) {
        // Rebuilds photoPaths (placeholder first in upload mode) by prefixing each stored URL with
        // the picture server host, and adds a matching preview entry to imageInfoList.
        List<CommonImageDetailBean> beans = JSON.parseObject(responseorder, new TypeReference<List<CommonImageDetailBean>>() {
        });
        photoPaths.clear();
        if (intentType == 1) {
            photoPaths.add("");
        }
        uploadImgList.clear();
        for (CommonImageDetailBean bean : beans) {
            photoPaths.add(common.net.base.config.ServerConfig.getPicServerHost() + bean.getUrl());

            //同时记录大图的地址,在查看详情大图的时候用
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setOriginUrl(common.net.base.config.ServerConfig.getPicServerHost() + bean.getUrl());
            imageInfoList.add(imageInfo);
        }
        // The count comes from imageInfoList.size(), and the adapter is rebuilt so the grid shows
        // the new list.
        photoCount = imageInfoList.size();
        updatePhotoCountText();

        setupPhotoAdapter();
    }


    /* ****************************选择地图相关******************************** */
    private void showMapChooser() {
        // Two fixed entries: position 0 routes to the AMap app and any other position to the
        // second app. Both parse the stored latitude and longitude, and Double.parseDouble throws
        // NumberFormatException if either string is not numeric.
        List<String> mapList = new ArrayList<>();
        mapList.add("高德地图");
        mapList.add("百度地图");
        SelectMapLocationDialog mapChooseDialog = new SelectMapLocationDialog(this, mapList);
        mapChooseDialog.setClickListener(new SelectMapLocationDialog.ItemClickListener() {
            @Override
            public void itemClickListener(int position) {
                if (position == 0) {
                    navigateWithGaode(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), addressValue);
                } else {
                    navigateWithBaidu(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude)), addressValue);
                }
            }
        });
        mapChooseDialog.show();
    }

    /**
     * Shows only a toast when the package is not installed. Otherwise it converts the point with
     * CoordinateUtils.GCJ2BD, because the URI declares coord_type bd09ll, and starts a
     * driving-direction intent with the address as destination name.
     */
    private void navigateWithBaidu(LatLng latLng, String endAddress) {
        if (!isAppInstalled("com.baidu.BaiduMap")) {

            Toast.makeText(this, "没有安装百度地图！", Toast.LENGTH_SHORT).show();

            return;

        }

        latLng = CoordinateUtils.GCJ2BD(latLng);

        Intent intent = new Intent();

        intent.setData(Uri.parse("baidumap://map/direction?destination=name:"
                + endAddress + "|latlng:" + latLng.latitude + "," + latLng.longitude +
                "&mode=driving&src=andr.demoapp&coord_type=bd09ll"));

        startActivity(intent);

    }

    /**
     * Shows a toast and stops when the app is missing. Otherwise it builds a route-plan URI from
     * the stored coordinates and address.
     */
    private void navigateWithGaode(LatLng latLng, String endAddress) {

        if (!isAppInstalled("com.autonavi.minimap")) {

            Toast.makeText(this, "没有安装高德地图！", Toast.LENGTH_SHORT).show();

            return;

        }
        //拼接高德路径规划 URI
        StringBuffer stringBuffer = new StringBuffer("androidamap://route/plan?")
                .append("sourceApplication=").append("amap");
        stringBuffer.append("&dlat=").append(latLng.latitude)
                .append("&dlon=").append(latLng.longitude)
                .append("&dname=" + endAddress)
                .append("&dev=").append(0)
                .append("&style=").append(2);
        Intent naviIntent = new Intent("android.intent.action.VIEW", Uri.parse(stringBuffer.toString()));
        // Restricting the VIEW intent to the checked package keeps any other app from handling the
        // URI.
        naviIntent.setPackage("com.autonavi.minimap");
        startActivity(naviIntent);
    }

    /**
     * 判断包是否安装
     *
     * @param packageName 包名
     * @return true：已安装  false：未安装
     */
    private boolean isAppInstalled(String packageName) {

        PackageManager packageManager = getPackageManager();

        // Scans every installed package name; a null list or no match yields false.
        List<PackageInfo> packageInfo = packageManager.getInstalledPackages(0);

        if (packageInfo != null) {

            for (int i = 0; i < packageInfo.size(); i++) {

                if (packageInfo.get(i).packageName.equals(packageName)) {

                    return true;

                }

            }

        }

        return false;

    }
}
