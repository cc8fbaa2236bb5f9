/*
 * Bottom dialog that lists map names in a RecyclerView. Tapping a row reports its position to the
 * registered ItemClickListener and then dismisses the dialog. The constructor spans the window
 * across the full width at the bottom, passes false to setCancel, and wires the list and the
 * cancel text. Cancel only dismisses and reports nothing.
 */
package com.eldetix.module_gaode_map;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.logisticsbase.dialog.BaseDialog;
import com.eldetix.module_gaode_map.adapter.SelectMapLocationDialogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：选择地图的底部弹窗
 */
public class SelectMapLocationDialog extends BaseDialog {

    @BindView(R2.id.rv_selectMapLocation_list)
    RecyclerView mRvMap;
    @BindView(R2.id.tv_selectMapLocation_cancel)
    TextView mTvCancel;

    private SelectMapLocationDialogAdapter adapter;
    private ItemClickListener clickListener;

    private List<String> mapNames = new ArrayList<>();//地图名称列表

    public SelectMapLocationDialog(Context context, List<String> mapNames) {
        super(context, R.layout.gaode_select_map_bottom_dialog);

        // The given list itself becomes the adapter's data, so a reported position is an index
        // into the caller's list.
        this.mapNames = mapNames;

        //设置dialog的宽高和位置
        Window window = getWindow();
        // The edited layout params are applied through onWindowAttributesChanged: full width,
        // content height, anchored to the bottom.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(layoutParams);
        setCancel(false);

        // mRvMap and mTvCancel are used here, so they must be bound by the time the superclass
        // constructor returns.
        initRecyclerView(context);//初始化recyclerView

        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Must be called before the user taps a row, because the row handler calls this listener
     * directly.
     */
    public void setClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView(Context context) {
        //设置列表表现形式
        mRvMap.setLayoutManager(new LinearLayoutManager(context));
        adapter = new SelectMapLocationDialogAdapter(R.layout.gaode_select_map_item_bottom_dialog, mapNames);
        //注册点击事件
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener runs before dismissal. For example, tapping the second name reports
                // position 1.
                clickListener.itemClickListener(position);
                dismiss();
            }
        });
        mRvMap.setAdapter(adapter);
    }

    /**
     * 选择地图列表item时的回调
     */
    public interface ItemClickListener {
        /**
         * Receives the zero-based row index of the tapped map name.
         */
        void itemClickListener(int position);
    }
}
