// Stand-in for the maker's account, config and payment client library, which can't be had here:
// small helpers about the app and bitmaps.
package com.viewstreetvr.net.net.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.viewstreetvr.net.net.LocalServer;

public class PublicUtil {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static int getIconDrawable() {
        return LocalServer.context().getApplicationInfo().icon;
    }

    public static Bitmap changeBitmapSize(Bitmap bitmap, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);
    }
}
