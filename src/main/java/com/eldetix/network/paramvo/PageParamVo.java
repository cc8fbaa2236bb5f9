/*
 * Both values are ints that default to 0 until set, which is below the first page, so callers set
 * pageNo and pageSize before use.
 */
package com.eldetix.network.paramvo;

/**
 * 分页参数：pageNo 从 1 开始
 */
public class PageParamVo {

    private int pageNo;
    private int pageSize;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
