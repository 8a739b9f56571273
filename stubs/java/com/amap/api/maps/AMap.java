// Stand-in for the AMap SDK's AMap, which can't be had here (the real map needs a native renderer
// and a device): it keeps markers, camera, UI settings, listeners and the location layer. With no
// renderer to tap, clickMarker / clickInfoWindow / clickMap deliver a tap to the listeners.
package com.amap.api.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(null, 0f);
    private OnMarkerClickListener markerClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMapClickListener mapClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private boolean created;
    private boolean loadPosted;

    private final Runnable loadTask = () -> {
        if (created && mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
    };

    AMap(Context context) {
        this.context = context;
    }

    void onCreate() {
        created = true;
        postLoaded();
    }

    void onResume() {
        postLoaded();
    }

    // The map is torn down: its markers go and a later onCreate loads it afresh.
    void onDestroy() {
        created = false;
        loadPosted = false;
        handler.removeCallbacks(loadTask);
        for (Marker marker : new ArrayList<>(markers)) {
            marker.remove();
        }
    }

    // onMapLoaded is posted once per creation, when the view is created and a listener is set.
    private void postLoaded() {
        if (created && mapLoadedListener != null && !loadPosted) {
            loadPosted = true;
            handler.post(loadTask);
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        postLoaded();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    // While the layer is on it takes the device's last known location; null until there is one.
    public Location getMyLocation() {
        if (myLocationEnabled) {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            try {
                for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
                    Location location = manager.getLastKnownLocation(provider);
                    if (location != null) {
                        myLocation = location;
                        break;
                    }
                }
            } catch (SecurityException e) {
                // No location permission: the layer keeps what it had.
            }
        }
        return myLocation;
    }

    /**
     * The stub keeps any zoom exactly as given, while the AMap SDK holds the camera's zoom within
     * the map's minimum and maximum zoom levels.
     */
    public void moveCamera(CameraUpdate update) {
        camera = new CameraPosition(update.target != null ? update.target : camera.target,
                update.zoom != null ? update.zoom : camera.zoom);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, options);
        markers.add(marker);
        return marker;
    }

    /**
     * Returns every marker added and not yet removed, wherever the camera is; the AMap SDK returns
     * only the markers within the current screen.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    // A tap on a marker of this map: the listener may consume it, otherwise its info window shows.
    public void clickMarker(Marker marker) {
        if (!markers.contains(marker)) {
            return;
        }
        if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
            marker.showInfoWindow();
        }
    }

    // A tap on a marker's info window, which can only be tapped while it is shown.
    public void clickInfoWindow(Marker marker) {
        if (marker.isInfoWindowShown() && infoWindowClickListener != null) {
            infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    // A tap on the map away from any marker.
    public void clickMap(LatLng latLng) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(latLng);
        }
    }
}
