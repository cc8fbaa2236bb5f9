/*
 * Shows, in a three-column grid, the exception photos recorded for the goods id passed in the
 * "goodsId" extra. initData posts that id as a JSON body to getExceptionDetail. On a "200" code,
 * the "images" array inside "data" is parsed into bean list and into a preview list built in the
 * same order, then the grid adapter is rebuilt over the new list. Tapping a tile opens a
 * full-screen preview starting at that tile's position. A loading dialog covers the request and is
 * dismissed on both success and error. Because showLoadingDialog creates the dialog when it is
 * missing, the request works whether initView or initData runs first.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.bean.ImageInfo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.ui.adapter.OrderFeedbackDetailImgAdapter;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.bean.FeedbackExceptionImgBean;
import com.eldetix.logisticsbase.net.ApiService;
import com.eldetix.logisticsbase.net.HttpManager;
import com.eldetix.logisticsbase.util.StatusBarUtil2;
import com.eldetix.module_wallet.util.RxSchedulers;
import com.valsavan.base.BasePresenter;
import com.valsavan.base.util.LogUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * describe 异常照片展示页面
 */
@Route(path = "/driver/orderExceptionImgActivity")
public class OrderExceptionImageActivity extends MBaseActivity<BasePresenter> {
    @BindView(R.id.view_includeDefaultTitle_statusBar)
    View mViewStatus;
    @BindView(R.id.iv_includeDefaultTitle_exit)
    ImageView mIvExit;
    @BindView(R.id.tv_includeDefaultTitle_title)
    TextView mTvTitle;
    @BindView(R.id.rv_orderExceptionImg_list)
    RecyclerView mRvImg;

    private String goodsId = "";
    /**
     * This list is replaced by a new object on every successful parse, not filled in place. That
     * is why the adapter has to be recreated to show new data.
     */
    private List<FeedbackExceptionImgBean> exceptionImages = new ArrayList<>();
    private OrderFeedbackDetailImgAdapter adapter;
    private QMUITipDialog loadingDialog;
    /**
     * Kept index-aligned with exceptionImages: the grid position of a tile is used directly as the
     * starting index into this list.
     */
    private List<ImageInfo> previewImages = new ArrayList<>();

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_order_exception_image;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        goodsId = getIntent().getStringExtra("goodsId");
        getExceptionDetailRequest(goodsId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil2.setStatusBarHeight(mViewStatus);
        mTvTitle.setText("异常照片");
        mIvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Builds the dialog once with the loading icon and tip; later show calls reuse it
        // unchanged.
        createLoadingDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, "请求中...");
        setupImageList();
    }

    /**
     * The body sent is a one-key JSON object, for example {"goodsId":"42"}.
     */
    public void getExceptionDetailRequest(String goodsId) {
        showLoadingDialog(QMUITipDialog.Builder.ICON_TYPE_LOADING, "请求中...");
        Map<String, String> map = new HashMap<>();
        map.put("goodsId", goodsId);
        JSONObject jsonObject = new JSONObject(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        ApiService request = (ApiService) HttpManager.getInstance().getApi("");
        // Both callbacks touch the dialog and views, so they depend on the composed transformer
        // delivering results on the UI thread.
        request.getExceptionDetail(body).compose(RxSchedulers.Obs_io_main())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody responseBody) throws Exception {
                        // The dialog is dismissed before parsing, so a malformed response cannot
                        // leave the spinner showing.
                        dismissLoadingDialog();
                        String s = responseBody.string();
                        try {
                            JSONObject object = new JSONObject(s);
                            String code = object.getString("code");
                            // Success is only the string "200". Any other code shows the server's
                            // "msg" as a toast. A missing key or invalid JSON throws, and the
                            // exception is only printed, with no message to the user.
                            if (StringUtils.equals(code, "200")) {
                                String data = object.getString("data");
                                parseExceptionImages(data);
                            } else {
                                ToastUtils.showShort(object.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network or transport failure only hides the dialog; the grid keeps
                        // whatever it showed before.
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * Expects the "data" string to be a JSON object whose "images" field holds an array of image
     * beans.
     */
    private void parseExceptionImages(String json) {
        try {
            JSONObject object = new JSONObject(json);
            String exceptionImages = object.getString("images");
            // Clearing first empties the list the current adapter holds. The reassignment then
            // swaps in a new list that the adapter does not yet see.
            this.exceptionImages.clear();
            this.exceptionImages = JSON.parseObject(exceptionImages, new TypeReference<List<FeedbackExceptionImgBean>>() {
            });
            // The preview list is rebuilt in the same loop order as the bean list, so position n
            // in one matches position n in the other.
            previewImages.clear();
            for (FeedbackExceptionImgBean image : this.exceptionImages) {
                ImageInfo imageInfo = new ImageInfo();
                // The bean's url is appended to the picture-server host with no separator added,
                // so it must already be relative to that host.
                imageInfo.setOriginUrl(common.net.base.config.ServerConfig.getPicServerHost() + image.getUrl());
                LogUtil.i("temp", "setOriginUrl:" + imageInfo.getOriginUrl());
                previewImages.add(imageInfo);
            }
            setupImageList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化照片列表
     */
    private void setupImageList() {
        // Called once from initView over the initial empty list, and again after each successful
        // parse. Each call replaces both the layout manager and the adapter instead of notifying
        // the old adapter.
        if (adapter != null) {
            adapter = null;
        }
        mRvImg.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new OrderFeedbackDetailImgAdapter(R.layout.item_feedback_detail_img, exceptionImages, this);
        adapter.setIFeedbackItemCallback(new OrderFeedbackDetailImgAdapter.FeedbackItemCallback() {
            @Override
            public void lookCallback(int position) {
                ImagePreview.getInstance()
                        // 上下文，必须是activity
                        .setContext(OrderExceptionImageActivity.this)
                        // 设置从第几张开始看（索引从0开始）
                        .setIndex(position)
                        // 一律加载原图
                        .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                        .setImageInfoList(previewImages)
                        // 不显示下载按钮
                        .setShowDownButton(false)
                        // 显示关闭按钮
                        .setShowCloseButton(true)
                        // 开启下拉关闭图片
                        .setEnableDragClose(true)
                        // 关闭单击关闭图片
                        .setEnableClickClose(false)
                        .start();
            }
        });
        mRvImg.setAdapter(adapter);
    }

    /**
     * Does nothing if a dialog already exists, so a later call with a different icon or tip has no
     * effect.
     */
    private void createLoadingDialog(int iconType, String tip) {
        if (loadingDialog == null) {
            loadingDialog = new QMUITipDialog.Builder(this)
                    .setIconType(iconType)
                    .setTipWord(tip)
                    .create();
        }
    }

    /**
     * Falls back to creating the dialog, so it can be shown even before initView has run.
     */
    private void showLoadingDialog(int iconType, String tip) {
        if (loadingDialog != null) {
            loadingDialog.show();
        } else {
            createLoadingDialog(iconType, tip);
            loadingDialog.show();
        }
    }

    /**
     * The null check lets the response callbacks dismiss safely even if the dialog was never
     * created.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void initPresenter() {

    }
}
