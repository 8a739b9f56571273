// Stand-in for SmartRefreshLayout 1.x's density helper, which can't be had here.
package com.scwang.smartrefresh.layout.util;

import android.content.res.Resources;

public final class DensityUtil {
    /** dp to px. */
    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
