/*
 * Holds one page of goods search results and makes it parcelable, so it can be written to and
 * rebuilt from an Android Parcel. The outer class keeps paging values, total, size, current and
 * pages as strings plus the searchCount flag, and a list of RecordsBean rows, each holding one
 * goods entry's vehicle, package, cargo, timing, company, address and status values as strings.
 * writeToParcel writes the paging fields then hands the rows to writeTypedList, which calls each
 * row's writeToParcel; CREATOR, the Parcel constructor and createTypedArrayList read everything
 * back in the same order.
 */
package com.eldetix.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FindGoodsVo implements Parcelable {

    /**
     * Paging counts are held as strings, not numbers; any arithmetic needs parsing first, and an
     * unset value is null.
     */
    private String total;
    private String size;
    private String current;
    /**
     * A primitive boolean, so it defaults to false; it crosses a parcel as one byte, 1 for true
     * and 0 for false.
     */
    private boolean searchCount;
    private String pages;
    /**
     * orders is not written to or read from the parcel; a copy rebuilt from a parcel has orders
     * null, whatever the original held.
     */
    private List<?> orders;
    /**
     * records is parceled with writeTypedList and createTypedArrayList, so each row goes through
     * RecordsBean's own parcel methods.
     */
    private List<RecordsBean> records;

    /**
     * Accessors below are alphabetical and hold no logic.
     */
    public String getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One goods row: string fields with plain accessors, plus its own Parcelable methods so the
     * outer list can store rows one by one.
     */
    public static class RecordsBean implements Parcelable{
        /**
         * Many values come in pairs such as vehicleType and vehicleTypeDesc; both halves are
         * stored apart and nothing keeps them consistent.
         */
        private String businessTypeDesc;
        private String vehicleType;
        private String vehicleTypeDesc;
        private String vehicleLength;
        private String vehicleLengthDesc;
        private String packageType;
        private String packageTypeDesc;
        /**
         * Weight, volume, mileage and praiseRate are strings, so no unit or numeric range is
         * enforced.
         */
        private String cargoWeight;
        private String cargoVolume;
        private String goodsName;
        private String goodsNameDesc;
        private String hangdingMode;
        private String hangdingModeDesc;
        /**
         * Time values are plain strings; publishTime and publishTimeDesc are stored apart, with no
         * parsing or formatting here.
         */
        private String loadingTime;
        private String publishTime;
        private String publishTimeDesc;
        private String companyName;
        private String portraitUrl;
        private String praiseRate;
        private String transactionNumber;
        private String startAddress;
        private String endAddress;
        /**
         * phoneNumber and portraitUrl are stored as given; nothing checks their format.
         */
        private String phoneNumber;
        private String goodsId;
        private String mileage;
        private String status;
        private String startCityName;
        private String endCityName;

        public String getBusinessTypeDesc() {
            return businessTypeDesc;
        }

        public String getCargoVolume() {
            return cargoVolume;
        }

        public String getCargoWeight() {
            return cargoWeight;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getEndAddress() {
            return endAddress;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNameDesc() {
            return goodsNameDesc;
        }

        public String getHangdingMode() {
            return hangdingMode;
        }

        public String getHangdingModeDesc() {
            return hangdingModeDesc;
        }

        public String getLoadingTime() {
            return loadingTime;
        }

        public String getMileage() {
            return mileage;
        }

        public String getPackageType() {
            return packageType;
        }

        public String getPackageTypeDesc() {
            return packageTypeDesc;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getPortraitUrl() {
            return portraitUrl;
        }

        public String getPraiseRate() {
            return praiseRate;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public String getPublishTimeDesc() {
            return publishTimeDesc;
        }

        public String getStartAddress() {
            return startAddress;
        }

        public String getStatus() {
            return status;
        }

        public String getTransactionNumber() {
            return transactionNumber;
        }

        public String getVehicleLength() {
            return vehicleLength;
        }

        public String getVehicleLengthDesc() {
            return vehicleLengthDesc;
        }

        public String getVehicleType() {
            return vehicleType;
        }

        public String getVehicleTypeDesc() {
            return vehicleTypeDesc;
        }

        public void setBusinessTypeDesc(String businessTypeDesc) {
            this.businessTypeDesc = businessTypeDesc;
        }

        public void setCargoVolume(String cargoVolume) {
            this.cargoVolume = cargoVolume;
        }

        public void setCargoWeight(String cargoWeight) {
            this.cargoWeight = cargoWeight;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setEndAddress(String endAddress) {
            this.endAddress = endAddress;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setGoodsNameDesc(String goodsNameDesc) {
            this.goodsNameDesc = goodsNameDesc;
        }

        public void setHangdingMode(String hangdingMode) {
            this.hangdingMode = hangdingMode;
        }

        public void setHangdingModeDesc(String hangdingModeDesc) {
            this.hangdingModeDesc = hangdingModeDesc;
        }

        public void setLoadingTime(String loadingTime) {
            this.loadingTime = loadingTime;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public void setPackageTypeDesc(String packageTypeDesc) {
            this.packageTypeDesc = packageTypeDesc;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setPortraitUrl(String portraitUrl) {
            this.portraitUrl = portraitUrl;
        }

        public void setPraiseRate(String praiseRate) {
            this.praiseRate = praiseRate;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public void setPublishTimeDesc(String publishTimeDesc) {
            this.publishTimeDesc = publishTimeDesc;
        }

        public void setStartAddress(String startAddress) {
            this.startAddress = startAddress;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTransactionNumber(String transactionNumber) {
            this.transactionNumber = transactionNumber;
        }

        public void setVehicleLength(String vehicleLength) {
            this.vehicleLength = vehicleLength;
        }

        public void setVehicleLengthDesc(String vehicleLengthDesc) {
            this.vehicleLengthDesc = vehicleLengthDesc;
        }

        public void setVehicleType(String vehicleType) {
            this.vehicleType = vehicleType;
        }

        public void setVehicleTypeDesc(String vehicleTypeDesc) {
            this.vehicleTypeDesc = vehicleTypeDesc;
        }

        /**
         * These two city name accessors follow the others and are parceled last, after status.
         */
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
         * Android reads this public static CREATOR to rebuild rows; the outer class passes it to
         * createTypedArrayList.
         */
        public static final Creator<RecordsBean> CREATOR = new Creator<RecordsBean>() {
            @Override
            public RecordsBean createFromParcel(Parcel source) {
                return new RecordsBean(source);
            }

            @Override
            public RecordsBean[] newArray(int size) {
                return new RecordsBean[size];
            }
        };

        /**
         * Write order differs from field declaration order, e.g. goodsId goes second and mileage
         * after publishTimeDesc; the Parcel constructor below must read in exactly this order, as
         * swapping goodsId and vehicleTypeDesc in only one method would put the goods id into
         * vehicleTypeDesc.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.businessTypeDesc);
            dest.writeString(this.goodsId);

            dest.writeString(this.vehicleTypeDesc);
            dest.writeString(this.vehicleType);

            dest.writeString(this.vehicleLengthDesc);
            dest.writeString(this.vehicleLength);

            dest.writeString(this.packageType);
            dest.writeString(this.packageTypeDesc);

            dest.writeString(this.cargoWeight);
            dest.writeString(this.cargoVolume);

            dest.writeString(this.goodsName);
            dest.writeString(this.goodsNameDesc);

            dest.writeString(this.hangdingMode);
            dest.writeString(this.hangdingModeDesc);

            dest.writeString(this.loadingTime);
            dest.writeString(this.publishTime);
            dest.writeString(this.publishTimeDesc);
            dest.writeString(this.mileage);
            dest.writeString(this.companyName);

            dest.writeString(this.portraitUrl);
            dest.writeString(this.praiseRate);
            dest.writeString(this.transactionNumber);

            dest.writeString(this.startAddress);
            dest.writeString(this.endAddress);

            dest.writeString(this.phoneNumber);
            dest.writeString(this.status);
            // A new field must be appended here and at the matching place in the constructor, or
            // every later read shifts by one.
            dest.writeString(this.startCityName);
            dest.writeString(this.endCityName);
        }

        /**
         * 0 means no file descriptors among the contents.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the 28 strings in writeToParcel's order; as the only constructor declared, it also
         * removes Java's implicit no-argument constructor for RecordsBean.
         */
        protected RecordsBean(Parcel in) {
            this.businessTypeDesc = in.readString();
            this.goodsId= in.readString();

            this.vehicleTypeDesc = in.readString();
            this.vehicleType = in.readString();

            this.vehicleLengthDesc = in.readString();
            this.vehicleLength = in.readString();

            this.packageType = in.readString();
            this.packageTypeDesc = in.readString();

            this.cargoWeight = in.readString();
            this.cargoVolume = in.readString();

            this.goodsName = in.readString();
            this.goodsNameDesc = in.readString();

            this.hangdingMode = in.readString();
            this.hangdingModeDesc = in.readString();

            this.loadingTime = in.readString();
            this.publishTime = in.readString();
            this.publishTimeDesc = in.readString();
            this.mileage = in.readString();
            this.companyName = in.readString();

            this.portraitUrl = in.readString();
            this.praiseRate = in.readString();
            this.transactionNumber = in.readString();

            this.startAddress = in.readString();
            this.endAddress = in.readString();

            this.phoneNumber = in.readString();
            this.status=in.readString();
            this.startCityName = in.readString();
            this.endCityName = in.readString();
        }
    }

    /**
     * Reads total, size, current, the searchCount byte and pages in write order, then rebuilds
     * rows; orders is not read and stays null. As the only constructor declared, it removes the
     * implicit no-argument constructor for FindGoodsVo.
     */
    protected FindGoodsVo(Parcel in) {
        this.total = in.readString();
        this.size = in.readString();
        this.current = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        this.searchCount = in.readByte() != 0;
        this.pages = in.readString();
        // createTypedArrayList calls RecordsBean.CREATOR per element; a list written as null comes
        // back null and an empty list as an empty ArrayList.
        this.records = in.createTypedArrayList(RecordsBean.CREATOR);
    }

    /**
     * Public static field Android looks up to rebuild a FindGoodsVo; newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<FindGoodsVo> CREATOR = new Creator<FindGoodsVo>() {
        @Override
        public FindGoodsVo createFromParcel(Parcel source) {
            return new FindGoodsVo(source);
        }

        @Override
        public FindGoodsVo[] newArray(int size) {
            return new FindGoodsVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the Parcel constructor: total, size, current, searchCount,
     * pages, records; orders is left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.total);
        dest.writeString(this.size);

        dest.writeString(this.current);
        dest.writeByte(this.searchCount ? (byte) 1 : (byte) 0);

        dest.writeString(this.pages);
        // writeTypedList writes the row count, then each row through its own writeToParcel.
        dest.writeTypedList(this.records);
    }
}
