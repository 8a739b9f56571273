// Stand-in for the AMap SDK's MapsInitializer, which can't be had here (the map engine is native):
// there is no engine to load, so initialize does nothing; it keeps the RemoteException callers catch.
package com.amap.api.maps;

import android.content.Context;
import android.os.RemoteException;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void initialize(Context context) throws RemoteException {
    }
}
