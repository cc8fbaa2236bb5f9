package com.eldetix.module_wallet.ui.presenter;

import com.eldetix.module_wallet.ui.view.PayResultView;
import com.valsavan.base.BaseActivity;
import com.valsavan.base.BasePresenter;

/**
 * 付款结果页面
 */
public class PayResultPresenter extends BasePresenter<PayResultView, BaseActivity> {
}
