/*
 * Runs SDK setup for the splash screen. It initialises Umeng with the key and channel from
 * manifest meta-data, switches page collection to automatic, and initialises AgreementScripts,
 * then posts the splash-ad step to the UI thread.
 */
package com.dorbenia.weac.activities;

import com.dorbenia.weac.util.AppInfoUtil;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.viewstreetvr.net.net.BaseDto;
import com.yingyongduoduo.ad.config.AgreementScripts;

class SplashInitRunnable implements Runnable {

    final SplashActivity activity;

    SplashInitRunnable(SplashActivity splashActivity) {
        activity = splashActivity;
    }

    @Override
    public final void run() {
        UMConfigure.init(
                activity,
                AppInfoUtil.getMetaDataString("UMENG_APPKEY"),
                AppInfoUtil.getMetaDataString("UMENG_CHANNEL"),
                UMConfigure.DEVICE_TYPE_PHONE,
                null
        );
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        AgreementScripts.init(this.activity, "naozhong", new BaseDto().application);
        // The ad step is posted only after both initialisations have returned.
        this.activity.runOnUiThread(new SplashAdRunnable(this));
        // initStarted is reset once the work is handed off, possibly before the posted ad step
        // runs.
        this.activity.initStarted.set(false);
    }

}
