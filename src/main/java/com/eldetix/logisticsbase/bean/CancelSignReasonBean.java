package com.eldetix.logisticsbase.bean;

/**
 * 撤销签约原因：原因文字和是否选中，与取消订单原因是同一个东西。
 */
public class CancelSignReasonBean extends CancelOrderReasonBean {
}
