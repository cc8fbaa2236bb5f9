/*
 * Single-field bean for one exception-report image, keeping the url as the server sends it.
 */
package com.eldetix.logisticsbase.bean;

/**
 * 异常反馈图片（服务端返回）。
 */
public class FeedbackExceptionImgBean {
    private String url;        //图片相对地址

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
