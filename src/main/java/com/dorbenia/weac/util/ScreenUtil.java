/*
 * Reads screen measurements in pixels from the context's resources and window manager. Nothing is
 * cached, so every call queries them afresh.
 */
package com.dorbenia.weac.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Screen sizes in px. The height is the usable one, without the navigation bar.
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * The framework's status_bar_height dimen, or 0 if it is missing.
     */
    public static int getStatusBarHeight(Context context) {
        Resources res = context.getResources();
        // getIdentifier returns 0 when the name is not found, hence the id > 0 check.
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    /**
     * Real display height minus the usable height: the navigation bar, 0 when there is none.
     */
    public static int getVirtualBarHeight(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics real = new DisplayMetrics();
        wm.getDefaultDisplay().getRealMetrics(real);
        // E.g. a real height of 2340 px and a usable height of 2220 px give 120; the max keeps the
        // result from going below 0.
        return Math.max(0, real.heightPixels - getScreenHeight(context));
    }
}
