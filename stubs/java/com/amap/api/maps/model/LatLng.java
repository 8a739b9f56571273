// Stand-in for the AMap SDK's LatLng, which can't be had here (the SDK needs native libraries).
package com.amap.api.maps.model;

public final class LatLng {

    public final double latitude;
    public final double longitude;

    /**
     * Keeps both values as given, unlike AMap, which clamps latitude to ±90 and wraps longitude.
     */
    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
