// Stand-in for AMap's camera change (com.amap.api:3dmap): a change applied to the in-memory camera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition current);
}
