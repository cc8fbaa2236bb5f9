/*
 * Mutable bean of a driver's details with truck and audit data: names, identity and contact
 * values, truck number, length and model, licence numbers and many picture fields, all held as
 * strings. Accessors store and return values as given, with no checks, so any unset field reads
 * null. Several names overlap, such as truckLength and truckLengthValue, carModel and
 * carModelValue, drivingLicense and drivingCard, and both Second and Secondary picture names; each
 * is a separate field and none is derived from another.
 */
package com.eldetix.network.vo;

public class DriverDetailVo {

    /**
     * userId : xx
     * realName : xx
     * idcardObversePic : xx
     * drivingLicenseSecondPic : xx
     * identityCard : xx
     * userPic : xx
     * idcardFrontPic : xx
     * drivingLicenseFirstPic : xx
     * truckNo : xx
     * transportLicense : xx
     * truckLength : xx
     * carModel : xx
     * driverLicenseOriginalPic : xx
     * mobile : xx
     * transportLicensePic : xx
     * ownerName : xx
     * qualificationPic : xx
     * auditStatus : xx
     */

    private String userId;
    private String realName;
    /**
     * Spelled idcard... in lower case, while the auth parameter bean uses IDcard..., so
     * getIdcardObversePic and getIDcardObversePic differ when copying between them.
     */
    private String idcardObversePic;
    /**
     * drivingLicenseFirstPic and drivingLicenseSecondPic are distinct from the driverLicense...Pic
     * fields further down; each is set and read on its own.
     */
    private String drivingLicenseSecondPic;
    /**
     * identityCard keeps the number as text, so leading zeros or letters survive as given.
     */
    private String identityCard;
    private String userPic;
    private String idcardFrontPic;
    private String drivingLicenseFirstPic;
    /**
     * truckNo is a free string with no format check.
     */
    private String truckNo;
    private String transportLicense;
    private String truckLength;
    private String carModel;
    /**
     * Same names as in the auth parameter bean (driverLicenseOriginalPic,
     * driverLicenseSecondaryPic), so these accessors match between the two beans.
     */
    private String driverLicenseOriginalPic;
    /**
     * mobile is stored as given; no phone format is checked.
     */
    private String mobile;
    private String transportLicensePic;
    private String ownerName;
    private String qualificationPic;
    /**
     * auditStatus is a free string; nothing here checks or interprets its values.
     */
    private String auditStatus;
    /**
     * Fields from driverId down are not in the key list above but have accessors like the rest.
     */
    private String driverId;
    private String drivingCard;
    private String driverLicenseSecondaryPic;
    /**
     * The ...Value fields sit beside truckLength and carModel; setting either one never updates
     * the other.
     */
    private String truckLengthValue;
    private String carModelValue;
    /**
     * drivingLicense and drivingCard are separate strings; the auth parameter bean has only
     * drivingCard.
     */
    private String drivingLicense;

    /**
     * Accessors below are alphabetical, not in field order, and hold no logic.
     */
    public String getAuditStatus() {
        return auditStatus;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarModelValue() {
        return carModelValue;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getDriverLicenseOriginalPic() {
        return driverLicenseOriginalPic;
    }

    public String getDriverLicenseSecondaryPic() {
        return driverLicenseSecondaryPic;
    }

    public String getDrivingCard() {
        return drivingCard;
    }

    public String getDrivingLicense() {
        return drivingLicense;
    }

    public String getDrivingLicenseFirstPic() {
        return drivingLicenseFirstPic;
    }

    public String getDrivingLicenseSecondPic() {
        return drivingLicenseSecondPic;
    }

    public String getIdcardFrontPic() {
        return idcardFrontPic;
    }

    public String getIdcardObversePic() {
        return idcardObversePic;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOwnerName() {
        return ownerName;
    }

    public String getQualificationPic() {
        return qualificationPic;
    }

    public String getRealName() {
        return realName;
    }

    public String getTransportLicense() {
        return transportLicense;
    }

    public String getTransportLicensePic() {
        return transportLicensePic;
    }

    public String getTruckLength() {
        return truckLength;
    }

    public String getTruckLengthValue() {
        return truckLengthValue;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserPic() {
        return userPic;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarModelValue(String carModelValue) {
        this.carModelValue = carModelValue;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverLicenseOriginalPic(String driverLicenseOriginalPic) {
        this.driverLicenseOriginalPic = driverLicenseOriginalPic;
    }

    public void setDriverLicenseSecondaryPic(String driverLicenseSecondaryPic) {
        this.driverLicenseSecondaryPic = driverLicenseSecondaryPic;
    }

    public void setDrivingCard(String drivingCard) {
        this.drivingCard = drivingCard;
    }

    public void setDrivingLicense(String drivingLicense) {
        this.drivingLicense = drivingLicense;
    }

    public void setDrivingLicenseFirstPic(String drivingLicenseFirstPic) {
        this.drivingLicenseFirstPic = drivingLicenseFirstPic;
    }

    public void setDrivingLicenseSecondPic(String drivingLicenseSecondPic) {
        this.drivingLicenseSecondPic = drivingLicenseSecondPic;
    }

    public void setIdcardFrontPic(String idcardFrontPic) {
        this.idcardFrontPic = idcardFrontPic;
    }

    public void setIdcardObversePic(String idcardObversePic) {
        this.idcardObversePic = idcardObversePic;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOwnerName(String ownerName) {
        this.ownerName = ownerName;
    }

    public void setQualificationPic(String qualificationPic) {
        this.qualificationPic = qualificationPic;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setTransportLicense(String transportLicense) {
        this.transportLicense = transportLicense;
    }

    public void setTransportLicensePic(String transportLicensePic) {
        this.transportLicensePic = transportLicensePic;
    }

    public void setTruckLength(String truckLength) {
        this.truckLength = truckLength;
    }

    public void setTruckLengthValue(String truckLengthValue) {
        this.truckLengthValue = truckLengthValue;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserPic(String userPic) {
        this.userPic = userPic;
    }
}
