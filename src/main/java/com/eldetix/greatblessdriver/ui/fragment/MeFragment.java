/*
 * Profile tab fragment showing the driver's avatar, name, audit status and app version, with menu
 * rows for wallet, about, feedback, profile, sharing, a phone call and logout. init creates the
 * WeChat API handle and reads the cached LoginVo from DriverPrefs. lazyLoad then runs
 * loadDriverData once, which registers for EventBus messages, shows the version name and asks the
 * DriverDetailPresenter for details. The result arrives in getDriverDetailSuccess and is rendered
 * by showDriverDetail, which falls back to the cached LoginVo when the result is null. Messages of
 * type 8197 or 8198, and calls to refresh, request the details again.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.helper.AppUtils;
import com.eldetix.greatblessdriver.helper.GsonUtils;
import com.eldetix.greatblessdriver.helper.ImageLoader;
import com.eldetix.greatblessdriver.helper.PhoneCallHelper;
import com.eldetix.greatblessdriver.presenter.DriverDetailPresenter;
import com.eldetix.greatblessdriver.view.DriverDetailView;
import com.eldetix.greatblessdriver.wxapi.WxUtil;
import com.eldetix.logisticsbase.event.BaseEvent;
import com.eldetix.logisticsbase.event.MessageEvent;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.eldetix.network.vo.DriverDetailVo;
import com.eldetix.network.vo.LoginVo;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.systembar.StatusBarUtil;
import com.valsavan.base.widget.ProgressImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
@Route(path = "/driver/meFragment")
public class MeFragment extends BaseFragment<DriverDetailPresenter> implements DriverDetailView {
    private View rootView;   //缓存Fragment view
    /**
     * Cleared after the first lazyLoad so the EventBus registration and detail request run once
     * per instance.
     */
    private boolean firstLoad = true;
    @BindView(R.id.layout_me_enterWallet)
    RelativeLayout mLayoutEnterWallet;//钱包入口
    @BindView(R.id.ivAvatar)
    ProgressImageView ivAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tvSendCount)
    TextView tvSendCount;//发货数量
    @BindView(R.id.tvVersonName)
    TextView tvVersonName;//版本号
    @BindView(R.id.tvEdit)
    TextView tvEdit;
    @BindView(R.id.tvStatus)
    TextView tvStatus;//认证状态

    /**
     * 微信接口
     */
    private IWXAPI wxApi;
    /**
     * 聊天界面
     */
    private int scene = 0;
    /**
     * Login data stored in DriverPrefs under the key loginVo. showDriverDetail uses it as a
     * fallback and checks it for null; the share link takes the user id from it.
     */
    private LoginVo loginVo;

    public static MeFragment newInstance(Bundle bundle) {
        MeFragment fragment = new MeFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_me, container, false);
        }
        return rootView;
    }

    @Override
    protected void init() {
        // The third argument false turns off the WeChat SDK's signature check.
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
        // Read only here, so a later change to the stored login data is not seen until init runs
        // again.
        loginVo = GsonUtils.toBean(DriverPrefs.getStringValue("loginVo", ""), LoginVo.class);
    }

    @Override
    protected void lazyLoad() {
        if (firstLoad) {
            loadDriverData();
            firstLoad = false;
        }
    }

    /**
     * 获取数据
     */
    private void loadDriverData() {
        StatusBarUtil.setStatusBarDarkTheme(activity, true);
        // The isRegistered check avoids EventBus's error for registering the same subscriber
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        tvVersonName.setText(AppUtils.getAppVersionName(getActivity()));
        presenter.getDriverDetail();
    }

    @Override
    public void initPresenter() {
        presenter = new DriverDetailPresenter();
        presenter.attachView(this, activity);
    }

    @Override
    public void getDriverDetailSuccess(final DriverDetailVo vo) {
        showDriverDetail(vo);
    }

    @Override
    public void logout() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering in onDestroy rather than onDestroyView keeps the 8197 and 8198 refreshes
        // active while the cached view is detached.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the cached rootView from its old container so inflateView can return it again.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so the presenter request is issued
     * from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // Events that are not MessageEvent, and MessageEvents of any type other than 8197 or 8198,
        // are ignored.
        if (event instanceof MessageEvent) {
            MessageEvent messageEvent = (MessageEvent) event;
            switch (messageEvent.getMessageType()) {
                case 8197:
                case 8198:
                    presenter.getDriverDetail();
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.layout_me_enterWallet, R.id.linearAboutUs, R.id.linearFeedBack, R.id.linearPerson, R.id.linearShare, R.id.tvEdit, R.id.rlCustomer, R.id.rlOut, R.id.tvSendCount})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linearShare:
                // Builds a WeChat webpage share. The link carries the logged-in user's id from
                // loginVo, the title and description are fixed text, and the app logo is converted
                // to bytes as the thumbnail.
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = "http://invite.example/?inviteUserId=" + loginVo.getSysUser().getUserId();
                final WXMediaMessage wxMediaMessage = new WXMediaMessage(webpage);
                wxMediaMessage.title = "发货找货就用快运通！";
                wxMediaMessage.description = "货源丰富，车源多，您的手机配货神器！";
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.icon_logo_driver);
                wxMediaMessage.thumbData = WxUtil.bmpToByteArray(bmp, true);
                final SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Gives each request a distinct tag: "webpage" followed by the current time in
                // milliseconds.
                req.transaction = createTransaction("webpage");
                req.message = wxMediaMessage;
                // scene stays 0, since nothing in this class assigns it after its initializer.
                req.scene = scene;
                wxApi.sendReq(req);
                break;
            case R.id.layout_me_enterWallet:
                ARouter.getInstance().build("/wallet/MyWalletActivity").navigation();
                break;
            case R.id.linearAboutUs:
                ARouter.getInstance().build("/driver/aboutUs").navigation();
                break;
            case R.id.linearFeedBack:
                ARouter.getInstance().build("/driver/feedBackActivity").navigation();
                break;
            case R.id.linearPerson:
                ARouter.getInstance().build("/driver/driverAuthActivity").navigation();
                break;
            case R.id.rlCustomer:
                PhoneCallHelper.byHand(getActivity(), "021-00000000");
                break;
            case R.id.rlOut:
                // Logout order: ask the presenter to log out, clear the isMain flag and the stored
                // token, finish every activity on the stack, then open the login screen. NEW_TASK
                // with CLEAR_TASK starts the login screen as the root of a fresh task, so Back
                // cannot return to the signed-in screens.
                presenter.logout();
                DriverPrefs.putBooleanValue("isMain", false);
                DriverPrefs.putStringValue("shared_preference_token", "");
                com.valsavan.base.ActivityStack.finishAll();
                ARouter.getInstance().build("/driver/loginActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                break;
            case R.id.tvEdit:
                ARouter.getInstance().build("/driver/driverAuthActivity").navigation();
                break;
        }
    }

    /**
     * Public entry for a host to request fresh details; unlike lazyLoad it neither checks
     * firstLoad nor registers for events.
     */
    public void refresh() {
        presenter.getDriverDetail();
    }

    /**
     * 填充数据
     */
    private void showDriverDetail(DriverDetailVo driverDetail) {
        // A null result falls back to the cached login data; if that or its driver is also
        // missing, nothing on screen changes.
        if (driverDetail != null) {
            ImageLoader.loadCircle(driverDetail.getUserPic(), ivAvatar, R.drawable.shape_gray_point);
            tvName.setText(driverDetail.getRealName());

            // An empty status shows the to-be-completed label, and "3", "2" and "1" show rejected,
            // approved and pending. "2" also relabels tvEdit to view details. Any other value
            // leaves tvStatus as it was.
            if (TextUtils.isEmpty(driverDetail.getAuditStatus())) {
                tvStatus.setText("待完善");
            } else {
                if ("3".equals(driverDetail.getAuditStatus())) {
                    tvStatus.setText("已驳回");
                } else if ("2".equals(driverDetail.getAuditStatus())) {
                    tvStatus.setText("已审核");
                    tvEdit.setText("查看资料");
                } else if ("1".equals(driverDetail.getAuditStatus())) {
                    tvStatus.setText("待审核");
                }
            }
        } else if (loginVo != null && loginVo.getDriver() != null) {
            // Same status mapping, applied to the driver inside the cached login data, with a
            // different avatar placeholder.
            tvName.setText(loginVo.getDriver().getRealName());
            if (TextUtils.isEmpty(loginVo.getDriver().getAuditStatus())) {
                tvStatus.setText("待完善");
            } else {
                if ("3".equals(loginVo.getDriver().getAuditStatus())) {
                    tvStatus.setText("已驳回");
                } else if ("2".equals(loginVo.getDriver().getAuditStatus())) {
                    tvStatus.setText("已审核");
                    tvEdit.setText("查看资料");
                } else if ("1".equals(loginVo.getDriver().getAuditStatus())) {
                    tvStatus.setText("待审核");
                }
            }
            ImageLoader.loadCircle(loginVo.getDriver().getAvatar(), ivAvatar, R.mipmap.avatar_bg);
        }
    }

    /**
     * A null type yields only the millisecond timestamp; otherwise the type is prefixed, so
     * "webpage" at 1234 ms gives "webpage1234".
     */
    private String createTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System
                .currentTimeMillis();
    }

}
