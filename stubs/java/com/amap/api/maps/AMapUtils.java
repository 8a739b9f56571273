// Stand-in for the AMap SDK's AMapUtils, which can't be had here (the SDK needs native libraries):
// the great-circle distance comes from android.location.Location.
package com.amap.api.maps;

import android.location.Location;

import com.amap.api.maps.model.LatLng;

public class AMapUtils {

    // Distance between the two points in metres.
    public static float calculateLineDistance(LatLng from, LatLng to) {
        float[] results = new float[1];
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, results);
        return results[0];
    }
}
