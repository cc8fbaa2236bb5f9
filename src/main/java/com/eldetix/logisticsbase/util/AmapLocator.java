/*
 * Wraps the AMap SDK location client to get a single high-accuracy fix with an address, and
 * reports it through a LocationCallback as a LocationInfo, or as null on failure. Callers call
 * init once with the callback, then requestLoc for each fix, and release when done. The client
 * field is shared by all three and is null before init, after a failed init and after release.
 */
package com.eldetix.logisticsbase.util;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.valsavan.base.app.App;
import com.valsavan.base.utils.LogUtils;

/**
 * @Description: 高德地图定位
 */

public class AmapLocator {

    /**
     * Null until init succeeds and again after release; requestLoc and release both check it
     * before use.
     */
    private AMapLocationClient locationClient;
    private LocationCallback callback;

    public void init(LocationCallback callback) {
        // Stored before the client is built, so requestLoc can still report a null fix if
        // construction fails.
        this.callback = callback;
        // Construction can throw. On failure the client stays null and the listener and options
        // are never applied, so later requestLoc calls report null instead of starting.
        try {
            locationClient = new AMapLocationClient(App.instance);
        } catch (Exception e) {
            LogUtils.e("AmapError", "location client init failed: " + e.getMessage());
            return;
        }
        locationClient.setLocationListener(locationListener);
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位的方法
        // In one-shot mode each startLocation yields one result, so requestLoc must be called
        // again for every new fix.
        option.setOnceLocation(true);//设置是否定位一次
        option.setNeedAddress(true);//设置是否需要返回详细地址
        option.setMockEnable(true);//设置是否允许模拟位置
        locationClient.setLocationOption(option);
    }

    /**
     * A null location or a non-zero error code leaves locationInfo null, which the callback
     * contract treats as failure. Only address, city, coordinates and time are copied, so speed
     * and bearing keep their default 0.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            LocationInfo locationInfo = null;
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == 0) {
                    locationInfo = new LocationInfo();
                    locationInfo.setAddress(aMapLocation.getAddress());
                    locationInfo.setCity(aMapLocation.getCity());
                    locationInfo.setLatitude(aMapLocation.getLatitude());
                    locationInfo.setLongitude(aMapLocation.getLongitude());
                    locationInfo.setTime(aMapLocation.getTime());
                } else {
                    LogUtils.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
            // The callback is invoked on both success and failure, once per listener invocation.
            if (callback != null) {
                callback.onLocationChanged(locationInfo);
            }

        }
    };

    /**
     * 释放AMapLocationClient
     */
    public void release() {
        if (locationClient != null) {
            // The listener is unregistered before onDestroy, and the field is nulled so a later
            // requestLoc reports null rather than touching a destroyed client. A second release
            // does nothing.
            locationClient.unRegisterLocationListener(locationListener);
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    /**
     * 请求定位
     */
    public void requestLoc() {
        if (locationClient == null) {
            if (callback != null) {
                callback.onLocationChanged(null);
            }
            return;
        }
        // Stopping first cancels any request still in progress, so the start below begins a fresh
        // one-shot locate.
        locationClient.stopLocation();
        locationClient.startLocation();
    }

    /**
     * 接收到定位信息回调
     */
    public interface LocationCallback {
        /**
         * @param locationInfo 定位信息，如为null，表示定位失败
         */
        void onLocationChanged(LocationInfo locationInfo);
    }

    /**
     * 定位后得到的定位信息
     */
    public class LocationInfo {
        private String address;
        private String city;
        private float speed;
        private float bearing;
        private long time;
        private double latitude;
        private double longitude;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public float getBearing() {
            return bearing;
        }

        public void setBearing(float bearing) {
            this.bearing = bearing;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public float getSpeed() {
            return speed;
        }

        public void setSpeed(float speed) {
            this.speed = speed;
        }

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }
    }
}
