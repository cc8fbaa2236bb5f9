/*
 * Quote detail as the server returns it: three money fields plus the truck and driver the quote
 * names, all strings, so an absent field is null, not zero.
 */
package com.eldetix.logisticsbase.bean;

/**
 * 报价详情（服务端返回）：金额都是字符串。
 */
public class OrderOfferDetailBean {
    /**
     * The amounts are separate fields; any combined figure must be computed by the caller after
     * parsing each one, with null and blank handled.
     */
    private String amount;        //报价金额
    private String otherAmount;        //其他费用
    private String oilAmount;        //油卡金额
    private String truckNo;        //车牌号
    private String driverName;        //司机姓名
    private String driverPhone;        //司机电话

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOtherAmount() {
        return otherAmount;
    }

    public void setOtherAmount(String otherAmount) {
        this.otherAmount = otherAmount;
    }

    public String getOilAmount() {
        return oilAmount;
    }

    public void setOilAmount(String oilAmount) {
        this.oilAmount = oilAmount;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    /**
     * Phone stays text, so leading zeros and formatting survive as received.
     */
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }
}
