/*
 * Tests the map tab: quake markers built from DataManager records, centring on the last known
 * position, the district header from reverse geocoding, marker info windows opening the detail
 * screen, and the path with no fix. setFix sets both the GPS last known location and the single
 * address the shadowed Geocoder returns. LocationPermissionTest reuses setFix, mapTab, header and
 * DeviceGeocoder. Tests here grant both location permissions before launch, so they never answer a
 * permission dialog. Marker icons are checked by rendering marker_layout with the same magnitude
 * text and comparing pixels.
 */
package com.dorbenia.weac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.MainActivity;
import com.dorbenia.weac.activities.MapDetailActivity;
import com.dorbenia.weac.bean.ValuesBean;
import com.dorbenia.weac.database.DataManager;
import com.dorbenia.weac.fragment.MapFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MapJobTest.DeviceGeocoder.class)
public class MapJobTest {
    /** The device's geocoding service: Robolectric's ShadowGeocoder keeps addresses per instance. */
    @Implements(Geocoder.class)
    public static class DeviceGeocoder {
        /**
         * Static so that every Geocoder the app creates sees what setFix stored; until setFix runs
         * it is null, and so is every lookup.
         */
        static List<Address> addresses;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return addresses;
        }
    }

    /**
     * Every quake gets the same fixed time. Depth is stored as given; the detail screen shows it
     * divided by 1000, as RecordsJobTest's 12500 shown as "12.5公里" confirms.
     */
    static ValuesBean quake(String place, double lat, double lng, double mag, double depth) {
        ValuesBean b = new ValuesBean();
        b.setLoc_name(place);
        b.setLatitude(lat);
        b.setLongitude(lng);
        b.setMag(mag);
        b.setDepth(depth);
        b.setTime(1700000000000L);
        return b;
    }

    static void setFix(double lat, double lng) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // Only the GPS provider gets a last known location.
        LocationManager lm = (LocationManager) AppHost.context().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // Only the sub-locality is set, and that is the field the header shows.
        Address a = new Address(Locale.CHINA);
        a.setSubLocality("海淀区");
        DeviceGeocoder.addresses = Arrays.asList(a);
    }

    /**
     * tab_windy is the "预警地图" tab. Throws an AssertionError instead of returning null, so a
     * missing fragment fails with a clear message.
     */
    static MapFragment mapTab(AppHost host) {
        host.foreground().findViewById(R.id.tab_windy).performClick();
        host.run(300);
        for (Object f : ((FragmentActivity) host.foreground()).getSupportFragmentManager().getFragments()) {
            if (f instanceof MapFragment) return (MapFragment) f;
        }
        throw new AssertionError("no map tab");
    }

    static String header(AppHost host) {
        return ((TextView) host.foreground().findViewById(R.id.headerTitleText)).getText().toString();
    }

    @Test
    public void mapMarkersLocateAndDetail() throws Exception {
        shadowOf(AppHost.context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        setFix(39.9, 116.4);
        // Stored before launch so the map finds both records when it builds its markers.
        DataManager.getInstance().replaceAll(Arrays.asList(
                quake("四川甘孜州泸定县", 29.59, 102.08, 6.8, 16000.0),
                quake("云南大理州漾濞县", 25.67, 99.87, 5.2, 8000.0)));
        AppHost host = new AppHost().toMain();
        MapFragment map = mapTab(host);
        AMap amap = map.binding.mapView.getMap();

        // Markers come back in stored order. Each icon matches a render of its own magnitude and
        // not the other's, which proves the icon text differs per quake.
        List<Marker> markers = amap.getMapScreenMarkers();
        assertEquals(2, markers.size());
        assertEquals("四川甘孜州泸定县", markers.get(0).getOptions().getTitle());
        assertTrue(markers.get(0).getOptions().getIcon().getBitmap().sameAs(magIcon(host, "6.8")));
        assertFalse(markers.get(1).getOptions().getIcon().getBitmap().sameAs(magIcon(host, "6.8")));
        assertTrue(markers.get(1).getOptions().getIcon().getBitmap().sameAs(magIcon(host, "5.2")));

        assertEquals("海淀区", header(host));
        // The camera centres on the fix at zoom 4, and MyApplication.pointModel keeps the fix for
        // other screens to use.
        assertEquals(39.9, amap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(116.4, amap.getCameraPosition().target.longitude, 1e-9);
        assertEquals(4f, amap.getCameraPosition().zoom, 0f);
        assertEquals(39.9, MyApplication.pointModel.getLatitude(), 1e-9);

        // Clicking a marker shows its info window and clicking the map hides it; clicking the info
        // window opens the detail screen for that quake.
        Marker m = markers.get(0);
        amap.clickMarker(m);
        assertTrue(m.isInfoWindowShown());
        amap.clickMap(m.getPosition());
        assertFalse(m.isInfoWindowShown());
        amap.clickMarker(m);
        amap.clickInfoWindow(m);
        host.run(300);
        assertTrue(host.foreground() instanceof MapDetailActivity);
        // The list-row test covers the other fields; from the map the distance is from the fix.
        List<String> texts = AppHost.texts();
        assertTrue(texts.toString(), texts.contains("四川甘孜州泸定县") && texts.contains("1735公里"));

        // Started without a quake, the detail screen opens with no location button.
        host.start(new Intent(AppHost.context(), MapDetailActivity.class)).run(300);
        assertEquals(View.INVISIBLE, host.foreground().findViewById(R.id.myLocationLayout).getVisibility());
    }

    /**
     * Goes through the same BitmapDescriptorFactory.fromView path as the app's markers. The NATIVE
     * graphics mode on the class gives real pixels, which is what lets the 6.8 and 5.2 icons
     * compare unequal.
     */
    private static android.graphics.Bitmap magIcon(AppHost host, String mag) {
        TextView v = (TextView) LayoutInflater.from(host.foreground()).inflate(R.layout.marker_layout, null);
        v.setText(mag);
        return BitmapDescriptorFactory.fromView(v).getBitmap();
    }

    @Test
    public void noFixShowsErrorThenLocationButtonCentres() throws Exception {
        shadowOf(AppHost.context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        AppHost host = new AppHost().toMain();
        assertTrue(ShadowToast.showedToast("no location fix available"));
        MapFragment map = mapTab(host);
        AMap amap = map.binding.mapView.getMap();
        assertNull(amap.getCameraPosition().target);
        assertEquals(0, MyApplication.pointModel.getLatitude(), 0);

        setFix(31.2, 121.5);
        // No host.run follows the click, so the camera move happens within the click once a fix
        // exists.
        map.binding.ivLocation.performClick();
        assertEquals(31.2, amap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(121.5, amap.getCameraPosition().target.longitude, 1e-9);
    }
}
