// Stand-in for the AMap SDK's MapView, which can't be had here (its renderer needs native
// libraries and a device): a plain FrameLayout that owns one AMap and hands it its lifecycle.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(context);
    }

    public AMap getMap() {
        return map;
    }

    public final void onCreate(Bundle savedInstanceState) {
        map.onCreate();
    }

    public final void onResume() {
        map.onResume();
    }

    // Nothing is drawn, so there is nothing to pause.
    public final void onPause() {
    }

    // The AMap lives as long as this view, so there is no state to keep in the bundle.
    public final void onSaveInstanceState(Bundle outState) {
    }

    public final void onDestroy() {
        map.onDestroy();
    }
}
