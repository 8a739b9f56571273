/*
 * Converts dp and sp to pixels through the display metrics, pads views below the status bar, and
 * starts activities by class. The status-bar height is cached in a static field that init fills
 * and adjustForStatusBar reads; adjustForStatusBar fills it itself while it is still 0.
 */
package com.dorbenia.weac.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

/**
 * Size conversions and small view and screen helpers.
 */
public class DimenUtil {

    /**
     * Stays 0 until init runs, or when the framework has no such dimen; in that second case every
     * adjust call reads it again.
     */
    private static int statusBarHeight;

    /**
     * Reads the status-bar height once at startup; calling it again reads it again.
     */
    public static void init(Context context) {
        statusBarHeight = ScreenUtil.getStatusBarHeight(context);
    }

    /**
     * Adds the status-bar height to the view's top padding. A null view is ignored.
     */
    public static void adjustForStatusBar(View view, Activity activity) {
        if (view == null) {
            return;
        }
        // The screen can be restored without the splash having run init.
        if (statusBarHeight == 0) {
            init(activity);
        }
        // Each call adds the height again, so calling this twice on one view pads it twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Does nothing without a context, e.g. from a detached fragment.
     */
    public static void startActivity(Context context, Class<?> cls) {
        if (context == null) {
            return;
        }
        context.startActivity(new Intent(context, cls));
    }

    public static float dpToPx(Resources res, float dp) {
        // E.g. at a density of 2.0, 100 dp becomes 200 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, res.getDisplayMetrics());
    }

    public static float spToPx(Resources res, float sp) {
        // Unlike dp, this also follows the user's font-size setting.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, res.getDisplayMetrics());
    }
}
