// Stand-in for the AMap SDK's MyLocationStyle, which can't be had here (no renderer draws the
// location dot): it keeps the style it is given.
package com.amap.api.maps.model;

public class MyLocationStyle {

    private boolean showMyLocation;
    private int myLocationType;
    private int radiusFillColor;
    private int strokeColor;
    private BitmapDescriptor myLocationIcon;

    public MyLocationStyle showMyLocation(boolean show) {
        showMyLocation = show;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        myLocationType = type;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        myLocationIcon = icon;
        return this;
    }
}
