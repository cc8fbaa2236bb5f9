/*
 * Converts a GCJ-02 point to BD-09 by treating longitude and latitude as x and y, nudging the
 * polar radius and angle, then adding fixed offsets.
 */
package com.eldetix.logisticsbase.util;

import com.amap.api.maps.model.LatLng;

/**
 * @Description: 坐标系转换
 */

public class CoordinateUtils {

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 火星坐标(GCJ-02，高德)转百度坐标(BD-09)
     */
    public static LatLng GCJ2BD(LatLng latLng) {
        double x = latLng.longitude;
        double y = latLng.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        double bdLng = z * Math.cos(theta) + 0.0065;
        double bdLat = z * Math.sin(theta) + 0.006;
        // LatLng takes latitude first, the reverse of the x, y order used above.
        return new LatLng(bdLat, bdLng);
    }
}
