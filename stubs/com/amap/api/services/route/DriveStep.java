// Stand-in for AMap's drive step (com.amap.api:search).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DriveStep {
    private final String instruction;
    private final List<LatLonPoint> polyline;
    /**
     * Always empty here; AMap can fill it with traffic segments.
     */
    private final List<TMC> tmcs = new ArrayList<>();

    public DriveStep(String instruction, List<LatLonPoint> polyline) {
        this.instruction = instruction;
        this.polyline = polyline;
    }

    public String getInstruction() {
        return instruction;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public List<TMC> getTMCs() {
        return tmcs;
    }
}
