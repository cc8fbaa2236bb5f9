/*
 * Carries the login response as a tree of parcelable holders: LoginVo owns a token plus three
 * nested beans, and each class writes its fields to a Parcel and reads them back in the same
 * sequence through its protected Parcel constructor and static CREATOR. LoginVo hands the nested
 * beans to writeParcelable and readParcelable, so each nested class must keep its own write and
 * read sequences aligned on its own. Only driver and a few DriverBean fields have setters, so
 * callers can patch driver details in place before saving or passing the object on.
 */
package com.eldetix.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 登录返回：token、司机信息、系统用户、所属公司。
 * 以 Gson JSON 存在 DriverPrefs 的 "loginVo" 里，也通过 Bundle 传给司机认证页面。
 */
public class LoginVo implements Parcelable {

    private String token;
    private DriverBean driver;
    private SysUserBean sysUser;
    private CompanyBean company;

    /**
     * Explicit no-arg constructor is needed because declaring the Parcel constructor below removes
     * Java's implicit default one.
     */
    public LoginVo() {
    }

    public String getToken() {
        return token;
    }

    public DriverBean getDriver() {
        return driver;
    }

    /**
     * Replaces the whole driver object; token, user and company are left untouched.
     */
    public void setDriver(DriverBean driver) {
        this.driver = driver;
    }

    public SysUserBean getSysUser() {
        return sysUser;
    }

    public CompanyBean getCompany() {
        return company;
    }

    /**
     * 司机信息；auditStatus：1 审核中，2 审核失败，3 审核通过（空为未认证）
     */
    public static class DriverBean implements Parcelable {
        /**
         * driverId has no setter, so it only arrives through JSON mapping or the Parcel
         * constructor.
         */
        private String driverId;
        private String realName;
        private String identityCard;
        private String drivingCard;
        private String avatar;
        private String auditStatus;

        public DriverBean() {
        }

        public String getDriverId() {
            return driverId;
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

        public void setDrivingCard(String drivingCard) {
            this.drivingCard = drivingCard;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        /**
         * Reads six strings in the order writeToParcel writes them; adding a field means inserting
         * it at the same position in both methods, or every later field shifts into the wrong
         * slot.
         */
        protected DriverBean(Parcel in) {
            this.driverId = in.readString();
            this.realName = in.readString();
            this.identityCard = in.readString();
            this.drivingCard = in.readString();
            this.avatar = in.readString();
            this.auditStatus = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // 顺序与 DriverBean(Parcel) 一致
            dest.writeString(this.driverId);
            dest.writeString(this.realName);
            dest.writeString(this.identityCard);
            dest.writeString(this.drivingCard);
            dest.writeString(this.avatar);
            dest.writeString(this.auditStatus);
        }

        @Override
        public int describeContents() {
            // Zero because no field holds a file descriptor.
            return 0;
        }

        /**
         * Android finds this static CREATOR by reflection to rebuild a DriverBean; readParcelable
         * in LoginVo depends on it.
         */
        public static final Creator<DriverBean> CREATOR = new Creator<DriverBean>() {
            @Override
            public DriverBean createFromParcel(Parcel source) {
                return new DriverBean(source);
            }

            @Override
            public DriverBean[] newArray(int size) {
                // Only allocates an empty array of the requested size; the caller fills the
                // elements.
                return new DriverBean[size];
            }
        };
    }

    /**
     * 系统用户；userName 是登录手机号
     */
    public static class SysUserBean implements Parcelable {
        private String userId;
        private String userName;
        private String nickName;
        private String phoneNumber;

        public SysUserBean() {
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getNickName() {
            return nickName;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        /**
         * Four strings read back in write order; since all are strings, a swapped pair would
         * silently exchange values with no error.
         */
        protected SysUserBean(Parcel in) {
            this.userId = in.readString();
            this.userName = in.readString();
            this.nickName = in.readString();
            this.phoneNumber = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // 顺序与 SysUserBean(Parcel) 一致
            dest.writeString(this.userId);
            dest.writeString(this.userName);
            dest.writeString(this.nickName);
            dest.writeString(this.phoneNumber);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SysUserBean> CREATOR = new Creator<SysUserBean>() {
            @Override
            public SysUserBean createFromParcel(Parcel source) {
                return new SysUserBean(source);
            }

            @Override
            public SysUserBean[] newArray(int size) {
                return new SysUserBean[size];
            }
        };
    }

    /**
     * 所属公司
     */
    public static class CompanyBean implements Parcelable {
        private String companyName;

        public CompanyBean() {
        }

        public String getCompanyName() {
            return companyName;
        }

        /**
         * A single string, so read and write cannot drift apart until another field is added.
         */
        protected CompanyBean(Parcel in) {
            this.companyName = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.companyName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CompanyBean> CREATOR = new Creator<CompanyBean>() {
            @Override
            public CompanyBean createFromParcel(Parcel source) {
                return new CompanyBean(source);
            }

            @Override
            public CompanyBean[] newArray(int size) {
                return new CompanyBean[size];
            }
        };
    }

    /**
     * Token is a plain string; each nested bean is rebuilt through its own CREATOR, using that
     * bean class's loader to load the class name stored in the parcel.
     */
    protected LoginVo(Parcel in) {
        this.token = in.readString();
        this.driver = in.readParcelable(DriverBean.class.getClassLoader());
        this.sysUser = in.readParcelable(SysUserBean.class.getClassLoader());
        this.company = in.readParcelable(CompanyBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // 顺序与 LoginVo(Parcel) 一致；子对象为 null 时 readParcelable 读回 null
        dest.writeString(this.token);
        // flags are forwarded so nested beans are written in the same context as the parent.
        dest.writeParcelable(this.driver, flags);
        dest.writeParcelable(this.sysUser, flags);
        dest.writeParcelable(this.company, flags);
    }

    @Override
    public int describeContents() {
        // Zero since neither LoginVo nor its nested beans carry file descriptors.
        return 0;
    }

    /**
     * Used when a Bundle or Intent is unpacked to rebuild LoginVo; it delegates to the Parcel
     * constructor above.
     */
    public static final Creator<LoginVo> CREATOR = new Creator<LoginVo>() {
        @Override
        public LoginVo createFromParcel(Parcel source) {
            return new LoginVo(source);
        }

        @Override
        public LoginVo[] newArray(int size) {
            return new LoginVo[size];
        }
    };
}
