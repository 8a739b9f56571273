/*
 * Wraps one SharedPreferences file for reading and writing boolean flags; the file is named
 * "default" unless a name is given.
 */
package com.dorbenia.weac.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    private SharedPreferences prefs;
    private String prefsName = "default";

    public PrefsHelper(Context context) {
        this(context, null);
    }

    /**
     * 指定储存的文件名
     */
    public PrefsHelper(Context context, String prefsName) {
        // A null name keeps the field's initial value "default".
        if (prefsName != null) {
            this.prefsName = prefsName;
        }
        // The application context is used so the helper holds no reference to a shorter-lived
        // Activity.
        Context appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        // When the key is missing, defValue is returned without reading anything from the file.
        return prefs.contains(key) ? prefs.getBoolean(key, defValue) : defValue;
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean(key, value);
        // apply writes to disk asynchronously, but a following getBoolean sees the new value at
        // once.
        editor.apply();
    }
}
