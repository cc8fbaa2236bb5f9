/*
 * Carries one order's data as plain string properties, and every field has a matching getter and
 * setter with no checks or conversion. Weights, times, statuses and coordinates therefore stay as
 * text and must be parsed by whoever reads them. It is Serializable and has a public no-argument
 * constructor, so an instance can be built empty and then filled through the setters.
 */
package com.eldetix.logisticsbase.bean;

import java.io.Serializable;

public class MyOrderBean implements Serializable{
    private String businessTypeDesc;        //发布类型
    private String goodsId;			//运单ID
    private String vehicleType;		//车辆类型
    private String vehicleTypeDesc;	//车辆类型描述
    private String vehicleLengthDesc;	//车辆要求长度
    private String vehicleLength;		//车长编码
    private String packageType;		//包装类型
    private String packageTypeDesc;		//包装类型描述
    private String cargoWeight;		//货物总重量
    private String cargoVolume;		//货物总体积
    private String goodsName;		//货物名称
    private String goodsNameDesc;	//货物名称描述
    private String hangdingMode;		//装卸方式
    private String hangdingModeDesc;	//装卸方式描述
    private String loadingTime;		//装货时间
    private String unloadTime;      //卸货时间
    private String confirmShipmentTime; // 确认发货时间
    private String confirmUnloadTime; // 确认到货时间
    private String publishTime;		//发布时间
    private String publishTimeDesc;		//发布时间描述
    private String mileage;			//里程
    private String companyName;		//发布人公司名称
    private String portraitUrl;	//发布人头像地址
    private String praiseRate;		//物主好评率
    private String transactionNumber;	//交易量
    private String startAddress;		//始发地
    private String endAddress;		//目的地
    private String phoneNumber;		//物主ID
    private String status;			//状态
    private String priceId;          //价格ID
    private String startCityName;      //始发地城市
    private String endCityName;      //目的地城市
    private String distance;          //距离
    private String offerStatus;         //报价状态
    private String exceptionStatus;         //异常状态
    /**
     * Start and end coordinates are held as text; a caller turning them into numbers must handle
     * null or non-numeric values itself.
     */
    private String startAddressLongitude;
    private String startAddressLatitude;
    private String endAddressLongitude;
    private String endAddressLatitude;
    /**
     * Like every field here, cancelStatus and cancelObject start null and stay null until their
     * setters run.
     */
    private String cancelStatus;
    private String cancelObject;
    /**
     * The empty constructor leaves every field null; values arrive only through the setters.
     */
    public MyOrderBean() {
    }

