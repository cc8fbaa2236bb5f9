/*
 * Single-field upload result, filled only by deserialization since there is no setter.
 */
package com.eldetix.network.vo;

/**
 * 上传结果：文件保存后的路径
 */
public class UploadVo {

    private String path;

    public String getPath() {
        return path;
    }
}
