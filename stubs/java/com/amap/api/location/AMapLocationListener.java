// Stand-in for the AMap SDK's AMapLocationListener, which can't be had here (the location SDK
// needs a device).
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
