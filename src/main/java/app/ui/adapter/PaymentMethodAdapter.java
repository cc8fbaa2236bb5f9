/*
 * Subclass of the wallet module's PaymentMethodAdapter with the same name, so the extends clause
 * is fully qualified; rows are PayDownPaymentBean items, and only holder creation is overridden.
 */
package app.ui.adapter;

import android.view.View;

import com.eldetix.module_wallet.ui.bean.PayDownPaymentBean;

import java.util.List;

/**
 * 支付方式列表（同 module_wallet 的 PaymentMethodAdapter）
 */
public class PaymentMethodAdapter extends com.eldetix.module_wallet.ui.adapter.PaymentMethodAdapter {

    public PaymentMethodAdapter(int layoutResId, List<PayDownPaymentBean> data) {
        super(layoutResId, data);
    }

    /**
     * 父类按运行时类去找内部 ViewHolder 的构造方法，子类找不到，所以在这里直接创建
     */
    @Override
    protected PaymentViewHolder createBaseViewHolder(View view) {
        return new PaymentViewHolder(view);
    }
}
