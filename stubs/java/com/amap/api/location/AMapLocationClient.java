// Stand-in for the AMap SDK's AMapLocationClient, which can't be had here (it needs a device and
// the SDK's service): each startLocation delivers one fix, on the main thread, from Android's
// LocationManager (last known location of the GPS, network or passive provider), with the address
// fields from android.location.Geocoder when present; with no fix it delivers an error code and text.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {

    static final int ERROR_NO_PERMISSION = 12;
    static final int ERROR_NO_FIX = 4;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();

    private final Runnable locateTask = () -> {
        if (listener != null) {
            listener.onLocationChanged(locate());
        }
    };

    /**
     * This stub's constructor never throws, while the AMap SDK's throws when updatePrivacyShow and
     * updatePrivacyAgree have not first recorded the user's consent.
     */
    public AMapLocationClient(Context context) throws Exception {
        this.context = context.getApplicationContext();
    }

    // Nothing here is sent anywhere, so the privacy consent has nothing to gate.
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * The option's location mode and once-location switch are stored but never read here, so each
     * call gives exactly one fix; the AMap SDK, unless once-location is set, keeps delivering
     * fixes at its interval until stopLocation.
     */
    public void startLocation() {
        handler.removeCallbacks(locateTask);
        handler.post(locateTask);
    }

    public void stopLocation() {
        handler.removeCallbacks(locateTask);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                fix = manager.getLastKnownLocation(provider);
                if (fix != null) {
                    break;
                }
            }
        } catch (SecurityException e) {
            return new AMapLocation("lbs", ERROR_NO_PERMISSION, "location permission missing");
        }
        if (fix == null) {
            return new AMapLocation("lbs", ERROR_NO_FIX, "no location fix available");
        }
        AMapLocation location = new AMapLocation(fix);
        if (option.isNeedAddress() && Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    location.province = address.getAdminArea();
                    location.city = address.getLocality();
                    location.district = address.getSubLocality();
                    location.street = address.getThoroughfare();
                    location.streetNum = address.getSubThoroughfare();
                }
            } catch (IOException e) {
                // No address service: the fix goes without its address.
            }
        }
        return location;
    }
}
