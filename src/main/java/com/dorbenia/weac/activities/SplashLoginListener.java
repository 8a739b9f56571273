/*
 * Handles the privacy dialog's answer. Agreeing stores isFirstLogin as false and starts SDK setup;
 * disagreeing finishes the splash activity.
 */
package com.dorbenia.weac.activities;

import com.dorbenia.weac.dialog.PrivacyDialog;

class SplashLoginListener implements PrivacyDialog.PrivacyCallback {

    final SplashActivity activity;

    SplashLoginListener(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void onAgree() {
        this.activity.preferences.putBoolean("isFirstLogin", false);
        // 初始化
        this.activity.initSdk();
    }

    @Override
    public final void onDisagree() {
        this.activity.finish();
    }

}
