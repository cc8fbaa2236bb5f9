// Stand-in for AMap's location client (com.amap.api:location), a device service: it reports the location
// set in the system properties amap.location.lat / amap.location.lng / amap.location.city /
// amap.location.address (default: central Shanghai), on the main thread, once per startLocation.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) throws Exception {
    }

    public void setLocationListener(AMapLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The option is stored but never read, so once-only or repeated locating makes no difference
     * here and each startLocation gives at most one report; AMap's client keeps reporting at an
     * interval unless once-only is set.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void startLocation() {
        started = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                AMapLocation location = current();
                for (AMapLocationListener listener : new ArrayList<>(listeners)) {
                    listener.onLocationChanged(location);
                }
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listeners.clear();
    }

    private static AMapLocation current() {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(Double.parseDouble(System.getProperty("amap.location.lat", "31.2304")));
        location.setLongitude(Double.parseDouble(System.getProperty("amap.location.lng", "121.4737")));
        location.setCity(System.getProperty("amap.location.city", "上海市"));
        location.setAddress(System.getProperty("amap.location.address", "上海市黄浦区人民大道"));
        location.setTime(System.currentTimeMillis());
        return location;
    }
}
