/*
 * Carries one driver's verification form as eighteen string fields. Seven are numbers or names
 * typed by the user, two are dictionary values, and nine are image paths, counting the avatar.
 * Each field has a plain getter and setter with no checks, so blank, null or malformed values pass
 * through unchanged. Nothing in this class enforces which fields must be filled, or that an image
 * path belongs to the document named by its field.
 */
package com.eldetix.network.paramvo;

/**
 * 新增/修改司机认证信息；图片字段是上传接口返回的 path
 */
public class AddDriverParamVo {

    /* 头像 */
    private String userPic;
    /* 姓名 */
    private String realName;
    /* 身份证号 */
    private String identityCard;
    /* 驾驶证号 */
    private String drivingCard;
    /* 车型（字典 vehicle_type 的值） */
    private String carModel;
    /* 行驶证号 */
    private String drivingLicense;
    /* 车长（字典 car_length 的值） */
    private String truckLength;
    /* 车牌号 */
    private String truckNo;
    /* 道路运输证号 */
    private String transportLicense;
    /* 车辆所有人 */
    private String ownerName;
    /* 身份证正面照 */
    private String idcardFrontPic;
    /* 身份证反面照 */
    private String idcardObversePic;
    /* 驾驶证正本照 */
    private String driverLicenseOriginalPic;
    /* 驾驶证副本照 */
    private String driverLicenseSecondaryPic;
    /* 行驶证正本照 */
    private String drivingLicenseFirstPic;
    /* 行驶证副本照 */
    private String drivingLicenseSecondPic;
    /* 从业资格证照 */
    private String qualificationPic;
    /* 道路运输证照 */
    private String transportLicensePic;

    public String getUserPic() {
        return userPic;
    }

    /**
     * Takes the same kind of uploaded path as the document photo fields below it.
     */
    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public String getDrivingCard() {
        return drivingCard;
    }

    public void setDrivingCard(String drivingCard) {
        this.drivingCard = drivingCard;
    }

    public String getCarModel() {
        return carModel;
    }

    /**
     * Stores the dictionary value rather than its display label; the label is not kept in this
     * object.
     */
    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public String getTruckLength() {
        return truckLength;
    }

    /**
     * Like carModel, this holds a dictionary value, and no display name is stored alongside it.
     */
    public void setTruckLength(String truckLength) {
        this.truckLength = truckLength;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public String getTransportLicense() {
        return transportLicense;
    }

    public void setTransportLicense(String transportLicense) {
        this.transportLicense = transportLicense;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    /**
     * Each photo setter stores whatever string it gets, and an empty or null path is kept as it
     * is.
     */
    public void setIdcardFrontPic(String idcardFrontPic) {
        this.idcardFrontPic = idcardFrontPic;
    }

    public String getIdcardObversePic() {
        return idcardObversePic;
    }

    public void setIdcardObversePic(String idcardObversePic) {
        this.idcardObversePic = idcardObversePic;
    }

    public String getDriverLicenseOriginalPic() {
        return driverLicenseOriginalPic;
    }

    public void setDriverLicenseOriginalPic(String driverLicenseOriginalPic) {
        this.driverLicenseOriginalPic = driverLicenseOriginalPic;
    }

    public String getDriverLicenseSecondaryPic() {
        return driverLicenseSecondaryPic;
    }

    public void setDriverLicenseSecondaryPic(String driverLicenseSecondaryPic) {
        this.driverLicenseSecondaryPic = driverLicenseSecondaryPic;
    }

    public String getDrivingLicenseFirstPic() {
        return drivingLicenseFirstPic;
    }

    public void setDrivingLicenseFirstPic(String drivingLicenseFirstPic) {
        this.drivingLicenseFirstPic = drivingLicenseFirstPic;
    }

    public String getDrivingLicenseSecondPic() {
        return drivingLicenseSecondPic;
    }

    public void setDrivingLicenseSecondPic(String drivingLicenseSecondPic) {
        this.drivingLicenseSecondPic = drivingLicenseSecondPic;
    }

    public String getQualificationPic() {
        return qualificationPic;
    }

    public void setQualificationPic(String qualificationPic) {
        this.qualificationPic = qualificationPic;
    }

    public String getTransportLicensePic() {
        return transportLicensePic;
    }

    public void setTransportLicensePic(String transportLicensePic) {
        this.transportLicensePic = transportLicensePic;
    }
}
