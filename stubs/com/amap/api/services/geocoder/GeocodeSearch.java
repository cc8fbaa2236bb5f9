// Stand-in for AMap's geocoder (com.amap.api:search), a web service that can't be reached here: it
// answers from the stand-in place list (core.Places), every place the name names within the city,
// on the main thread with AMap's success code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode);

        void onGeocodeSearched(GeocodeResult geocodeResult, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        // Matches on the calling thread, only the callback waits; AMap geocodes off that thread.
        final List<GeocodeAddress> addresses = new ArrayList<>();
        if (query.getLocationName() != null && !query.getLocationName().isEmpty()) {
            for (Places.Place place : Places.find(query.getLocationName(), query.getCity())) {
                addresses.add(new GeocodeAddress(place.district + place.address, place.district, place.point()));
            }
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGeocodeSearched(new GeocodeResult(query, addresses), 1000);
                }
            }
        });
    }
}
