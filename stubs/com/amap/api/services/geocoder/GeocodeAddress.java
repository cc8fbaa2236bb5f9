// Stand-in for AMap's geocoded address (com.amap.api:search).
package com.amap.api.services.geocoder;

import com.amap.api.services.core.LatLonPoint;

/**
 * AMap's version also holds province, city and adcode; this keeps three.
 */
public class GeocodeAddress {
    private final String formatAddress;
    private final String district;
    private final LatLonPoint latLonPoint;

    public GeocodeAddress(String formatAddress, String district, LatLonPoint latLonPoint) {
        this.formatAddress = formatAddress;
        this.district = district;
        this.latLonPoint = latLonPoint;
    }

    public String getFormatAddress() {
        return formatAddress;
    }

    public String getDistrict() {
        return district;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
