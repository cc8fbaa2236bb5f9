/*
 * Holds the details of one goods listing as plain String properties: start and end locations at
 * province, city and county level, with codes, names, address text and coordinates, plus vehicle,
 * cargo, loading, status and contact data. Each property is read and written only through its own
 * getter and setter, with no checks, parsing or derived values. Every field therefore starts out
 * null and keeps whatever string a caller last set. No field depends on another, so a code and its
 * matching name or description are stored apart and nothing here keeps them in step.
 */
package com.eldetix.network.vo;

/**
 * No constructor is declared, so instances are built empty through the implicit no-argument
 * constructor and then filled field by field with the setters.
 */
public class GoodsDetailVo {

    /**
     * Like every field here this is a String, so a value that looks numeric is stored as text and
     * any parsing is left to whoever reads it.
     */
    private String viewNumber;

    /**
     * Stored independently of hangdingMode, so setting the mode does not update this description,
     * and the reverse also holds.
     */
    private String hangdingModeDesc;

    private String vehicleLengthDesc;

    private String goodsNameDesc;

    private String goodsId;

    /**
     * Each start location level is kept as a separate code and name pair; nothing checks that a
     * code matches its name or that the city lies in the province.
     */
    private String startProvinceCode;

    private String startProvinceName;

    private String startCityCode;

    private String startCityName;

    private String startCountyCode;

    private String startCountyName;

    /**
     * The short address and the detailed address are two separate strings, and this class never
     * joins them into one.
     */
    private String startAddress;

    private String startAddressDetail;

    /**
     * The end location group mirrors the start group field for field, though the county name is
     * declared before the county code here; declaration order has no effect on behaviour.
     */
    private String endProvinceCode;

    private String endProvinceName;

    private String endCityCode;

    private String endCityName;

    private String endCountyName;

    private String endCountyCode;

    private String endAddress;

    private String endAddressDetail;

    /**
     * 承运车型
     */
    private String vehicleType;

    /**
     * 承运车型类型描述
     */
    private String vehicleTypeDesc;

    /**
     * 车长
     */
    private String vehicleLength;

    /**
     * 货物类型
     */
    private String goodsName;

    /**
     * 货物体积
     */
    private String cargoVolume;

    /**
     * 货物重量
     */
    private String cargoWeight;

    /**
     * 装货日期
     */
    private String loadingTime;

    /**
     * Status is free text; no set of allowed values is enforced by this class.
     */
    private String status;

    /**
     * Publish time, like loading time, is kept as a string with no date type or format check, so
     * comparing or sorting times needs parsing by the caller.
     */
    private String publishTime;

    /**
     * This is one of three phone-like fields, alongside deliveryMobile and phoneNumber; none is
     * derived from another, and each must be set on its own.
     */
    private String contactNumber;

    /**
     * 货运备注
     */
    private String remark;

    /**
     * 发货联系人
     */
    private String deliveryUser;

    /**
     * 发货电话
     */
    private String deliveryMobile;

    /**
     * Independent of contactNumber and deliveryMobile; a value set there is not copied here.
     */
    private String phoneNumber;

    /**
     * 装货方式
     */
    private String hangdingMode;

    /**
     * Package type and its description form another code and text pair that callers must set
     * together if both are needed.
     */
    private String packageType;

    private String packageTypeDesc;

    /**
     * 装货地、卸货地坐标，字符串形式的经纬度
     */
    private String startAddressLatitude;

    /**
     * Start longitude completes the start coordinate pair. Both parts are strings, so a reader
     * converts them itself; for example, Double.parseDouble("31.23") gives 31.23, while a null
     * value throws NullPointerException and an empty one throws NumberFormatException.
     */
    private String startAddressLongitude;

    /**
     * End coordinates follow the same string form as the start pair and are null until set.
     */
    private String endAddressLatitude;

    private String endAddressLongitude;

    /**
     * Each getter returns the stored reference directly, so an unset property comes back as null
     * rather than as an empty string.
     */
    public String getViewNumber() {
        return viewNumber;
    }

    public String getHangdingModeDesc() {
        return hangdingModeDesc;
    }

    public String getVehicleLengthDesc() {
        return vehicleLengthDesc;
    }

