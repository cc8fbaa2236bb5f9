/*
 * Shows a vertical list of wallet flow entries. createView inflates the layout and keeps its root,
 * and init then reads the type argument and wires a RecyclerView to an adapter over the fragment's
 * list.
 */
package com.eldetix.module_wallet.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.res.ResId;
import app.res.ResLayout;

import com.eldetix.module_wallet.ui.adapter.MyWalletFlowDetailsAdapter;
import com.eldetix.module_wallet.ui.bean.MyWalletFlowDetailsBean;
import com.valsavan.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 钱包流水列表，参数 "type"：0 收入明细，1 支出明细
 */
public class MyWalletFlowDetailsFragment extends BaseFragment<Object> {

    private String type = "0";
    private View rootView;
    private MyWalletFlowDetailsAdapter adapter;
    private List<MyWalletFlowDetailsBean> flowDetails = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container.
        rootView = inflater.inflate(ResLayout.wallet_fragment_my_wallet_flow_details, container, false);
        return rootView;
    }

    @Override
    protected void init() {
        // getArguments is null when the fragment was created without a Bundle. type then stays
        // "0", as it also does when the Bundle lacks the key.
        if (getArguments() != null) {
            type = getArguments().getString("type", "0");
        }
        RecyclerView rvList = rootView.findViewById(ResId.rv_myWalletFlowDetails_list);
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives the fragment's own list, which is still empty here, so the screen
        // starts blank.
        adapter = new MyWalletFlowDetailsAdapter(ResLayout.wallet_item_my_wallet_flow_details, flowDetails);
        rvList.setAdapter(adapter);
    }
}
