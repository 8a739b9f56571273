package com.dorbenia.weac.activities;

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
     * The count is incremented first, so failures 1 and 2 retry the ad and the third moves on.
     * That allows at most three attempts.
     */
    @Override
    public final void onFailed(String error) {
        this.activity.adFailCount++;
        // Retry loading the splash ad a limited number of times before moving on
        if (this.activity.adFailCount < 3) {
            // No retry runs once the activity is finishing or has no ad manager, and the count
            // still advances.
            if (this.activity.adManager != null && !this.activity.isFinishing()) {
                this.activity.adManager.showSplashAd(this.activity, this.activity.binding.adLayout, null, this.activity.adCallback);
            }
        } else {
            this.activity.scheduleNavigation();
        }
    }

    @Override
    public final void onTick(long millisLeft) {
    }

    @Override
    public final void onPresent() {
    }

}
