// Stand-in for the AMap SDK's Marker, which can't be had here (no renderer): a marker on an AMap,
// held in that map's marker list. A map shows at most one info window at a time. Taps are
// delivered through AMap.clickMarker and AMap.clickInfoWindow.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {

    private final List<Marker> mapMarkers;
    private final MarkerOptions options;
    private Object object;
    private boolean infoWindowShown;

    // mapMarkers is the owning map's list of markers, which this marker leaves on remove().
    public Marker(List<Marker> mapMarkers, MarkerOptions options) {
        this.mapMarkers = mapMarkers;
        this.options = options;
    }

    public void remove() {
        infoWindowShown = false;
        mapMarkers.remove(this);
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void showInfoWindow() {
        if (!options.isInfoWindowEnable() || !mapMarkers.contains(this)) {
            return;
        }
        for (Marker marker : mapMarkers) {
            marker.infoWindowShown = false;
        }
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
