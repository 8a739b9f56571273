// Stand-in for the maker's ad SDK, which can't be had here: screen size and dp conversion.
package com.yingyongduoduo.ad.utils;

import android.content.Context;

public class DpUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
