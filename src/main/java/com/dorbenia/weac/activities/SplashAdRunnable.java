/*
 * Runs on the UI thread after SDK setup. It shows the splash ad into the activity's ad layout with
 * the shared callback when AgreementScripts allows a splash ad; otherwise it goes straight to
 * scheduling navigation.
 */
package com.dorbenia.weac.activities;

import com.yingyongduoduo.ad.config.AgreementScripts;

class SplashAdRunnable implements Runnable {

    final SplashInitRunnable initTask;

    SplashAdRunnable(SplashInitRunnable splashInitRunnable) {
        initTask = splashInitRunnable;
    }

    @Override
    public final void run() {
        if (AgreementScripts.isShowSplashAd()) {
            this.initTask.activity.adManager.showSplashAd(this.initTask.activity,
                    this.initTask.activity.binding.adLayout,
                    null,
                    this.initTask.activity.adCallback
            );
        } else {
            this.initTask.activity.scheduleNavigation();
        }
    }

}
