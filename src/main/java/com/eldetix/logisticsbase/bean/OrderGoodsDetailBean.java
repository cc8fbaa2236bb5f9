/*
 * Holds the detail of one shipment as string properties with bean-style getters and setters. These
 * cover cargo, handling, timing, addresses with coordinates and codes, exception fields, receiver
 * contact and several URL fields. Nothing is validated or converted, so every getter returns
 * exactly what its setter last stored, or null if it was never set.
 */
package com.eldetix.logisticsbase.bean;

import java.io.Serializable;

public class OrderGoodsDetailBean implements Serializable{
    private String goodsId;			//运单ID
    private String packageType;		//包装类型
    private String cargoWeight;		//货物总重量
    private String cargoVolume;		//货物总体积
    private String goodsName;		//货物名称
    private String hangdingMode;		//装卸方式
    private String loadingTime;		//装货时间
    private String unloadTime;      //卸货时间
    private String remark;          //装卸货要求
    private String startAddress;		//始发地
    private String status;			// 货的状态
    private String endAddress;       //目的地
    private String exceptionStatus;         //异常状态
    private String startAddressDetail;  //始发地详细
    private String endAddressDetail;   //目的地详细
    /**
     * startCode and endCode are kept beside the address text but not linked to it; setting one
     * never updates the other.
     */
    private String startCode;
    private String endCode;

    /**
     * These accessors come before their fields are declared, which Java allows because declaration
     * order matters only for field initializers.
     */
    public String getExceptionCreateTime() {
        return exceptionCreateTime;
    }

    public void setExceptionCreateTime(String exceptionCreateTime) {
        this.exceptionCreateTime = exceptionCreateTime;
    }

    public String getExceptionExplain() {
        return exceptionExplain;
    }

    public void setExceptionExplain(String exceptionExplain) {
        this.exceptionExplain = exceptionExplain;
    }

    /**
     * papersUrl is returned as stored, with no URL check, so a null or empty value passes straight
     * to whoever opens it.
     */
    private String papersUrl;
    public String getPapersUrl() {
        return papersUrl;
    }
    public void setPapersUrl(String papersUrl) {
        this.papersUrl = papersUrl;
    }
    /**
     * Coordinates are text; a caller converting them to numbers must handle null or non-numeric
     * values itself.
     */
    public String getEndAddressLatitude() {
        return endAddressLatitude;
    }

    public void setEndAddressLatitude(String endAddressLatitude) {
        this.endAddressLatitude = endAddressLatitude;
    }

    public String getEndAddressLongitude() {
        return endAddressLongitude;
    }

    public void setEndAddressLongitude(String endAddressLongitude) {
        this.endAddressLongitude = endAddressLongitude;
    }

    public String getStartAddressLatitude() {
        return startAddressLatitude;
    }

    public void setStartAddressLatitude(String startAddressLatitude) {
        this.startAddressLatitude = startAddressLatitude;
    }

    public String getStartAddressLongitude() {
        return startAddressLongitude;
    }

    public void setStartAddressLongitude(String startAddressLongitude) {
        this.startAddressLongitude = startAddressLongitude;
    }

    private String endAddressLatitude;         //     终点 纬度
    private String endAddressLongitude;       //         终点 经度
    private String startAddressLatitude;         //     起点 纬度
    private String startAddressLongitude;       //       起点 经度
    /**
     * The exception type, user name, explanation and creation time are stored independently of
     * exceptionStatus, so a reader should check each one for null.
     */
    private String exceptionType;
    private String exceptionUesrName;
    private String exceptionExplain;
    private String exceptionCreateTime;

    // 接货人姓名和电话
    private String deliveryUser;
    private String deliveryMobile;
    private String downloadUrl;
    private String pdfUrl;

    /**
     * The empty constructor leaves every field null; values arrive only through the setters.
     */
    public OrderGoodsDetailBean() {
    }

    /**
     * Weight and volume come back as text; parsing them throws on null or non-numeric input, so
     * callers should guard that step.
     */
    public String getCargoVolume() {
        return cargoVolume;
    }

    public void setCargoVolume(String cargoVolume) {
        this.cargoVolume = cargoVolume;
    }

    public String getCargoWeight() {
        return cargoWeight;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    /**
     * Kept as text, so leading zeros or a plus sign stay exactly as given.
     */
    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public void setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public String getDeliveryUser() {
        return deliveryUser;
    }

    public void setDeliveryUser(String deliveryUser) {
        this.deliveryUser = deliveryUser;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public String getEndAddressDetail() {
        return endAddressDetail;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    public String getExceptionStatus() {
        return exceptionStatus;
    }

    public void setExceptionStatus(String exceptionStatus) {
        this.exceptionStatus = exceptionStatus;
    }

    /**
     * goodsId is a string, so compare it with equals rather than ==.
     */
    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    /**
     * The status is returned as raw text; no fixed set of values is enforced here.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUnloadTime() {
        return unloadTime;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    /**
     * Returned as stored; the code is not derived from startAddress.
     */
    public String getStartCode() {
        return startCode;
    }

    public void setStartCode(String startCode) {
        this.startCode = startCode;
    }

    public String getEndCode() {
        return endCode;
    }

    public void setEndCode(String endCode) {
        this.endCode = endCode;
    }

    public String getExceptionType() {
        return exceptionType;
    }

    public void setExceptionType(String exceptionType) {
        this.exceptionType = exceptionType;
    }

    public String getExceptionUesrName() {
        return exceptionUesrName;
    }

    public void setExceptionUesrName(String exceptionUesrName) {
        this.exceptionUesrName = exceptionUesrName;
    }

    /**
     * downloadUrl and pdfUrl are separate fields, and setting one leaves the other unchanged.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public void setPdfUrl(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }

    public String getHangdingMode() {
        return hangdingMode;
    }

    public void setHangdingMode(String hangdingMode) {
        this.hangdingMode = hangdingMode;
    }

    /**
     * remark is free text and may be null or empty; it is returned without trimming.
     */
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
