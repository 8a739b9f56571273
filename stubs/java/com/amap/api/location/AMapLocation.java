// Stand-in for the AMap SDK's AMapLocation, which can't be had here (the location SDK needs a
// device): a fix with its address fields, or an error code and text when there is no fix.
package com.amap.api.location;

import android.location.Location;
import android.os.Bundle;

public class AMapLocation extends Location {

    private int errorCode;
    private String errorInfo;
    String province;
    String city;
    String district;
    String street;
    String streetNum;

    // A fix taken from the device.
    AMapLocation(Location fix) {
        super(fix);
        if (getExtras() == null) {
            setExtras(new Bundle());
        }
    }

    // No fix: errorCode is non-zero.
    AMapLocation(String provider, int errorCode, String errorInfo) {
        super(provider);
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getStreetNum() {
        return streetNum;
    }
}
