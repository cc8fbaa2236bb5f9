/*
 * Shows each cancel-order reason as a numbered row. A selected row gets an orange tick icon, a 1dp
 * stroke and a white fill; any other row gets a grey icon, no stroke and a light grey fill. Which
 * item is selected comes from each bean's isSelect flag, which convert only reads. While binding,
 * convert stores the position of the selected row in selectPos, which getSelectPos reports.
 */
package com.eldetix.greatblessdriver.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.eldetix.greatblessdriver.R;
import com.eldetix.logisticsbase.bean.CancelOrderReasonBean;

import java.util.List;

public class CancelOrderReasonAdapter extends BaseQuickAdapter<CancelOrderReasonBean, CancelOrderReasonAdapter.ReasonViewHolder> {

    private Context context;
    /**
     * -1 means no selected row has been bound yet. It changes only when a selected item is bound
     * and is never set back to -1 here, so after a deselection it keeps the old position until
     * another selected row is bound.
     */
    private int selectPos = -1;

    public CancelOrderReasonAdapter(int layoutResId, Context context, List<CancelOrderReasonBean> reasonList) {
        super(layoutResId, reasonList);
        this.context = context;
    }

    public int getSelectPos() {
        return selectPos;
    }

    @Override
    protected void convert(ReasonViewHolder helper, CancelOrderReasonBean item) {
        int layoutPosition = helper.getLayoutPosition();
        if (item.isSelect()) {
            // selectPos is written during binding, so it only reflects rows that have been bound
            // so far.
            selectPos = layoutPosition;
            helper.mIvIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_right_orange));

            // The cast requires the body layout's background to be a QMUIRoundButtonDrawable; any
            // other background throws ClassCastException.
            QMUIRoundButtonDrawable bg = (QMUIRoundButtonDrawable) helper.mLayoutBody.getBackground();
            ColorStateList strokeColor = context.getResources().getColorStateList(R.color.color_FA4336);
            bg.setStrokeData(SizeUtils.dp2px(1), strokeColor);
            bg.setBgData(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
            bg.setCornerRadius(6);
        } else {
            helper.mIvIcon.setImageDrawable(context.getDrawable(R.mipmap.icon_unselect_gray));

            // The stroke and fill are both reset here, so a stroke set while this holder showed a
            // selected item does not stay on the recycled view.
            QMUIRoundButtonDrawable bg = (QMUIRoundButtonDrawable) helper.mLayoutBody.getBackground();
            bg.setStrokeData(0, ColorStateList.valueOf(Color.TRANSPARENT));
            bg.setBgData(ColorStateList.valueOf(Color.parseColor("#F7F7F7")));
            bg.setCornerRadius(6);
        }
        // Numbering is 1-based. A reason "X" at layout position 0 is shown as "1.X".
        helper.mTvReason.setText((layoutPosition + 1) + "." + item.getReason());
    }

    protected class ReasonViewHolder extends BaseViewHolder {
        @BindView(R.id.layout_itemCancelOrderReason_body)
        QMUIRoundLinearLayout mLayoutBody;
        @BindView(R.id.tv_itemCancelOrderReason_reason)
        TextView mTvReason;
        @BindView(R.id.iv_itemCancelOrderReason_icon)
        ImageView mIvIcon;

        public ReasonViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through the generated ReasonViewHolder
            // binding class.
            ButterKnife.bind(this, view);
        }
    }
}
