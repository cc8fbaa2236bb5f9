/*
 * Home tab fragment that shows a rotating banner and two entry tiles. The layout is inflated once
 * and cached in rootView, and onDestroyView detaches it from its old parent so inflateView can
 * return the same view next time. initPresenter creates a BannerPresenter attached to this view,
 * and lazyLoad asks it for banners only the first time. The BannerView callback getBannerSuccess
 * turns the list into URLs for the banner widget. Taps on the tiles do not navigate here; they
 * post MessageEvents on the default EventBus for other subscribers.
 */
package com.eldetix.greatblessdriver.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.presenter.BannerPresenter;
import com.eldetix.greatblessdriver.view.BannerView;
import com.eldetix.greatblessdriver.ui.adapter.CityBannerAdapter;
import com.eldetix.logisticsbase.event.MessageEvent;
import com.eldetix.network.vo.BannerVo;
import com.valsavan.base.BaseFragment;
import com.valsavan.base.app.App;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页
 */
@Route(path = "/driver/homeFragment")
public class HomeFragment extends BaseFragment<BannerPresenter> implements BannerView {
    private View rootView;   //缓存Fragment view
    /**
     * Set to false after the first lazyLoad so returning to the tab does not fetch banners again.
     */
    private boolean firstLoad = true;    //是否第一次加载
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.llGoodsSrc)
    LinearLayout llGoodsSrc;
    @BindView(R.id.llOrderBlank)
    LinearLayout llOrderBlank;

    /**
     * Last page index reported by the banner's page listener; -1 before any page has been
     * selected.
     */
    int currentPage = -1;

    /**
     * A null bundle leaves the arguments unset rather than setting an empty bundle.
     */
    public static HomeFragment newInstance(Bundle bundle) {
        HomeFragment fragment = new HomeFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    protected View inflateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the cached view when the fragment's view is recreated, so the banner and tiles
        // are not inflated again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
        }
        return rootView;
    }

    @Override
    protected void init() {

    }

    @Override
    protected void lazyLoad() {
        // Guarded by firstLoad so repeated lazyLoad calls fetch at most once per fragment
        // instance.
        if (firstLoad) {
            loadBanner();
            firstLoad = false;
        }
    }

    private void loadBanner() {
        presenter.getBanner();
    }

    @Override
    public void initPresenter() {
        presenter = new BannerPresenter();
        presenter.attachView(this, activity);
    }

    @Override
    public void getBannerSuccess(final List<BannerVo> list) {
        // A null or empty result leaves the banner untouched rather than starting it with no
        // pages.
        if (list == null || list.size() <= 0) {
            return;
        }
        showBanners(list);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached rootView is still attached to the previous container; removing it lets
        // inflateView hand the same view to a new container without Android's already-has-a-parent
        // error.
        if (rootView != null && rootView.getParent() != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick({R.id.llGoodsSrc, R.id.llOrderBlank})
    public void onViewClicked(View view) {
        // Both tiles share this handler, and the view id picks the message type: 8193 for
        // llGoodsSrc and 8194 for llOrderBlank, each with a null payload.
        switch (view.getId()) {
            case R.id.llGoodsSrc:   //找货源
                EventBus.getDefault().post(new MessageEvent<>(8193, null));
                break;
            case R.id.llOrderBlank: //空车订单
                EventBus.getDefault().post(new MessageEvent<>(8194, null));
                break;
        }
    }

    private void showBanners(List<BannerVo> list) {
        // Only each item's banner URL reaches the adapter, in list order; a list of three BannerVo
        // items gives three URL strings.
        List<String> urls = new ArrayList<>();
        for (BannerVo bannerVo : list) {
            urls.add(bannerVo.getBannerUrl());
        }
        // The banner observes the activity's lifecycle. Each page stays 5000 ms before
        // auto-advancing, and start begins the loop.
        banner.addBannerLifecycleObserver(getActivity())//添加生命周期观察者
                .setAdapter(new CityBannerAdapter(urls))//设置适配器
                .setIndicator(new CircleIndicator(App.instance))
                .setLoopTime(5000)
                .addOnPageChangeListener(new OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Skips repeated notifications for the page already recorded.
                        if (currentPage == position) return;
                        currentPage = position;
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                })
                .start();

    }

}