    public String getGoodsNameDesc() {
        return goodsNameDesc;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getStartProvinceCode() {
        return startProvinceCode;
    }

    public String getStartProvinceName() {
        return startProvinceName;
    }

    public String getStartCityCode() {
        return startCityCode;
    }

    public String getStartCityName() {
        return startCityName;
    }

    public String getStartCountyCode() {
        return startCountyCode;
    }

    public String getStartCountyName() {
        return startCountyName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getStartAddressDetail() {
        return startAddressDetail;
    }

    public String getEndProvinceCode() {
        return endProvinceCode;
    }

    public String getEndProvinceName() {
        return endProvinceName;
    }

    public String getEndCityCode() {
        return endCityCode;
    }

    public String getEndCityName() {
        return endCityName;
    }

    public String getEndCountyName() {
        return endCountyName;
    }

    public String getEndCountyCode() {
        return endCountyCode;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getEndAddressDetail() {
        return endAddressDetail;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getVehicleTypeDesc() {
        return vehicleTypeDesc;
    }

    public String getVehicleLength() {
        return vehicleLength;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getCargoVolume() {
        return cargoVolume;
    }

    public String getCargoWeight() {
        return cargoWeight;
    }

    public String getLoadingTime() {
        return loadingTime;
    }

    public String getStatus() {
        return status;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getRemark() {
        return remark;
    }

    public String getDeliveryUser() {
        return deliveryUser;
    }

    public String getDeliveryMobile() {
        return deliveryMobile;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getHangdingMode() {
        return hangdingMode;
    }

    public String getPackageType() {
        return packageType;
    }

    public String getPackageTypeDesc() {
        return packageTypeDesc;
    }

    /**
     * Each setter overwrites the field with no validation or trimming; passing null clears the
     * value.
     */
    public void setViewNumber(String viewNumber) {
        this.viewNumber = viewNumber;
    }

    public void setHangdingModeDesc(String hangdingModeDesc) {
        this.hangdingModeDesc = hangdingModeDesc;
    }

    public void setVehicleLengthDesc(String vehicleLengthDesc) {
        this.vehicleLengthDesc = vehicleLengthDesc;
    }

    public void setGoodsNameDesc(String goodsNameDesc) {
        this.goodsNameDesc = goodsNameDesc;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setStartProvinceCode(String startProvinceCode) {
        this.startProvinceCode = startProvinceCode;
    }

    public void setStartProvinceName(String startProvinceName) {
        this.startProvinceName = startProvinceName;
    }

    public void setStartCityCode(String startCityCode) {
        this.startCityCode = startCityCode;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public void setStartCountyCode(String startCountyCode) {
        this.startCountyCode = startCountyCode;
    }

    public void setStartCountyName(String startCountyName) {
        this.startCountyName = startCountyName;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
    }

    public void setStartAddressDetail(String startAddressDetail) {
        this.startAddressDetail = startAddressDetail;
    }

    public void setEndProvinceCode(String endProvinceCode) {
        this.endProvinceCode = endProvinceCode;
    }

    public void setEndProvinceName(String endProvinceName) {
        this.endProvinceName = endProvinceName;
    }

    public void setEndCityCode(String endCityCode) {
        this.endCityCode = endCityCode;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public void setEndCountyName(String endCountyName) {
        this.endCountyName = endCountyName;
    }

    public void setEndCountyCode(String endCountyCode) {
        this.endCountyCode = endCountyCode;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
    }

    public void setEndAddressDetail(String endAddressDetail) {
        this.endAddressDetail = endAddressDetail;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setVehicleTypeDesc(String vehicleTypeDesc) {
        this.vehicleTypeDesc = vehicleTypeDesc;
    }

    public void setVehicleLength(String vehicleLength) {
        this.vehicleLength = vehicleLength;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setCargoVolume(String cargoVolume) {
        this.cargoVolume = cargoVolume;
    }

    public void setCargoWeight(String cargoWeight) {
        this.cargoWeight = cargoWeight;
    }

    public void setLoadingTime(String loadingTime) {
        this.loadingTime = loadingTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDeliveryUser(String deliveryUser) {
        this.deliveryUser = deliveryUser;
    }

    public void setDeliveryMobile(String deliveryMobile) {
        this.deliveryMobile = deliveryMobile;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setHangdingMode(String hangdingMode) {
        this.hangdingMode = hangdingMode;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public void setPackageTypeDesc(String packageTypeDesc) {
        this.packageTypeDesc = packageTypeDesc;
    }

    /**
     * The coordinate getters and setters sit after the other accessors but behave the same way: a
     * plain read or write of the matching field.
     */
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

    public String getEndAddressLatitude() {
        return endAddressLatitude;
    }

    public void setEndAddressLatitude(String endAddressLatitude) {
        this.endAddressLatitude = endAddressLatitude;
    }

    public String getEndAddressLongitude() {
        return endAddressLongitude;
    }

    /**
     * The last setter, like the rest, leaves the start coordinates untouched, so an end coordinate
     * pair can be set without affecting the start pair.
     */
    public void setEndAddressLongitude(String endAddressLongitude) {
        this.endAddressLongitude = endAddressLongitude;
    }
}
