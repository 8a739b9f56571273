// Stand-in for the AMap SDK's CameraPosition, which can't be had here (no renderer): the camera
// an AMap keeps. The target is null until the camera is first centred.
package com.amap.api.maps.model;

public final class CameraPosition {

    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
