package com.eldetix.network.vo;

/**
 * 首页轮播图
 */
public class BannerVo {

    /* 图片地址，相对路径时由 ImageLoader 补上图片服务器地址 */
    private String bannerUrl;

    /**
     * There is no setter, and this returns null if the JSON has no bannerUrl.
     */
    public String getBannerUrl() {
        return bannerUrl;
    }
}
