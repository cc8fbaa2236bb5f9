/*
 * Shows the goods named in the "goodsName", "goodsWeight" and "goodsVolume" extras. It fills two
 * summary labels and a two-row list: a header row, then a row with the raw values. initData reads
 * the extras and writes the labels, and initView builds the list from the fields initData filled.
 * The list therefore needs initData to run first, while both methods need the views already bound.
 */
package com.eldetix.greatblessdriver.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.StringUtils;
import com.eldetix.greatblessdriver.R;
import com.eldetix.greatblessdriver.ui.adapter.OrderGoodsInfoAdapter;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.logisticsbase.bean.OrderGoodsInfoBean;
import com.eldetix.logisticsbase.util.StatusBarUtil2;
import com.valsavan.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * describe 货物信息展示页面
 */
@Route(path = "/driver/orderGoodsInfoActivity")
public class OrderGoodsInfoActivity extends MBaseActivity<BasePresenter> {
    @BindView(R.id.view_includeDefaultTitle_statusBar)
    View mViewStatus;
    @BindView(R.id.iv_includeDefaultTitle_exit)
    ImageView mIvExit;
    @BindView(R.id.tv_includeDefaultTitle_title)
    TextView mTvTitle;
    @BindView(R.id.rv_orderGoodsInfo_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_orderGoodsInfo_weight)
    TextView mTvWeight;
    @BindView(R.id.tv_orderGoodsInfo_volume)
    TextView mTvVolume;

    /**
     * Holds exactly the header bean and then the data bean after setupGoodsList runs. A second
     * call would append another pair.
     */
    private List<OrderGoodsInfoBean> goodsList = new ArrayList<>();
    private OrderGoodsInfoAdapter adapter;

    private String goodsName;
    private String goodsWeight;
    private String goodsVolume;

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_order_goods_information;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        goodsName = getIntent().getStringExtra("goodsName");
        goodsWeight = getIntent().getStringExtra("goodsWeight");
        goodsVolume = getIntent().getStringExtra("goodsVolume");
        // An absent or empty weight is shown as "0吨"; otherwise the unit is appended, so "12.5"
        // becomes "12.5吨".
        if (StringUtils.isEmpty(goodsWeight)) {
            mTvWeight.setText("0吨");
        } else {
            mTvWeight.setText(goodsWeight + "吨");
        }
        // The volume follows the same rule: empty gives "0方", and "30" gives "30方".
        if (StringUtils.isEmpty(goodsVolume)) {
            mTvVolume.setText("0方");
        } else {
            mTvVolume.setText(goodsVolume + "方");
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvTitle.setText("货物信息");
        StatusBarUtil2.setStatusBarHeight(mViewStatus);
        mIvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Uses goodsName, goodsWeight and goodsVolume set in initData. If those are still unset,
        // the data row is built from nulls.
        setupGoodsList();
    }

    /**
     * 初始化货物信息列表
     */
    private void setupGoodsList() {
        // The header row is an ordinary bean holding column titles, so the adapter renders it with
        // the same item layout as the data row.
        OrderGoodsInfoBean goodsListTitleBean = new OrderGoodsInfoBean();
        goodsListTitleBean.setGoodsName("货物名称");
        goodsListTitleBean.setGoodsWeight("重量/吨");
        goodsListTitleBean.setGoodsVolume("体积/方");

        OrderGoodsInfoBean goodsBean = new OrderGoodsInfoBean();
        goodsBean.setGoodsName(goodsName);
        // Unlike the summary labels, the row gets the raw extras, so an empty weight or volume
        // shows empty here rather than as 0.
        goodsBean.setGoodsWeight(goodsWeight);
        goodsBean.setGoodsVolume(goodsVolume);

        goodsList.add(goodsListTitleBean);
        goodsList.add(goodsBean);

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderGoodsInfoAdapter(R.layout.item_order_goods_info, goodsList);
        mRvList.setAdapter(adapter);
    }

    @Override
    public void initPresenter() {

    }
}
