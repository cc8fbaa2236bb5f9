/*
 * A bottom sheet listing bank cards, letting the user move a single check mark between rows and
 * then confirm, cancel or ask to add a card. The caller's list backs the adapter directly: the
 * initial selection is taken from its checked flags and taps rewrite those flags, while
 * selectedPos and the adapter's stored position track the same row. Each button closes the dialog
 * and then calls the matching listener method, confirm passing the selected row's index into that
 * list.
 */
package com.eldetix.module_wallet.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.res.ResId;
import app.res.ResLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.eldetix.module_wallet.ui.bean.PayBankCardListBean;

import java.util.ArrayList;
import java.util.List;

public class PaymentSelectBankCardDialog extends BaseDialog {

    private Context context;
    private BankCardSelectListener listener;

    @BindView(2131428004)
    TextView mTvCancel;
    @BindView(2131428005)
    TextView mTvConfirm;
    @BindView(2131427867)
    RecyclerView mRvBankList;
    @BindView(2131427648)
    LinearLayout mLayoutAddNew;

    /**
     * The row last tapped (at first the list's checked row, else 0); confirmClick reports it.
     */
    private int selectedPos = 0;

    private PayBankCardAdapter adapter;
    private List<PayBankCardListBean> cards = new ArrayList<>();

    public PaymentSelectBankCardDialog(Context context, List<PayBankCardListBean> list, BankCardSelectListener listener) {
        super(context, ResLayout.wallet_dialog_select_bank_card);
        this.context = context;
        this.listener = listener;
        // The caller's list is kept, not copied, so check flags changed by taps are visible in the
        // caller's beans; the empty list from the field initializer is replaced.
        cards = list;
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = android.view.WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        onWindowAttributesChanged(lp);
        // set config
        setCancel(false);
        setupRecyclerView();
    }

    @OnClick({2131428004, 2131428005, 2131427648})
    protected void onViewClicked(View view) {
        int id = view.getId();
        // cancel
        if(id == ResId.tv_dialogSelectCard_cancel) {
            dismiss();
            listener.cancelClick();
        }
        // confirm
        if(id == ResId.tv_dialogSelectCard_confirm) {
            dismiss();
            // With an empty list this still reports 0.
            listener.confirmClick(selectedPos);
        }

        if(id == ResId.layout_dialogSelectCard_addNew) {
            dismiss();
            listener.addNewCard();
        }

    }

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        mRvBankList.setLayoutManager(layoutManager);
        adapter = new PayBankCardAdapter(ResLayout.wallet_item_payment_select_bank_card, cards);
        // The selection starts on the card that the list has checked, as the rows show it.
        for (int i = 0; i < cards.size(); i++) {
            // If several cards are checked, the last one wins: flags false, true, true start the
            // selection on row 2.
            if (cards.get(i).isChecked()) {
                adapter.setItemSelectPos(i);
                selectedPos = i;
            }
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The class-qualified name is needed because the callback's parameter, also called
                // adapter, hides the field.
                int itemSelectPos = PaymentSelectBankCardDialog.this.adapter.getItemSelectPos();
                // Tapping the row already selected changes nothing.
                if (itemSelectPos == position || itemSelectPos < 0) {
                    return;
                }
                // Moves the checked flag from the old row to the new one and redraws only those
                // two rows. The adapter starts on the list's checked row (row 0 if none is).
                PaymentSelectBankCardDialog.this.adapter.setItemSelectPos(position);
                selectedPos = position;
                cards.get(itemSelectPos).setChecked(false);
                cards.get(position).setChecked(true);
                PaymentSelectBankCardDialog.this.adapter.notifyItemChanged(itemSelectPos);
                PaymentSelectBankCardDialog.this.adapter.notifyItemChanged(position);
            }
        });
        mRvBankList.setAdapter(adapter);
    }

    /**
     * Each method is called after the dialog has closed; the position given to confirmClick
     * indexes the list passed to the constructor.
     */
    public interface BankCardSelectListener {
        // 取消
        void cancelClick();
        // 确定
        void confirmClick(int position);
        // 添加新卡
        void addNewCard();
    }
}
