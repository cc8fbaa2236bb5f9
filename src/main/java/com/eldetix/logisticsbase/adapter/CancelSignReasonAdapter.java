/*
 * Shows cancellation reasons as rounded buttons. A row is painted red with white text when its
 * bean is selected and light grey with dark text otherwise. The layout position of a selected row
 * is recorded as that row is bound.
 */
package com.eldetix.logisticsbase.adapter;

import android.graphics.Color;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.eldetix.logisticsbase.R2;
import com.eldetix.logisticsbase.bean.CancelSignReasonBean;

import java.util.List;

public class CancelSignReasonAdapter extends BaseQuickAdapter<CancelSignReasonBean, CancelSignReasonAdapter.ReasonViewHolder> {
    /**
     * Stays -1 until a selected bean is bound; getItemSelectPos returns this value as it stands.
     */
    private int selectedPosition = -1;

    public CancelSignReasonAdapter(int layoutId, List<CancelSignReasonBean> list) {
        super(layoutId, list);
    }

    @Override
    protected void convert(ReasonViewHolder holder, CancelSignReasonBean bean) {
        int currPosition = holder.getLayoutPosition();
        holder.mBtnReason.setText(bean.getReason());
        if (bean.isSelect()) {
            // Set only during binding, so it holds the position of the last selected row that was
            // drawn, not the result of a scan over the list.
            selectedPosition = currPosition;
            holder.mBtnReason.setBackgroundColor(Color.parseColor("#FA4336"));
            holder.mBtnReason.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.mBtnReason.setBackgroundColor(Color.parseColor("#F7F7F7"));
            holder.mBtnReason.setTextColor(Color.parseColor("#343434"));
        }
    }

    public int getItemSelectPos() {
        return selectedPosition;
    }

    protected class ReasonViewHolder extends BaseViewHolder {
        @BindView(R2.id.btn_itemCancelSignReason_reason)
        QMUIRoundButton mBtnReason;
        public ReasonViewHolder(View itemView) {
            super(itemView);
            // Fills mBtnReason through ButterKnife so that convert can use it.
            ButterKnife.bind(this, itemView);
        }
    }
}
