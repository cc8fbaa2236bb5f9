/*
 * Hosts the driver app's four-tab main screen and some app-wide duties. initView registers for
 * EventBus, saves and uploads the push registration ID, and starts the version, city and
 * dictionary requests through VersionPresenter; it then builds the tabs. The pager and the bottom
 * tab bar keep each other in step through listeners. Bus events can switch tabs or, when the token
 * is invalid, finish every activity and route to login. The back key goes through a double-press
 * exit, guarded by a static flag that a delayed handler message clears.
 */
package com.eldetix.greatblessdriver;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.eldetix.greatblessdriver.app.AppManager;
import com.eldetix.greatblessdriver.helper.NotificationUtils;
import com.eldetix.greatblessdriver.presenter.VersionPresenter;
import com.eldetix.greatblessdriver.view.VersionView;
import com.eldetix.greatblessdriver.ui.fragment.FindGoodsSrcFragment;
import com.eldetix.greatblessdriver.ui.fragment.HomeFragment;
import com.eldetix.greatblessdriver.ui.fragment.MeFragment;
import com.eldetix.greatblessdriver.ui.fragment.OrderBlankFragment;
import com.eldetix.logisticsbase.adapter.TabFragmentAdapter;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.entity.TabEntity;
import com.eldetix.logisticsbase.event.BaseEvent;
import com.eldetix.logisticsbase.event.MessageEvent;
import com.eldetix.logisticsbase.util.DriverPrefs;
import com.eldetix.logisticsbase.widget.NoScrollViewPager;
import com.eldetix.network.vo.VersionVo;
import com.valsavan.base.ActivityStack;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.utils.AppUtils;
import com.valsavan.base.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/driver/MainActivity")
public class MainActivity extends MBaseActivity<VersionPresenter> implements VersionView {
    /**
     * Static, so every instance shares it; it is true only in the 2000 ms window after a first
     * back press.
     */
    private static boolean exitPending = false;
    @BindView(R.id.vp_main_body)
    NoScrollViewPager mVPBody;
    @BindView(R.id.ctl_main_bottomTab)
    CommonTabLayout mBottomTabLayout;
    private String[] tabTitles;
    /**
     * Index-aligned with checkedIcons, tabTitles and fragments: 0 home, 1 find order, 2 order
     * blank, 3 me.
     */
    private int[] uncheckedIcons = {R.mipmap.main_home_uncheck, R.mipmap.main_find_order_uncheck, R.mipmap.main_order_blank_uncheck, R.mipmap.main_me_uncheck};
    private int[] checkedIcons = {R.mipmap.main_home_check_driver, R.mipmap.main_find_order_check, R.mipmap.main_order_blank, R.mipmap.main_me_check_driver};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();
    private String registrationId;

    // Resets the pending-exit flag once the double-back interval has passed
    private static class ExitHandler extends Handler {
        /**
         * Only message 100, the one exit() schedules, clears the flag; other messages just get the
         * default dispatch.
         */
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 100) {
                MainActivity.exitPending = false;
            }
        }
    }

    /**
     * A first press sets the flag, shows the hint and schedules message 100 two seconds later; a
     * second press before that message arrives calls AppManager.exit(). For example, presses at 0
     * s and 1.5 s exit, while presses at 0 s and 2.5 s show the hint twice. The handler binds to
     * the calling thread's looper, which is the UI thread when called from onKeyDown.
     */
    public void exit() {
        if (!MainActivity.exitPending) {
            MainActivity.exitPending = true;
            showToast(R.string.main_exit_hint);
            new MainActivity.ExitHandler().sendEmptyMessageDelayed(100, 2000);
        } else {
            AppManager.exit();
        }
    }
    @Override
    public void getVersionSuccess(VersionVo version) {
        if (version != null) {
            // The download starts only when the server's code is strictly greater than the
            // installed one: 12 against 11 downloads, and 11 against 11 does nothing. A null
            // result is ignored.
            if (version.getVersionCode() > AppUtils.getVerCode()) {
                mPresenter.download(version);
            }
        }
    }

    @Override
    public void initPresenter() {
        mPresenter = new VersionPresenter();
        mPresenter.attachView(this, this);
    }
    @Override
    protected int getLayoutId(Bundle state) {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle state) {
        // Registered first so that tab and token events are received while the rest of setup runs;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        if (TextUtils.isEmpty(registrationId)) {
            // The registration ID is written to prefs before upRegisterationId is called.
            DriverPrefs.putStringValue("registrationId", JPushInterface.getRegistrationID(this));
            mPresenter.upRegisterationId();
        }
        DriverPrefs.putBooleanValue("isMain", true);
        NotificationUtils.OpenNotificationSetting(this);
        // These four requests are independent of each other; the version result comes back later
        // through getVersionSuccess.
        mPresenter.getVersion();
        mPresenter.getCityDatas();
        mPresenter.getDirctByType("car_length");
        mPresenter.getDirctByType("vehicle_type");
        DriverPrefs.putBooleanValue("firstRun", false);
        initTabs();
    }

    @Override
    protected void initData(Bundle state) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to all four tab fragments, whichever one started the request, so each
        // fragment has to check requestCode itself.
        if (fragments != null) {
            for (BaseFragment fragment : fragments) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent baseEvent) {
        if (baseEvent instanceof MessageEvent) {
            MessageEvent messageEvent = (MessageEvent) baseEvent;
            switch (messageEvent.getMessageType()) {
                // 8193 opens tab 1, find order. Both the bar and the pager are set, so they agree
                // at once.
                case 8193:
                    mBottomTabLayout.setCurrentTab(1);
                    mVPBody.setCurrentItem(1);
                    break;

                // 8192 is the invalid-token path: show a toast, finish all activities, clear
                // isMain, and open login in a fresh task so back cannot return to the old screens.
                case 8192:
                    ToastUtils.showShortlToast(getResources().getString(R.string.token_invalid));
                    ActivityStack.finishAll();
                    DriverPrefs.putBooleanValue("isMain", false);
                    ARouter.getInstance().build("/driver/loginActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                    break;
                // 8194 opens tab 2, order blank, setting both the bar and the pager.
                case 8194:
                    mBottomTabLayout.setCurrentTab(2);
                    mVPBody.setCurrentItem(2);
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                exit();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initTabs() {
        // The titles follow the same index order as the icon arrays and the fragments added below.
        // The tab indices used in onEventMainThread depend on this order.
        tabTitles = new String[]{getResources().getString(R.string.tab_home), getResources().getString(R.string.tab_find_order), getResources().getString(R.string.tab_order_blank), getResources().getString(R.string.tab_me)};
        fragments.add(HomeFragment.newInstance(null));
        fragments.add(FindGoodsSrcFragment.newInstance(null));
        fragments.add(OrderBlankFragment.newInstance(null));
        fragments.add(MeFragment.newInstance(null));
        // The loop is bounded by tabTitles.length, so both icon arrays need at least four entries.
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new TabEntity(tabTitles[i], checkedIcons[i], uncheckedIcons[i]));
        }
        mVPBody.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles));
        mBottomTabLayout.setTabData(tabEntities);
        mBottomTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false makes the pager jump straight to the page without a smooth scroll.
                mVPBody.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        mVPBody.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The tab is set on every scroll callback, so the bar follows the pager even
                // partway through a page change.
                mBottomTabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

}
