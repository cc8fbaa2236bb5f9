/*
 * Gives list results as raw page JSON or an error, plus the two steps of editing a quote: fetching
 * it for one order, then confirming the edit.
 */
package com.eldetix.greatblessdriver.ui.view;

import com.eldetix.logisticsbase.bean.MyOrderBean;
import com.valsavan.base.BaseView;

/**
 * 已完成的订单列表。列表 data 是分页对象，订单在 records 里。
 */
public interface MyOrderCompleteView extends BaseView {
    void getCompleteListSuccess(String result);

    void getCompleteListError();

    void getGoodsPriceByIdSuccess(String result, MyOrderBean order);

    void editGoodsPriceSuccess();
}
