package com.eldetix.logisticsbase.bean;

/**
 * 撤销签约原因：原因文字和是否选中。
 */
public class CancelSignReasonBean {
    private String reason;        //原因
    private boolean select;        //是否选中

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
