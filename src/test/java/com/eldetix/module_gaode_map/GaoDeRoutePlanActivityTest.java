/*
 * Opens GaoDeRoutePlanActivity with an order fetched from the server and converted by Gson into
 * OrderGoodsDetailBean, then inspects the map. The first test expects one polyline from the
 * order's start coordinates to its end coordinates, plus markers titled 起点 and 终点. The second
 * breaks the end latitude and expects the failure toast.
 */
package com.eldetix.module_gaode_map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.logisticsbase.bean.OrderGoodsDetailBean;
import com.google.gson.Gson;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GaoDeRoutePlanActivityTest {

    /** No caller: started as the host would with an order; the drive route from loading to unloading point is drawn. */
    @Test
    public void drawsRouteBetweenLoadingAndUnloading() {
        String goodsId = Orders.signed("13900001302", "G1001");
        // The server's detail JSON becomes the same bean the screen takes as its goodsDetail
        // extra, so the expected points come from the same values.
        OrderGoodsDetailBean order = new Gson().fromJson(Orders.detail(goodsId), OrderGoodsDetailBean.class);
        AppManager.getInstance().setAppStatus(2);
        AppHost host = new AppHost();
        Activity plan = host.start(new Intent(RuntimeEnvironment.getApplication(), GaoDeRoutePlanActivity.class)
                .putExtra("goodsDetail", order));
        host.settle(500);
        AMap map = ((MapView) plan.findViewById(R.id.mapView_mapRoutePlan_map)).getMap();
        assertEquals(1, map.getPolylines().size());
        List<LatLng> line = map.getPolylines().get(0).getPoints();
        // Coordinates are strings in the bean and are parsed for comparison; a tolerance of 1e-6
        // degrees allows for rounding in the drawn points.
        assertEquals(Double.parseDouble(order.getStartAddressLatitude()), line.get(0).latitude, 1e-6);
        assertEquals(Double.parseDouble(order.getStartAddressLongitude()), line.get(0).longitude, 1e-6);
        assertEquals(Double.parseDouble(order.getEndAddressLatitude()), line.get(line.size() - 1).latitude, 1e-6);
        assertEquals(Double.parseDouble(order.getEndAddressLongitude()), line.get(line.size() - 1).longitude, 1e-6);
        List<String> titles = new ArrayList<>();
        // Titles are gathered from the markers on screen; the check needs both titles, in any
        // order.
        for (Marker marker : map.getMapScreenMarkers()) {
            titles.add(marker.getTitle());
        }
        assertTrue(titles.contains("起点") && titles.contains("终点"));
    }

    /** A point the route search rejects: the failure message shows. */
    @Test
    public void failedRouteSearchShowsMessage() {
        String goodsId = Orders.signed("13900001303", "G1001");
        OrderGoodsDetailBean order = new Gson().fromJson(Orders.detail(goodsId), OrderGoodsDetailBean.class);
        // 99.5 is beyond the range of latitude, which is at most 90 degrees either way, so the
        // route search has no valid end point.
        order.setEndAddressLatitude("99.5");
        AppManager.getInstance().setAppStatus(2);
        AppHost host = new AppHost();
        host.start(new Intent(RuntimeEnvironment.getApplication(), GaoDeRoutePlanActivity.class)
                .putExtra("goodsDetail", order));
        host.settle(500);
        assertEquals("路线规划失败", Orders.toast());
    }
}
