// Stand-in for the AMap SDK's CameraUpdate, which can't be had here (no renderer): a new target
// and/or zoom for AMap.moveCamera; a null part keeps the camera's current one.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {

    final LatLng target;
    final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
