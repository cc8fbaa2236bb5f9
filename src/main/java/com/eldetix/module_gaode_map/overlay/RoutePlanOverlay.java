/*
 * Draws a planned driving route onto an AMap map. addToMap builds the full point list from start
 * through every step to target. It draws either per-traffic-segment colored lines or one blue
 * line, and adds node, start, target and via-point markers. Every marker and polyline added is
 * remembered so removeFromMap can take them all off. The route points are kept for zoomToSpan to
 * fit the camera.
 */
package com.eldetix.module_gaode_map.overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层：起点、终点（及途经点）标记，每一段路的节点标记，和整条路线。
 * 路线可以按路况分段着色（畅通绿、缓行黄、拥堵红、严重拥堵深红），也可以用单一颜色。
 */
public class RoutePlanOverlay {

    private static final int COLOR_ROUTE = Color.parseColor("#3A85FF");//不显示路况时的路线颜色
    private static final float ROUTE_WIDTH = 18f;

    private AMap aMap;
    private DrivePath drivePath;
    private LatLng startPoint;
    private LatLng targetPoint;
    private List<LatLonPoint> throughPoints;

    /**
     * Both flags are read only inside addToMap, so they must be set before it is called.
     */
    private boolean nodeIconVisible = true;//是否显示每段路的节点
    private boolean colorfulLine = true;//是否按路况着色

    /**
     * Everything drawn is tracked in these lists; removeFromMap clears both, while routePoints is
     * rebuilt on each addToMap.
     */
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<LatLng> routePoints = new ArrayList<>();

    /**
     * @param throughPoints 途经点，可以为 null
     */
    public RoutePlanOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start, LatLonPoint target, List<LatLonPoint> throughPoints) {
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.startPoint = toLatLng(start);
        this.targetPoint = toLatLng(target);
        this.throughPoints = throughPoints;
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    public void setIsColorfulline(boolean colorful) {
        this.colorfulLine = colorful;
    }

    /**
     * 把路线和标记画到地图上
     */
    public void addToMap() {
        // Only routePoints is reset here; calling addToMap again without removeFromMap leaves the
        // earlier markers and lines on the map alongside the new ones.
        routePoints.clear();
        List<LatLng> plainLine = new ArrayList<>();
        plainLine.add(startPoint);
        for (DriveStep step : drivePath.getSteps()) {
            List<LatLng> stepPoints = toLatLngs(step.getPolyline());
            // A node marker goes at the first point of each non-empty step and shows that step's
            // instruction as its title.
            if (nodeIconVisible && !stepPoints.isEmpty()) {
                markers.add(aMap.addMarker(new MarkerOptions()
                        .position(stepPoints.get(0))
                        .title(step.getInstruction())
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_AZURE))));
            }
            plainLine.addAll(stepPoints);
            // With traffic data, each TMC segment gets its own status color. Steps without it are
            // drawn in the unknown-status color so the colored route has no gaps.
            if (colorfulLine && step.getTMCs() != null && !step.getTMCs().isEmpty()) {
                for (TMC tmc : step.getTMCs()) {
                    addLine(toLatLngs(tmc.getPolyline()), trafficColor(tmc.getStatus()));
                }
            } else if (colorfulLine) {
                addLine(stepPoints, trafficColor(null));
            }
        }
        plainLine.add(targetPoint);
        // The single-color line runs from the start point through all step points to the target
        // point.
        if (!colorfulLine) {
            addLine(plainLine, COLOR_ROUTE);
        }
        // Filled in both modes, so zoomToSpan always covers the whole route.
        routePoints.addAll(plainLine);

        markers.add(aMap.addMarker(new MarkerOptions().position(startPoint).title("起点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))));
        markers.add(aMap.addMarker(new MarkerOptions().position(targetPoint).title("终点")
                .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))));
        if (throughPoints != null) {
            for (LatLonPoint point : throughPoints) {
                markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(point)).title("途经点")
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_ORANGE))));
            }
        }
    }

    /**
     * 从地图上移除本图层画的所有内容
     */
    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    /**
     * 移动镜头，让整条路线都在屏幕内
     */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(startPoint);
        builder.include(targetPoint);
        for (LatLng point : routePoints) {
            builder.include(point);
        }
        // The 100 is padding in pixels around the bounds.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100));
    }

    private void addLine(List<LatLng> points, int color) {
        // A polyline needs at least two points, so shorter lists, including empty segments, draw
        // nothing.
        if (points.size() < 2) {
            return;
        }
        polylines.add(aMap.addPolyline(new PolylineOptions().addAll(points).width(ROUTE_WIDTH).color(color)));
    }

    //路况颜色
    private int trafficColor(String status) {
        // Statuses are matched as exact strings; null or any unlisted value falls through to the
        // unknown color.
        if ("畅通".equals(status)) {
            return Color.parseColor("#00B050");
        } else if ("缓行".equals(status)) {
            return Color.parseColor("#FFC000");
        } else if ("拥堵".equals(status)) {
            return Color.parseColor("#FF0000");
        } else if ("严重拥堵".equals(status)) {
            return Color.parseColor("#990033");
        }
        return Color.parseColor("#537EDC");//未知
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    private static List<LatLng> toLatLngs(List<LatLonPoint> points) {
        List<LatLng> latLngs = new ArrayList<>();
        // A null point list gives an empty list, which addLine then skips.
        if (points != null) {
            for (LatLonPoint point : points) {
                latLngs.add(toLatLng(point));
            }
        }
        return latLngs;
    }
}
