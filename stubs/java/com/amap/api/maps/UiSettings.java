// Stand-in for the AMap SDK's UiSettings, which can't be had here (no renderer draws the
// controls): it keeps the switches it is given.
package com.amap.api.maps;

/**
 * The switches can only be set here: the AMap SDK's UiSettings also has is...Enabled getters to
 * read them back, which this stub lacks.
 */
public final class UiSettings {

    private boolean myLocationButtonEnabled;
    private boolean scaleControlsEnabled;
    private boolean tiltGesturesEnabled;
    private boolean rotateGesturesEnabled;
    private boolean zoomControlsEnabled;
    private boolean indoorSwitchEnabled;
    private boolean compassEnabled;
    private boolean zoomGesturesEnabled;

    UiSettings() {
    }

    public final void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }

    public final void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public final void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public final void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public final void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public final void setIndoorSwitchEnabled(boolean enabled) {
        indoorSwitchEnabled = enabled;
    }

    public final void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public final void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }
}
