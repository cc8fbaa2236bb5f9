/*
 * Read-only release holder filled by deserialization; versionCode is a plain int that defaults to
 * 0 when absent, so it never exceeds a positive local version.
 */
package com.eldetix.network.vo;

/**
 * 最新版本信息；versionCode 大于本机版本号时提示更新
 */
public class VersionVo {

    private int versionCode;
    private String versionName;
    /* 更新说明 */
    private String describe;
    /* "1" 强制更新 */
    private String isCoerce;
    /* APK 下载地址 */
    private String appUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDescribe() {
        return describe;
    }

    public String getIsCoerce() {
        return isCoerce;
    }

    public String getAppUrl() {
        return appUrl;
    }
}
