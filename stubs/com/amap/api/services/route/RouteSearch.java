// Stand-in for AMap's route search (com.amap.api:search), a web service that can't be reached here: a
// drive route is the straight path between the two points, one step long, answered on the main thread
// with AMap's success code 1000; a point off the globe gets AMap's invalid-parameter code 1901 and no result.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.Places;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult busRouteResult, int rCode);

        void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode);

        void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode);

        void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;

        /**
         * Mode, passed-by points, avoid polygons and avoid road are dropped here, while AMap's
         * route search uses them to shape the route.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final LatLonPoint from = query.fromAndTo.from;
        final LatLonPoint to = query.fromAndTo.to;
        final boolean valid = onGlobe(from) && onGlobe(to);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!valid) {
                    listener.onDriveRouteSearched(null, 1901);
                    return;
                }
                DriveStep step = new DriveStep("沿直线行驶", Arrays.asList(from, to));
                // The length is the great-circle distance between the two points, not the road
                // length AMap reports.
                DrivePath path = new DrivePath(Collections.singletonList(step), (float) Places.distance(from, to));
                listener.onDriveRouteSearched(new DriveRouteResult(from, to, Collections.singletonList(path)), 1000);
            }
        });
    }

    private static boolean onGlobe(LatLonPoint p) {
        return p != null && Math.abs(p.getLatitude()) <= 90 && Math.abs(p.getLongitude()) <= 180;
    }
}
