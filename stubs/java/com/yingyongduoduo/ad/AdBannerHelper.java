// Stand-in for the maker's ad SDK, which can't be had here: there is no ad service, so no ad is
// ever shown. Containers are left empty and callbacks hear what a request with no ad would report.
package com.yingyongduoduo.ad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.yingyongduoduo.ad.interfaceimpl.AdCallback;

public class AdBannerHelper {

    public static boolean appInForeground;
    /** Fade time of a banner container, in ms. */
    public static long animDuration = 500;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void showBannerAd(ViewGroup container, Activity activity) {
        container.removeAllViews();
    }

    public void showBanner(Activity activity, ViewGroup container, View unused, AdCallback callback) {
        container.removeAllViews();
        noAd(callback);
    }

    public void showSplashAd(Activity activity, ViewGroup container, View unused, AdCallback callback) {
        container.removeAllViews();
        noAd(callback);
    }

    public void showAd(Activity activity) {
    }

    public void handleBackPressed(Activity activity) {
        activity.finish();
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
    }

    private void noAd(AdCallback callback) {
        handler.post(() -> callback.onAdFailed("no ad"));
    }
}
