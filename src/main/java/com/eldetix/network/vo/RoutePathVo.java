/*
 * Maps one page of the route list: RoutePathVo wraps the records and each RecordsBean is one
 * route, made parcelable so a single record can move between screens. RecordsBean writes and reads
 * its ten stored string fields in one fixed sequence, while expand lives only in memory and comes
 * back false after either path.
 */
package com.eldetix.network.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 常用线路列表（一页）
 */
public class RoutePathVo {

    /**
     * Not initialized here, so it is null unless the response supplies it.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * 一条常用线路。起止地、车长、车型的 code/name 都可能是逗号拼接的多个值。
     * Parcelable：路由以 "bean" 传给新增线路页和货源列表页。
     */
    public static class RecordsBean implements Parcelable {
        private String id;
        private String routeStartCode;
        private String routeStartName;
        private String routeEndCode;
        private String routeEndName;
        private String truckLengthCode;
        private String truckLengthName;
        private String carModelCode;
        private String carModelName;
        /* 该线路上的货源数 */
        private String goodsCount;
        /* 列表是否处于编辑状态，只在客户端使用，不参与 JSON 和 Parcel */
        private transient boolean expand;

        /**
         * Kept explicit because the Parcel constructor would otherwise remove Java's implicit
         * no-arg constructor.
         */
        public RecordsBean() {
        }

        public String getId() {
            return id;
        }

        public String getRouteStartCode() {
            return routeStartCode;
        }

        public String getRouteStartName() {
            return routeStartName;
        }

        public String getRouteEndCode() {
            return routeEndCode;
        }

        public String getRouteEndName() {
            return routeEndName;
        }

        public String getTruckLengthCode() {
            return truckLengthCode;
        }

        public String getTruckLengthName() {
            return truckLengthName;
        }

        public String getCarModelCode() {
            return carModelCode;
        }

        public String getCarModelName() {
            return carModelName;
        }

        /**
         * Kept as the string received; it is not parsed to a number here.
         */
        public String getGoodsCount() {
            return goodsCount;
        }

        public boolean isExpand() {
            return expand;
        }

        /**
         * Only toggles local list state; nothing in this class stores it.
         */
        public void setExpand(boolean expand) {
            this.expand = expand;
        }

        /**
         * Reads the ten strings in the exact order writeToParcel writes them; expand is not among
         * them, so a rebuilt record always starts with expand false.
         */
        protected RecordsBean(Parcel in) {
            this.id = in.readString();
            this.routeStartCode = in.readString();
            this.routeStartName = in.readString();
            this.routeEndCode = in.readString();
            this.routeEndName = in.readString();
            this.truckLengthCode = in.readString();
            this.truckLengthName = in.readString();
            this.carModelCode = in.readString();
            this.carModelName = in.readString();
            this.goodsCount = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // 顺序与 RecordsBean(Parcel) 一致
            dest.writeString(this.id);
            dest.writeString(this.routeStartCode);
            dest.writeString(this.routeStartName);
            dest.writeString(this.routeEndCode);
            dest.writeString(this.routeEndName);
            dest.writeString(this.truckLengthCode);
            dest.writeString(this.truckLengthName);
            dest.writeString(this.carModelCode);
            dest.writeString(this.carModelName);
            dest.writeString(this.goodsCount);
        }

        @Override
        public int describeContents() {
            // Zero: no file descriptors are written.
            return 0;
        }

        /**
         * Android finds this static field by reflection to rebuild a RecordsBean passed through a
         * Bundle or Intent.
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
    }
}
