/*
 * Parcelable bean of four strings, truck number, order id, start and end time, so instances can be
 * written to and rebuilt from an Android Parcel. The parcel keeps values by position, so
 * writeToParcel and the Parcel constructor must handle fields in the same order.
 */
package com.eldetix.network.paramvo;

import android.os.Parcel;
import android.os.Parcelable;

public class ZJXLLocationParamVo  implements Parcelable {
    /**
     * truckNo : 车牌号
     * orderId : 订单号
     * startTime : 开始时间
     * endTime : 结束时间
     */

    private String truckNo;
    private String orderId;
    private String startTime;
    private String endTime;

    public String getEndTime() {
        return endTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTruckNo() {
        return truckNo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTruckNo(String truckNo) {
        this.truckNo = truckNo;
    }

    /**
     * Android reads this public static CREATOR to rebuild instances; newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<ZJXLLocationParamVo> CREATOR = new Creator<ZJXLLocationParamVo>() {
        @Override
        public ZJXLLocationParamVo createFromParcel(Parcel source) {
            return new ZJXLLocationParamVo(source);
        }

        @Override
        public ZJXLLocationParamVo[] newArray(int size) {
            return new ZJXLLocationParamVo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.truckNo);
        dest.writeString(this.orderId);
        dest.writeString(this.startTime);
        dest.writeString(this.endTime);
    }

    public ZJXLLocationParamVo() {
    }

    @Override
    public int describeContents() {
        // 0 means none of the contents are file descriptors.
        return 0;
    }

    /**
     * Reads truckNo, orderId, startTime, endTime in writeToParcel's order; a null string written
     * there reads back as null.
     */
    protected ZJXLLocationParamVo(Parcel in) {
        this.truckNo = in.readString();
        this.orderId = in.readString();
        this.startTime = in.readString();
        this.endTime = in.readString();
    }
}
