/*
 * Read-only track holder; deserialization keeps the outer list in the order the points arrive.
 */
package com.eldetix.network.vo;

import java.util.List;

/**
 * 车辆轨迹：path 中每个点为 [经度, 纬度]
 */
public class ZJXLLocationVo {

    private List<List<Double>> path;

    public List<List<Double>> getPath() {
        return path;
    }
}
