// Stand-in for the maker's account, config and payment client library, which can't be had here:
// typed values in the application's SharedPreferences.
package com.viewstreetvr.net.net.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.viewstreetvr.net.net.LocalServer;

public class SharePreferenceUtils {

    private static SharedPreferences prefs() {
        return LocalServer.context().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    /** The stored value, of the default's type, or the default. */
    public static Object get(String key, Object def) {
        if (def instanceof Boolean) {
            return prefs().getBoolean(key, (Boolean) def);
        }
        if (def instanceof Long) {
            return prefs().getLong(key, (Long) def);
        }
        return prefs().getString(key, (String) def);
    }

    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, String.valueOf(value));
        }
        editor.apply();
    }
}
