/*
 * Mutable bean of paging, sort and filter values for a goods search: page number and size, start
 * and end city codes in single and list form, vehicle fields, business type and a loading time
 * flag. Accessors store and return values as given; nothing keeps a single city code in step with
 * its list.
 */
package com.eldetix.network.paramvo;

import java.util.List;

public class FindGoodsParamVo {
    /**
     * pageNo          页码
     * pageSize        页面大小
     * startCityCode       出发城市
     * endCityCode     目的地城市
     * loadingTimeFlag 装车时间
     * vehicleType     车辆类型
     * vehicleLength   车长
     * businessType    货主类型
     */

    private String orderByField;
    /**
     * Primitive ints, so unset page values read 0; no lower or upper bound is checked.
     */
    private int pageNo;
    private int pageSize;
    private String vehicleLength;
    private String vehicleType;
    private String endCityCode;
    private String startCityCode;
    private String businessType;
    /**
     * Setters keep the caller's list reference, so later changes to that list show through this
     * bean.
     */
    private List<String> endCityCodeList;
    private List<String> startCityCodeList;

    public String getBusinessType() {
        return businessType;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public List<String> getEndCityCodeList() {
        return endCityCodeList;
    }

    public Integer getLoadingTimeFlag() {
        return loadingTimeFlag;
    }

    /**
     * orderByField is free text; nothing here checks it against allowed values.
     */
    public String getOrderByField() {
        return orderByField;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public String getStartCityCode() {
        return startCityCode;
    }

    public List<String> getStartCityCodeList() {
        return startCityCodeList;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public void setEndCityCodeList(List<String> endCityCodeList) {
        this.endCityCodeList = endCityCodeList;
    }

    public void setLoadingTimeFlag(Integer loadingTimeFlag) {
        this.loadingTimeFlag = loadingTimeFlag;
    }

    public void setOrderByField(String orderByField) {
        this.orderByField = orderByField;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    public void setStartCityCodeList(List<String> startCityCodeList) {
        this.startCityCodeList = startCityCodeList;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Declared last but used by the accessors above; as an Integer it can stay null, unlike the
     * int page fields.
     */
    private Integer loadingTimeFlag;

}
