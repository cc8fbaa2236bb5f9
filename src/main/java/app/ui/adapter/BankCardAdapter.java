/*
 * Subclass of the wallet module's MyBankCardAdapter whose only change is how row holders are
 * created; the constructor passes the row layout id and the card list straight to the parent.
 */
package app.ui.adapter;

import android.view.View;

import com.eldetix.module_wallet.ui.adapter.MyBankCardAdapter;
import com.eldetix.module_wallet.ui.bean.MyBankCardBean;

import java.util.List;

/**
 * 我的银行卡列表（同 MyBankCardAdapter）
 */
public class BankCardAdapter extends MyBankCardAdapter {

    public BankCardAdapter(int layoutResId, List<MyBankCardBean> data) {
        super(layoutResId, data);
    }

    /**
     * 父类按运行时类去找内部 ViewHolder 的构造方法，子类找不到，所以在这里直接创建
     */
    @Override
    protected BankCardViewHolder createBaseViewHolder(View view) {
        return new BankCardViewHolder(view);
    }
}
