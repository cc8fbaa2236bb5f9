/*
 * Pairs a feedback category label with a selection flag that starts false until the list sets it.
 */
package com.eldetix.logisticsbase.bean;

/**
 * 异常反馈类型：类型名称和是否选中。
 */
public class FeedbackTypeBean {
    private String value;        //类型名称
    private boolean select;        //是否选中

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
