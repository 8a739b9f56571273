/*
 * Static accessors for one SharedPreferences file opened in private mode through the application
 * context; each call looks the file up again by name. getDistrict and getCityKey are fixed-key
 * reads that fall back to "" and "101924".
 */
package com.dorbenia.weac.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorbenia.weac.MyApplication;

public class AppPrefs {
    public static String getDistrict() {
        return getString2("district", "");
    }

    private static SharedPreferences getSharedPrefs(String prefs_name) {
        return MyApplication.getContext().getSharedPreferences(prefs_name, Context.MODE_PRIVATE);
    }

    public static String getCityKey() {
        return getString2("cityKey", "101924");
    }

    private static SharedPreferences getShareFilePrefs() {
        return getSharedPrefs("com.android.yydd.samfamily.share_file");
    }

    public static String getString2(String key, String defValue) {
        return getShareFilePrefs().getString(key, defValue);
    }

    public static void putLong2(String key, long value) {
        // apply updates the in-memory values at once and writes to disk asynchronously, so a
        // getLong2 right after already sees the new value.
        getShareFilePrefs().edit().putLong(key, value).apply();
    }

    public static long getLong2(String key, long defValue) {
        return getShareFilePrefs().getLong(key, defValue);
    }

}
