/*
 * Holds the url of one uploaded image, parsed from the upload response.
 */
package com.eldetix.logisticsbase.bean;

/**
 * 图片上传结果（服务端返回），原样作为装卸货确认、异常反馈请求的图片列表。
 */
public class UploadImgBean {
    private String url;        //图片相对地址

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
