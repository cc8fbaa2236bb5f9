/*
 * Shows the driver's orders as four swipeable tabs, one list fragment each: awaiting signing, in
 * transit, completed and cancelled. initView sets the title and wires the back button. It then
 * builds the fragment list in tab order and passes it, with the tab titles, to a pager adapter.
 * Last, it links the sliding tab strip to that pager.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.ui.fragment.MyOrderCancelFragment;
import com.eldetix.greatblessdriver.ui.fragment.MyOrderCompletedFragment;
import com.eldetix.greatblessdriver.ui.fragment.MyOrderInTransitFragment;
import com.eldetix.greatblessdriver.ui.fragment.MyOrderWaitSignFragment;
import com.eldetix.logisticsbase.adapter.TabFragmentAdapter;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.valsavan.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：待签约、运输中、已完成、已取消四个列表
 */
public class MyOrderActivity extends MBaseActivity {

    /**
     * These view fields must be non-null before initView runs, since it uses them directly.
     */
    View mViewStatus;
    TextView mTvTitle;
    ImageView mIvExit;
    SlidingTabLayout mOrderSwitchTab;
    ViewPager mVPOrder;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_my_order;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText(R.string.my_order_title);
        mIvExit.setOnClickListener(v -> finish());
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(MyOrderWaitSignFragment.getInstance());
        fragments.add(MyOrderInTransitFragment.getInstance());
        fragments.add(MyOrderCompletedFragment.getInstance());
        fragments.add(MyOrderCancelFragment.getInstance());
        // The titles array must list its entries in the same order as the fragments above, because
        // the adapter and the tab strip pair them by index.
        String[] titles = getResources().getStringArray(R.array.my_order_tabs);
        mVPOrder.setAdapter(new TabFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // With four pages, a limit of 4 keeps every tab's fragment alive while switching, so a
        // list is not rebuilt and reloaded on each swipe.
        mVPOrder.setOffscreenPageLimit(fragments.size());
        mOrderSwitchTab.setViewPager(mVPOrder, titles);
    }
}
