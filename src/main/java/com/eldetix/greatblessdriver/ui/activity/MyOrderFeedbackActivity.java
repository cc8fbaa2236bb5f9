/*
 * Lets a driver report an exception on an order: they pick one or more fixed categories, type a
 * note and attach up to ten photos, then submit through FeedbackPresenter. Photos come from the
 * picture selector through onActivityResult into photoPaths, whose first entry is an empty
 * placeholder used as the add cell, so photoCount is kept as the list size minus one. On submit,
 * the selected category values are joined into exceptionTypes. With photos, the presenter uploads
 * them first and uploadPictureSuccess then sends the report with the parsed image list; without
 * photos, the report goes out at once. feedbackExceptionSuccess posts an event and closes the
 * screen.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.ui.presenter.FeedbackPresenter;
import com.eldetix.greatblessdriver.ui.adapter.OrderFeedbackAdapter;
import com.eldetix.greatblessdriver.ui.view.FeedbackView;
import com.eldetix.logisticsbase.adapter.FeedbackTypeAdapter;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.bean.FeedbackTypeBean;
import com.eldetix.logisticsbase.bean.MyOrderBean;
import com.eldetix.logisticsbase.bean.UploadImgBean;
import com.eldetix.logisticsbase.event.EventMessage;
import com.eldetix.logisticsbase.utils.StatusBarUtil2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import photos.engine.PictureImageEngine;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/driver/myOrderFeedbackActivity")
public class MyOrderFeedbackActivity extends MBaseActivity<FeedbackPresenter> implements FeedbackView {
    @BindView(R.id.view_myOrderFeedback_status)
    View mViewStatus;
    @BindView(R.id.tv_myOrderFeedback_status)
    TextView mTvStatus;
    @BindView(R.id.et_myOrderFeedback_input)
    EditText mEtInput;
    @BindView(R.id.tv_myOrderFeedback_numValue)
    TextView mTvNumValue;
    @BindView(R.id.rv_myOrderFeedback_photo)
    RecyclerView mRvPhoto;
    @BindView(R.id.tv_myOrderFeedback_photoNum)
    TextView mTvPhotoNum;
    @BindView(R.id.rv_myOrderFeedback_type)
    RecyclerView mRvType;

    /**
     * The order passed in by the caller under the "orderInfo" extra; its status sets the header
     * text and its goods ID keys the submitted report.
     */
    private MyOrderBean orderBean;

    /**
     * Index 0 holds an empty placeholder added in initPhotoAdapter; the real picked image paths
     * follow it.
     */
    private List<String> photoPaths = new ArrayList<>();
    private OrderFeedbackAdapter photoAdapter;
    /**
     * Number of real photos; for example, the placeholder plus three paths gives 3. addCallback
     * and the selector's maxSelectNum both cap it at 10.
     */
    private int photoCount = 0;

    private List<FeedbackTypeBean> feedbackTypes = new ArrayList<>();
    private List<String> selectedTypeNames = new ArrayList<>();
    private FeedbackTypeAdapter typeAdapter;

    /**
     * Stays empty until an upload succeeds; on the no-photo path it is sent as held.
     */
    private List<UploadImgBean> uploadImgs = new ArrayList<>();

    /**
     * Comma-joined values of the selected categories. It is rebuilt on each submit and read again
     * by uploadPictureSuccess after the asynchronous upload, so it must be set before
     * uploadPicture is called.
     */
    private String exceptionTypes = "";

    @Override
    public void initPresenter() {
        mPresenter = new FeedbackPresenter(MyOrderFeedbackActivity.this);
        mPresenter.attachView(MyOrderFeedbackActivity.this, MyOrderFeedbackActivity.this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Casts the serialized extra. showOrderStatus and both submit paths dereference orderBean,
        // so the caller must supply it.
        orderBean = (MyOrderBean) getIntent().getSerializableExtra("orderInfo");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil2.setStatusBarHeight(mViewStatus);
        initPhotoAdapter();

        // 输入框监听
        mEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed characters, so "  ab " shows "2/300".
                int length = s.toString().trim().length();
                mTvNumValue.setText(length + "/" + 300);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        showOrderStatus();
        initFeedbackTypes();
    }


    /**
     * 初始化异常类型数据
     */
    private void initFeedbackTypes() {
        // The six categories start unselected; their order here is their order in the grid and in
        // exceptionTypes.
        FeedbackTypeBean zhHuo = new FeedbackTypeBean();
        zhHuo.setValue("装货异常");
        zhHuo.setSelect(false);
        FeedbackTypeBean yuShu = new FeedbackTypeBean();
        yuShu.setValue("运输异常");
        yuShu.setSelect(false);
        FeedbackTypeBean xieHuo = new FeedbackTypeBean();
        xieHuo.setValue("卸货异常");
        xieHuo.setSelect(false);
        FeedbackTypeBean huoWu = new FeedbackTypeBean();
        huoWu.setValue("货物异常");
        huoWu.setSelect(false);
        FeedbackTypeBean jieSuan = new FeedbackTypeBean();
        jieSuan.setValue("结算异常");
        jieSuan.setSelect(false);
        FeedbackTypeBean qiTa = new FeedbackTypeBean();
        qiTa.setValue("其他异常");
        qiTa.setSelect(false);

        feedbackTypes.add(zhHuo);
        feedbackTypes.add(yuShu);
        feedbackTypes.add(xieHuo);
        feedbackTypes.add(huoWu);
        feedbackTypes.add(jieSuan);
        feedbackTypes.add(qiTa);

        // Four columns, so the six categories lay out as one row of four and one row of two.
        mRvType.setLayoutManager(new GridLayoutManager(this, 4));
        typeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, feedbackTypes, selectedTypeNames);
        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap toggles the bean's own flag. Selection state lives in feedbackTypes, which
                // submit reads, and notifyItemChanged redraws only that cell.
                if(feedbackTypes.get(position).isSelect()) {
                    feedbackTypes.get(position).setSelect(false);
                } else {
                    feedbackTypes.get(position).setSelect(true);
                }
                typeAdapter.notifyItemChanged(position);
            }
        });
        mRvType.setAdapter(typeAdapter);
    }

    /**
     * 显示订单状态
     */
    private void showOrderStatus() {
        // A status outside "1" to "4" leaves the label unchanged; a null status would throw,
        // because a switch on a String calls hashCode.
        switch (orderBean.getStatus()) {
            case "1":
                mTvStatus.setText("已报价");
                break;
            case "2":
                mTvStatus.setText("待签约");
                break;
            case "3":
                mTvStatus.setText("待装货");
                break;
            case "4":
                mTvStatus.setText("运输中");
                break;
        }
    }

    /**
     * 点击事件监听
     */
    @OnClick({R.id.iv_myOrderFeedback_exit, R.id.btn_myOrderFeedback_submit})
    protected void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_myOrderFeedback_exit:
                finish();
                break;
            case R.id.btn_myOrderFeedback_submit:
                // Builds exceptionTypes with a leading comma before each selected value. For
                // example, two selected values A and C give ",A,C", which substring(1) turns into
                // "A,C".
                List<FeedbackTypeBean> selectedTypes = new ArrayList<>();
                exceptionTypes = "";
                for(FeedbackTypeBean typeBean : feedbackTypes) {
                    if(typeBean.isSelect()) {
                        selectedTypes.add(typeBean);
                        exceptionTypes = exceptionTypes + "," + typeBean.getValue();
                    }
                }
                // With nothing selected, the user is asked to choose a category and no request is
                // sent. This check also keeps substring(1) from running on an empty string.
                if(selectedTypes.size() <= 0) {
                    ToastUtils.showShort("请选择异常类型");
                    return;
                }
                exceptionTypes = exceptionTypes.substring(1);
                if(selectedTypes.size() > 0) {
                    // 上传图片
                    if(photoPaths.size() > 1) {
                        // Reached when photoPaths holds more than the placeholder. The report is
                        // sent later, from uploadPictureSuccess, once the upload returns.
                        mPresenter.uploadPicture(photoPaths);
                    } else {
                        // 无图片，直接提交
                        List<String> imgPaths = new ArrayList<>();
                        String content = mEtInput.getText().toString().trim();
                        // Sends the report at once with the current uploadImgs list.
                        mPresenter.addExceptionReasonRequest(orderBean.getGoodsId(), exceptionTypes, content, uploadImgs);
                    }
                }
                break;
        }
    }

    /**
     * 初始化图片适配器
     */
    private void initPhotoAdapter() {
        // The empty entry must be added before the adapter is built, so that position 0 is the add
        // cell; the counts and label updates all subtract one for it.
        photoPaths.add("");
        mRvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        photoAdapter = new OrderFeedbackAdapter(R.layout.item_feedback_img, photoPaths, MyOrderFeedbackActivity.this, true, 1);
        photoAdapter.setIFeedbackItemCallback(new OrderFeedbackAdapter.FeedbackItemCallback() {
            @Override
            public void addCallback() {
                // At 10 or more photos the picker does not open; below that, camera permission is
                // requested first.
                if(photoCount >= 10) {
                    ToastUtils.showShort("最多选择10张图片");
                } else {
                    requestCameraPermission();
                }
            }

            @Override
            public void removeCallback(int pos) {
                // pos indexes photoPaths directly, placeholder included. For example, removing one
                // of three photos leaves size 3, and the label reads "(2/10)".
                photoPaths.remove(pos);
                photoAdapter.notifyDataSetChanged();
                photoCount = photoPaths.size() - 1;
                mTvPhotoNum.setText("上传图片(" + photoCount + "/10)");
            }

            @Override
            public void lookCallback(int pos) {

            }
        });
        mRvPhoto.setAdapter(photoAdapter);
    }


    /**
     * Opens a multi-select image picker with the camera and GIFs allowed. maxSelectNum shrinks
     * with the photos already held, for example 7 when three exist. The result comes back to
     * onActivityResult under request code 188.
     */
    private void openGallery2() {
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
     * 请求相机权限，再检查存储权限
     */
    private void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The requests are chained: the camera result is read first, then the rationale query for
        // storage and camera is subscribed inside onNext.
        rxPermissions.request(Manifest.permission.CAMERA)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean result) {
                        // 再查看存储权限
                        rxPermissions.shouldShowRequestPermissionRationale(MyOrderFeedbackActivity.this,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }

                                    @Override
                                    public void onNext(Boolean result2) {
                                        // Opens the gallery only when the outer camera request
                                        // emitted true.
                                        if(result) {
                                            openGallery2();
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code with a successful result is handled; a cancelled pick
        // changes nothing.
        if (requestCode == 188 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // 取出剔除重复的URL
            List<String> notRepeatData = new ArrayList<>();
            // Each picked path is checked against photoPaths, so paths already attached are
            // skipped. For example, picking two new photos and one existing photo adds two.
            for (LocalMedia selectImg : selectList) {
                if(isNewPhoto(selectImg.getPath())) {
                    notRepeatData.add(selectImg.getPath());
                }
            }
            photoPaths.addAll(notRepeatData);
            photoAdapter.notifyDataSetChanged();
            // Recomputed as the list size minus the placeholder, then shown as "(n/10)".
            photoCount = photoPaths.size() - 1;
            mTvPhotoNum.setText("上传图片(" + photoCount + "/10)");
        }
    }

    /**
     * 判断当前图片是否已经存在
     */
    private boolean isNewPhoto(String newPath) {
        // Scans photoPaths linearly, placeholder included, and returns false at the first equal
        // path.
        boolean isNew = true;
        for (String curItem : photoPaths) {
            if (StringUtils.equals(curItem, newPath)) {
                isNew = false;
                break;
            }
        }
        return isNew;
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_order_feedback;
    }

    @Override
    public void uploadPictureSuccess(String result) {
        // The parsed list replaces uploadImgs. The report is then sent with the exceptionTypes
        // built at submit time and the current trimmed note.
        uploadImgs.clear();
        uploadImgs = JSON.parseObject(result, new TypeReference<List<UploadImgBean>>(){});
        String content = mEtInput.getText().toString().trim();
        mPresenter.addExceptionReasonRequest(orderBean.getGoodsId(), exceptionTypes, content, uploadImgs);
    }

    @Override
    public void feedbackExceptionSuccess(String result) {
        // Posts an EventMessage with code 8215 and no payload on the default EventBus before
        // closing, so its subscribers receive it.
        EventBus.getDefault().post(new EventMessage<>(8215, null));
        finish();
    }
}
