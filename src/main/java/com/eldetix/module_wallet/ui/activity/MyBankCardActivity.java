/*
 * Lists the user's bank cards and reacts to a tap in one of two ways chosen by the caller.
 * initData reads intentType from the Intent, and initView calls setupList. setupList builds the
 * card list, attaches the adapter with an add-card footer, and installs an item listener that
 * passes the position to onCardClick. With intentType 1 a tap opens the card-detail route; with 2
 * the chosen card goes back to the caller as an activity result.
 */
package com.eldetix.module_wallet.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.wallet.module.R2;
import app.res.ResId;
import app.res.ResLayout;
import app.res.ResString;
import app.ui.adapter.BankCardAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.logisticsbase.util.StatusBarUtil;
import com.eldetix.module_wallet.ui.bean.MyBankCardBean;
import com.valsavan.base.MBaseActivity;
import com.valsavan.base.BaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:    我的银行卡
 */
@Route(path = "/wallet/myBankCardActivity")
public class MyBankCardActivity extends MBaseActivity<Object> implements BaseView {

    @BindView(R2.id.view_defaultTitle_statusBar)
    View mViewStatusBar;
    @BindView(R2.id.tv_defaultTitle_title)
    TextView mTvTitle;
    @BindView(R2.id.rv_myBankCard_list)
    RecyclerView mRvBankCardList;

    private List<MyBankCardBean> bankCards = new ArrayList<>();
    private BankCardAdapter bankCardAdapter;
    /**
     * Any value other than 1 or 2 makes card taps do nothing.
     */
    private int intentType = 1;/*点击银行卡的响应方式。1：进入银行卡详情，2：返回所选银行卡*/

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return ResLayout.wallet_activity_my_bank_card;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getIntent().hasExtra("intentType")) {
            intentType = getIntent().getIntExtra("intentType", 1);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.setStatusBarHeight(mViewStatusBar);
        mTvTitle.setText(getResources().getString(ResString.wallet_my_bank_card));
        setupList();
    }

    @OnClick(R2.id.iv_defaultTitle_exit)
    protected void onViewClicked(View view) {
        if (view.getId() == ResId.iv_defaultTitle_exit) {
            finish();
        }
    }

    /**
     * 设置银行卡列表
     */
    private void setupList() {
        // Builds three cards that share one bank name and card type; their numbers differ only in
        // the final digit, 0 to 2.
        for (int i = 0; i < 3; i++) {
            MyBankCardBean bean = new MyBankCardBean();
            bean.setBankName("招商银行");
            bean.setBankType("储蓄卡");
            bean.setBankNum("123445677891000" + i);
            bankCards.add(bean);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvBankCardList.setLayoutManager(layoutManager);
        bankCardAdapter = new BankCardAdapter(ResLayout.wallet_item_my_bank_card, bankCards);
        mRvBankCardList.setAdapter(bankCardAdapter);
        // Inflated without a parent. The adapter adds it as a footer below the cards, and its own
        // click listener opens the card-binding screen instead of going through the item listener.
        View view = LayoutInflater.from(this).inflate(ResLayout.wallet_my_bank_card_add_new, null);
        CardView cardView = view.findViewById(ResId.cardView_myBankCard_addNew);
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/wallet/bindingBankCard").navigation();
            }
        });
        bankCardAdapter.addFooterView(view);
        bankCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onCardClick(position);
            }
        });
    }

    /**
     * 银行卡列表点击事件，根据进入方式区分响应事件
     */
    private void onCardClick(int position) {
        switch (intentType) {
            case 1:
                // withSerializable accepts only a Serializable, so MyBankCardBean must stay
                // serializable for this call to compile.
                ARouter.getInstance().build("/wallet/myBankCardDetailActivity")
                        .withSerializable("cardInfo", bankCards.get(position))
                        .navigation();
                break;
            case 2:
                // The result Intent carries the card under the same cardInfo key that the detail
                // route uses. finish then returns control to the caller that started this screen
                // for a result.
                Intent intent = new Intent();
                intent.putExtra("cardInfo", bankCards.get(position));
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }


    @Override
    public void initPresenter() {

    }

    @Override
    public boolean restartApp() {
        return false;
    }

}
