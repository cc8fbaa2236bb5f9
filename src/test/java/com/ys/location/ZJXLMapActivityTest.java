/*
 * Checks under Robolectric that the track screen, opened with a location parameter holding a
 * completed order's id and a truck number, draws the stored track as one polyline with two points
 * in order and the custom texture.
 */
package com.ys.location;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.eldetix.greatblessdriver.host.AppHost;
import com.eldetix.greatblessdriver.host.Orders;
import com.eldetix.network.paramvo.ZJXLLocationParamVo;
import com.valsavan.base.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ZJXLMapActivityTest {

    /**
     * No caller: started as the host would for a completed order. The track the server holds
     * (loading place, then unloading place) is drawn on the map as one textured polyline.
     */
    @Test
    public void drawsTrackTheServerHolds() {
        // The id this returns, not the literal passed in, is what the activity receives as its
        // order id.
        String goodsId = Orders.completed("13900001301", "G1001");
        AppManager.getInstance().setAppStatus(2);
        AppHost host = new AppHost();
        ZJXLLocationParamVo vo = new ZJXLLocationParamVo();
        vo.setOrderId(goodsId);
        vo.setTruckNo("沪A12345");
        Activity track = host.start(new Intent(RuntimeEnvironment.getApplication(), ZJXLMapActivity.class)
                .putExtra("zjxlLocationParamVo", vo));
        host.settle(1500);
        // getPolylines returns a copy of what the in-memory map holds now, so the size check
        // counts only lines still drawn, not ones added and then removed by clear or
        // removeOverlay.
        List<Polyline> lines = ((TextureMapView) track.findViewById(R.id.mapView)).getMap().getPolylines();
        assertEquals(1, lines.size());
        List<LatLng> points = lines.get(0).getPoints();
        // Point order is checked as well as the values: index 0 must be the first stop and index 1
        // the second, each to within 1e-6.
        assertEquals(2, points.size());
        assertEquals(39.9219, points.get(0).latitude, 1e-6);
        assertEquals(116.4436, points.get(0).longitude, 1e-6);
        assertEquals(31.2215, points.get(1).latitude, 1e-6);
        assertEquals(121.5447, points.get(1).longitude, 1e-6);
        // fromResource keeps the id it is given, so this compares resource ids rather than images.
        assertEquals(ResourceIds.custtexture, lines.get(0).getOptions().getCustomTexture().getResourceId());
    }
}
