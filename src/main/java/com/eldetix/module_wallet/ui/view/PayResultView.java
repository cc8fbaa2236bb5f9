package com.eldetix.module_wallet.ui.view;

import com.valsavan.base.BaseView;

/**
 * 付款结果页面
 */
public interface PayResultView extends BaseView {
}
