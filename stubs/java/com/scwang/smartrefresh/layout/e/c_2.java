// Stand-in for SmartRefreshLayout 1.x's density helper, which can't be had here.
package com.scwang.smartrefresh.layout.e;

import android.content.res.Resources;

public final class c_2 {
    /** dp to px. */
    public static int b(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
