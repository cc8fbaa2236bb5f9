/*
 * Plain bean with two roles: reason and select drive a selectable reason list, while cancelType
 * and cancelReason hold the fields a cancel request carries.
 */
package com.eldetix.logisticsbase.bean;

/**
 * 取消订单原因：列表项（原因文字、是否选中），以及服务端返回的取消类型和取消理由。
 */
public class CancelOrderReasonBean {
    private String reason;        //原因
    private boolean select;        //是否选中
    private String cancelType;        //取消类型，"1" 表示需要赔付违约金
    private String cancelReason;        //取消理由

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Setting one item does not clear the others; if only one reason may be chosen, the list owner
     * must reset the rest.
     */
    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getCancelType() {
        return cancelType;
    }

    public void setCancelType(String cancelType) {
        this.cancelType = cancelType;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }
}
