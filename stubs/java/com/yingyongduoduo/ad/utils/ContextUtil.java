// Stand-in for the maker's ad SDK, which can't be had here: keeps the application context.
package com.yingyongduoduo.ad.utils;

import android.content.Context;

public class ContextUtil {

    private static Context context;

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
