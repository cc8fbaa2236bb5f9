/*
 * Shows a centered dialog with a list of cancellation reasons, lets the user select one row, and
 * reports the choice through CancelReasonCallback. The constructor sizes the window, adds four
 * default reasons and sets up the adapter on the shared reasons list. setReasonData, the click
 * handler and both button handlers all read that same list. The current pick is stored in the
 * beans' select flags, and the adapter reports its position. The cancel and confirm buttons get
 * listeners only when setCancelReasonCallback is called.
 */
package com.eldetix.logisticsbase.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.logisticsbase.ResourceIds;
import com.eldetix.logisticsbase.adapter.CancelSignReasonAdapter;
import com.eldetix.logisticsbase.bean.CancelSignReasonBean;

import java.util.ArrayList;
import java.util.List;

public class CancelSignReasonDialog extends BaseDialog {

    /**
     * Created in setupRecyclerView. The row click handler and the confirm handler both ask it for
     * the selected position.
     */
    private CancelSignReasonAdapter adapter;
    /**
     * One list instance shared with the adapter. setReasonData changes its contents in place and
     * never replaces it, so the adapter keeps displaying this object.
     */
    private List<CancelSignReasonBean> reasons;

    @BindView(ResourceIds.id.rv_dialogCancelSign_reason)
    RecyclerView mRvSign;

    @BindView(ResourceIds.id.tv_dialogCancelSign_cancel)
    TextView mTvCancel;

    @BindView(ResourceIds.id.tv_dialogCancelSign_confirm)
    TextView mTvConfirm;

    private Context context;

    public CancelSignReasonDialog(Context context) {
        super(context, ResourceIds.layout.dialog_goods_cancel_sign);
        reasons = new ArrayList<>();
        this.context = context;

        // Width is 80% of screen width; for example, a 1080 px wide screen gives a dialog 864 px
        // wide.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.8);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        onWindowAttributesChanged(lp);
        setCancel(false);

        // Order matters: the defaults must be in reasons before setupRecyclerView builds the
        // adapter over that list.
        fillDefaultReasons();
        setupRecyclerView();
    }

    private void fillDefaultReasons() {
        CancelSignReasonBean reasonBean1 = new CancelSignReasonBean();
        reasonBean1.setReason("货物不运了");

        CancelSignReasonBean reasonBean2 = new CancelSignReasonBean();
        reasonBean2.setReason("时间有变化");

        CancelSignReasonBean reasonBean3 = new CancelSignReasonBean();
        reasonBean3.setReason("地址有变动");

        CancelSignReasonBean reasonBean4 = new CancelSignReasonBean();
        reasonBean4.setReason("其他原因");

        reasons.add(reasonBean1);
        reasons.add(reasonBean2);
        reasons.add(reasonBean3);
        reasons.add(reasonBean4);
    }

    /**
     * Relies on the constructor having created the adapter. The selection then follows whatever
     * select flags the incoming beans carry.
     */
    public void setReasonData(List<CancelSignReasonBean> data) {
        reasons.clear();
        reasons.addAll(data);
        adapter.notifyDataSetChanged();
    }

    private void setupRecyclerView() {
        mRvSign.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CancelSignReasonAdapter(ResourceIds.layout.item_cancel_sign_reason, reasons);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A value of -1 means no row is selected, as the check below relies on.
                int selectedIndex = CancelSignReasonDialog.this.adapter.getItemSelectPos();

                // Tapping the row that is already selected does nothing, so a tap cannot clear the
                // selection.
                if (position == selectedIndex) {
                    return;
                }

                // original selection
                if (selectedIndex != -1) {
                    // Clears the old flag and redraws only that row. For example, with row 1
                    // selected and row 3 tapped, row 1 is set false and refreshed, then row 3 is
                    // set true and refreshed.
                    CancelSignReasonBean originalSelectReason = reasons.get(selectedIndex);
                    originalSelectReason.setSelect(false);
                    CancelSignReasonDialog.this.adapter.notifyItemChanged(selectedIndex);
                }

                // new selection
                CancelSignReasonBean newReason = reasons.get(position);
                newReason.setSelect(true);
                CancelSignReasonDialog.this.adapter.notifyItemChanged(position);
            }
        });

        mRvSign.setAdapter(adapter);
    }

    /**
     * set buttons on cancel dialog
     */
    public void setCancelReasonCallback(CancelReasonCallback callback) {
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the caller is told.
                dismiss();
                callback.cancelCallback();
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm closes the dialog only when a row is selected. It passes both the bean
                // and its index to the caller; with no selection it shows a toast and stays open.
                int index = adapter.getItemSelectPos();
                if (index >= 0) {
                    dismiss();
                    callback.confirmCallback(reasons.get(index), index);
                } else {
                    ToastUtils.showShort("请选择撤销签约的原因");
                }

            }
        });
    }

    public interface CancelReasonCallback {
        public void confirmCallback(CancelSignReasonBean reason, int index);
        public void cancelCallback();
    }
}
