/*
 * Stores one latitude and longitude pair as doubles; the setters return this, so a fix can be
 * stored in one chain such as setLatitude(a).setLongitude(b).
 */
package com.dorbenia.weac.bean;

/**
 * The last location fix. Both values stay 0 until the first fix.
 */
public class PointModel {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public PointModel setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    public PointModel setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }
}
