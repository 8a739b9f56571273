/*
 * Answers connectivity questions from the active network that ConnectivityManager reports. Both
 * methods read it afresh on each call and treat having no active network as being offline.
 */
package com.dorbenia.weac.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * True when there is an active, connected network.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 0 means no network; otherwise 1 + the ConnectivityManager type (1 mobile, 2 wifi, ...).
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // E.g. a connected Wi-Fi network has type 1 and yields 2, while a network that is still
        // connecting yields 0, the same as having none.
        return info == null || !info.isConnected() ? 0 : info.getType() + 1;
    }
}