    /**
     * The accessors below store and return references as given, with no defaulting, so a getter
     * returns null for any field that was never set.
     */
    public String getBusinessTypeDesc() {
        return businessTypeDesc;
    }
    public void setBusinessTypeDesc(String businessTypeDesc) {
        this.businessTypeDesc = businessTypeDesc;
    }
    /**
     * goodsId is a string, so compare it with equals rather than ==, since two equal values need
     * not be the same instance.
     */
    public String getGoodsId() {
        return goodsId;
    }
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
    public String getVehicleType() {
        return vehicleType;
    }
    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }
    public String getVehicleTypeDesc() {
        return vehicleTypeDesc;
    }
    public void setVehicleTypeDesc(String vehicleTypeDesc) {
        this.vehicleTypeDesc = vehicleTypeDesc;
    }
    public String getVehicleLengthDesc() {
        return vehicleLengthDesc;
    }
    public void setVehicleLengthDesc(String vehicleLengthDesc) {
        this.vehicleLengthDesc = vehicleLengthDesc;
    }
    public String getVehicleLength() {
        return vehicleLength;
    }
    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }
    public String getPackageType() {
        return packageType;
    }
    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }
    public String getPackageTypeDesc() {
        return packageTypeDesc;
    }
    public void setPackageTypeDesc(String packageTypeDesc) {
        this.packageTypeDesc = packageTypeDesc;
    }
    /**
     * Weight and volume come back as text; parsing them with Double.parseDouble throws on null or
     * non-numeric input, so callers should guard that call.
     */
    public String getCargoWeight() {
        return cargoWeight;
    }
    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
    }
    public String getCargoVolume() {
        return cargoVolume;
    }
    public void setCargoVolume(String cargoVolume) {
        this.cargoVolume = cargoVolume;
    }
    public String getGoodsName() {
        return goodsName;
    }
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }
    public String getGoodsNameDesc() {
        return goodsNameDesc;
    }
    public void setGoodsNameDesc(String goodsNameDesc) {
        this.goodsNameDesc = goodsNameDesc;
    }
    public String getHangdingMode() {
        return hangdingMode;
    }
    public void setHangdingMode(String hangdingMode) {
        this.hangdingMode = hangdingMode;
    }
    public String getHangdingModeDesc() {
        return hangdingModeDesc;
    }
    public void setHangdingModeDesc(String hangdingModeDesc) {
        this.hangdingModeDesc = hangdingModeDesc;
    }
    public String getLoadingTime() {
        return loadingTime;
    }
    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }
    public String getPublishTime() {
        return publishTime;
    }
    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
    public String getPublishTimeDesc() {
        return publishTimeDesc;
    }
    public void setPublishTimeDesc(String publishTimeDesc) {
        this.publishTimeDesc = publishTimeDesc;
    }
    /**
     * Mileage is returned unparsed; no unit is attached or checked here.
     */
    public String getMileage() {
        return mileage;
    }
    public void setMileage(String mileage) {
        this.mileage = mileage;
    }
    public String getCompanyName() {
        return companyName;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    /**
     * Returned as stored, with no URL check or encoding, so a null or empty value reaches any
     * image loader unchanged.
     */
    public String getPortraitUrl() {
        return portraitUrl;
    }
    public void setPortraitUrl(String portraitUrl) {
        this.portraitUrl = portraitUrl;
    }
    /**
     * praiseRate is text like the rest, so any percent sign or decimal format is whatever the
     * setter received.
     */
    public String getPraiseRate() {
        return praiseRate;
    }
    public void setPraiseRate(String praiseRate) {
        this.praiseRate = praiseRate;
    }
    public String getTransactionNumber() {
        return transactionNumber;
    }
    public void setTransactionNumber(String transactionNumber) {
        this.transactionNumber = transactionNumber;
    }
    public String getStartAddress() {
        return startAddress;
    }
    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }
    public String getEndAddress() {
        return endAddress;
    }
    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }
    public String getPhoneNumber() {
        return phoneNumber;
    }
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
    /**
     * Status values are compared as strings by their readers; this bean applies no fixed set of
     * values or validation.
     */
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getStartCityName() {
        return startCityName;
    }
    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }
    public String getEndCityName() {
        return endCityName;
    }
    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }
    /**
     * distance is kept apart from mileage; setting one never changes the other.
     */
    public String getDistance() {
        return distance;
    }
    public void setDistance(String distance) {
        this.distance = distance;
    }
    public String getOfferStatus() {
        return offerStatus;
    }
    public void setOfferStatus(String offerStatus) {
        this.offerStatus = offerStatus;
    }
    /**
     * priceId is stored separately from offerStatus, and nothing here keeps the two consistent.
     */
    public String getPriceId() {
        return priceId;
    }
    public void setPriceId(String priceId) {
        this.priceId = priceId;
    }
    public String getExceptionStatus() {
        return exceptionStatus;
    }
    public void setExceptionStatus(String exceptionStatus) {
        this.exceptionStatus = exceptionStatus;
    }
    /**
     * The four coordinate accessors pass text through untouched, so swapping longitude and
     * latitude at the setter is not detected here.
     */
    public String getStartAddressLongitude() {
        return startAddressLongitude;
    }
    public void setStartAddressLongitude(String startAddressLongitude) {
        this.startAddressLongitude = startAddressLongitude;
    }
    public String getStartAddressLatitude() {
        return startAddressLatitude;
    }
    public void setStartAddressLatitude(String startAddressLatitude) {
        this.startAddressLatitude = startAddressLatitude;
    }
    public String getEndAddressLongitude() {
        return endAddressLongitude;
    }
    public void setEndAddressLongitude(String endAddressLongitude) {
        this.endAddressLongitude = endAddressLongitude;
    }
    public String getEndAddressLatitude() {
        return endAddressLatitude;
    }
    public void setEndAddressLatitude(String endAddressLatitude) {
        this.endAddressLatitude = endAddressLatitude;
    }

    /**
     * Because the class is Serializable, renaming, adding or removing any field changes its
     * serialized form, so objects written before such a change may not read back afterwards.
     */
    private String startAddressDetail;
    private String endAddressDetail;

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public String getEndAddressDetail() {
        return endAddressDetail;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    /**
     * Unload and confirmation times are separate strings; no ordering between them is checked.
     */
    public String getUnloadTime() {
        return unloadTime;
    }

    public void setUnloadTime(String unloadTime) {
        this.unloadTime = unloadTime;
    }

    public String getConfirmShipmentTime() {
        return confirmShipmentTime;
    }

    public void setConfirmShipmentTime(String confirmShipmentTime) {
        this.confirmShipmentTime = confirmShipmentTime;
    }

    public String getConfirmUnloadTime() {
        return confirmUnloadTime;
    }

    public void setConfirmUnloadTime(String confirmUnloadTime) {
        this.confirmUnloadTime = confirmUnloadTime;
    }

    /**
     * Returns the raw cancel status text; no mapping to named states is done here.
     */
    public String getCancelStatus() {
        return cancelStatus;
    }

    public void setCancelStatus(String cancelStatus) {
        this.cancelStatus = cancelStatus;
    }

    public String getCancelObject() {
        return cancelObject;
    }

    /**
     * Stores the value as given; null is accepted like every other setter in this bean.
     */
    public void setCancelObject(String cancelObject) {
        this.cancelObject = cancelObject;
    }
}
