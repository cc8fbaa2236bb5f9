/*
 * Shows a vehicle track. initView gets the map and asks the presenter for locations, using the
 * paramVo received at launch. When the presenter calls back, the first record's path becomes a
 * polyline and the camera is fitted to it.
 */
package com.ys.location;

import android.graphics.Color;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.PolylineOptions;
import com.eldetix.logisticsbase.base.MBaseActivity;
import com.eldetix.network.paramvo.ZJXLLocationParamVo;
import com.eldetix.network.vo.ZJXLLocationVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 轨迹相关页
 */
@Route(path = "/logiso_location/ZJXLMapActivity")
public class ZJXLMapActivity extends MBaseActivity<ZJXLLocationPresenter> implements ZJXLLocationView {
    @Autowired(name = "zjxlLocationParamVo")
    ZJXLLocationParamVo paramVo;

    private AMap aMap;
    private TextureMapView mapView;

    /**
     * Last point added, kept across calls; starting at 0,0 means a leading point at exactly 0,0 is
     * skipped.
     */
    private double lastLatitude = 0d, lastLongitude = 0d;

    @Override
    protected int getLayoutId(Bundle saveInstanceState) {
        return R.layout.logiso_activity_zjxl_map;
    }

    @Override
    protected void initView(Bundle saveInstanceState) {
        setTitle("车辆轨迹");
        mapView = (TextureMapView) findViewById(R.id.mapView);
        mapView.onCreate(saveInstanceState);
        aMap = mapView.getMap();
        // Needs the presenter from initPresenter and the map from the lines above, since the
        // callback draws on aMap.
        mPresenter.getLocations(paramVo);
    }

    @Override
    protected void initData(Bundle saveInstanceState) {

    }

    @Override
    public void initPresenter() {
        mPresenter = new ZJXLLocationPresenter();
        mPresenter.attachView(this, this);
    }

    @Override
    public void getLocationsSuccess(List<ZJXLLocationVo> locationVos) {
        List<LatLng> latLngs = new ArrayList<>();
        for (List<Double> items : locationVos.get(0).getPath()) {
            // Each path entry is [longitude, latitude]; e.g. [120.1, 30.2] becomes LatLng(30.2,
            // 120.1), and a point equal to the one before it is dropped.
            if (lastLatitude == items.get(1).doubleValue() && lastLongitude == items.get(0).doubleValue()) {
                continue;
            }
            lastLatitude = items.get(1);
            lastLongitude = items.get(0);
            latLngs.add(new LatLng(items.get(1) , items.get(0) ));
        }

        // Opaque line of width 20 in RGB 51, 102, 204, drawn with the custtexture image.
        aMap.addPolyline(new PolylineOptions().addAll(latLngs).width(20).color(Color.argb(255, 51, 102, 204))
                .setCustomTexture(BitmapDescriptorFactory.fromResource(ResourceIds.custtexture)));

        LatLngBounds.Builder boudsBuilder = new LatLngBounds.Builder();

        for (int j = 0; j < latLngs.size(); j++) {
            boudsBuilder.include(latLngs.get(j));
        }
        // The bounds cover every kept point, with 100 px of padding left at the map edges.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boudsBuilder.build(), 100));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
