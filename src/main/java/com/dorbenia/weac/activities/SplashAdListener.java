package com.dorbenia.weac.activities;

import com.dorbenia.weac.binding.WelcomeBindingBase;
import com.yingyongduoduo.ad.interfaceimpl.SplashAdCallback;

class SplashAdListener implements SplashAdCallback {

    final SplashActivity activity;

    SplashAdListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    /**
     * After an ad click, navigateOnResume is set, so dismissal does not schedule navigation.
     */
    @Override
    public final void onDismissed() {
        if (!this.activity.navigateOnResume) {
            this.activity.scheduleNavigation();
        }
    }

    @Override
    public final void onClicked() {
        this.activity.navigateOnResume = true;
    }

    /**
     * The counter is incremented first, so failures 1 and 2 retry the ad and the third moves on.
     * That allows at most three attempts.
     */
    @Override
    public final void onFailed(String str) {
        SplashActivity splashActivity = this.activity;
        splashActivity.counter++;
        // Retry loading the splash ad a limited number of times before moving on
        if (splashActivity.counter < 3) {
            // No retry runs once the activity is finishing or has no ad manager, and the counter
            // still advances.
            if (this.activity.adManager != null && !this.activity.isFinishing()) {
                SplashActivity splashActivity2 = this.activity;
                splashActivity2.adManager.showSplashAd(splashActivity2, ((WelcomeBindingBase) splashActivity2.binding).adLayout, null, splashActivity2.adCallback);
            }
        } else {
            this.activity.scheduleNavigation();
        }
    }

    @Override
    public final void onTick(long j) {
    }

    @Override
    public final void onPresent() {
    }

}
