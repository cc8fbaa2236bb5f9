/*
 * Read-only pair filled by deserialization; with no setters, both fields stay null unless the
 * source supplies them.
 */
package com.eldetix.network.vo;

/**
 * 字典项：dictLabel 显示文字，dictValue 提交的值
 */
public class DirctByTypeVo {

    private String dictLabel;
    private String dictValue;

    public String getDictLabel() {
        return dictLabel;
    }

    public String getDictValue() {
        return dictValue;
    }
}
