// Stand-in for AMap's reverse-geocode result (com.amap.api:search): named by the listener only.
package com.amap.api.services.geocoder;

public class RegeocodeResult {
}
