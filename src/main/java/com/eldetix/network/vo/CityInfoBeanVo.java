/*
 * Holds one node of a recursive region tree; code and children have only getters, so they come
 * only from deserialization, while name and firstLetter can also be set in place.
 */
package com.eldetix.network.vo;

import java.util.List;

/**
 * 城市字典节点：省 → 市 → 区县，下一级在 children 里。
 * firstLetter 是客户端按名称拼音算出的首字母，用于分组排序。
 */
public class CityInfoBeanVo {

    private String code;
    private String name;
    private String firstLetter;
    /**
     * Never initialized here, so it stays null unless the source supplies a children array.
     */
    private List<CityInfoBeanVo> children;

    public CityInfoBeanVo() {
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }

    public List<CityInfoBeanVo> getChildren() {
        return children;
    }
}
