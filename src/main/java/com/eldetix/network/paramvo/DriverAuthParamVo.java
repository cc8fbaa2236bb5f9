/*
 * Mutable bean gathering a driver's personal, identity, licence and qualification values plus
 * several picture fields. Every field is a String except sex, an int; getters and setters pass
 * values through unchanged, with no checks, defaults or required fields, so any unset string reads
 * as null.
 */
package com.eldetix.network.paramvo;

public class DriverAuthParamVo {

    private String accountId;
    private String realName;
    private String identityCard;
    /**
     * A primitive int, so it can never be null: an unset sex reads 0, the same as an explicit 0,
     * and no range is checked.
     */
    private int sex;
    private String qualificationNo;
    private String qualificationPic;
    /**
     * These two names start with upper-case IDcard, unlike identityCard, and their accessors are
     * getIDcardFrontPic and getIDcardObversePic; the detail bean spells its similar fields
     * idcard..., so the accessor names differ between the two beans.
     */
    private String IDcardFrontPic;
    private String IDcardObversePic;
    private String drivingCard;
    private String driverLicenseOriginalPic;
    private String driverLicenseSecondaryPic;
    /**
     * Both limit fields are free strings; no date or number format is parsed or checked here.
     */
    private String drivingLimit;
    private String drivingLimitStart;
    /**
     * Free string; no allowed values are checked.
     */
    private String quasiDriving;
    private String issuingAuthority;
    private String driverLicenseThirdPic;
    /**
     * driverId and accountId are independent fields; setting one leaves the other as it was.
     */
    private String driverId;

    /**
     * Accessors below are in alphabetical order, not field order; each getter returns its field
     * and each setter overwrites it, with no side effects.
     */
    public String getAccountId() {
        return accountId;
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

    public String getDriverLicenseThirdPic() {
        return driverLicenseThirdPic;
    }

    public String getDrivingCard() {
        return drivingCard;
    }

    public String getDrivingLimit() {
        return drivingLimit;
    }

    public String getDrivingLimitStart() {
        return drivingLimitStart;
    }

    public String getIDcardFrontPic() {
        return IDcardFrontPic;
    }

    public String getIDcardObversePic() {
        return IDcardObversePic;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public String getIssuingAuthority() {
        return issuingAuthority;
    }

    public String getQualificationNo() {
        return qualificationNo;
    }

    public String getQualificationPic() {
        return qualificationPic;
    }

    public String getQuasiDriving() {
        return quasiDriving;
    }

    public String getRealName() {
        return realName;
    }

    public int getSex() {
        return sex;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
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

    public void setDriverLicenseThirdPic(String driverLicenseThirdPic) {
        this.driverLicenseThirdPic = driverLicenseThirdPic;
    }

    public void setDrivingCard(String drivingCard) {
        this.drivingCard = drivingCard;
    }

    public void setDrivingLimit(String drivingLimit) {
        this.drivingLimit = drivingLimit;
    }

    public void setDrivingLimitStart(String drivingLimitStart) {
        this.drivingLimitStart = drivingLimitStart;
    }

    public void setIDcardFrontPic(String IDcardFrontPic) {
        this.IDcardFrontPic = IDcardFrontPic;
    }

    public void setIDcardObversePic(String IDcardObversePic) {
        this.IDcardObversePic = IDcardObversePic;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public void setIssuingAuthority(String issuingAuthority) {
        this.issuingAuthority = issuingAuthority;
    }

    public void setQualificationNo(String qualificationNo) {
        this.qualificationNo = qualificationNo;
    }

    public void setQualificationPic(String qualificationPic) {
        this.qualificationPic = qualificationPic;
    }

    public void setQuasiDriving(String quasiDriving) {
        this.quasiDriving = quasiDriving;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
