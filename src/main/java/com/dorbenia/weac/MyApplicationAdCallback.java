/*
 * Reacts to banner events by working on the application's cached ad container. On show it fades
 * the container in from 0.2 to full opacity. On dismiss it fades the container out and then hides
 * it through HideAfterFadeListener, and on failure it hides the container at once. Click and tick
 * do nothing.
 */
package com.dorbenia.weac;

import android.os.Build;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.annotation.RequiresApi;

import com.yingyongduoduo.ad.AdBannerHelper;
import com.yingyongduoduo.ad.interfaceimpl.AdCallback;

class MyApplicationAdCallback implements AdCallback {

        final MyApplication application;

        MyApplicationAdCallback(MyApplication application) {
            this.application = application;
        }

        @Override
        public void onAdClick() {
        }

        @Override
        public void onAdDismiss() {
            // adLayout is null before ad_layout is found and after MainActivity is destroyed.
            if (application.adLayout != null) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(AdBannerHelper.animDuration);
                // The listener gets this callback, so at the end of the fade it reads the
                // application's adLayout as it is then, not the view captured here.
                alphaAnimation.setAnimationListener(new HideAfterFadeListener(this));
                application.adLayout.startAnimation(alphaAnimation);
            }
        }

        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
        @Override
        public void onAdShow() {
            if (application.adLayout != null) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(0.2f, 1f);
                alphaAnimation.setDuration(AdBannerHelper.animDuration);
                application.adLayout.startAnimation(alphaAnimation);
            }
        }

        @Override
        public void onAdTick(long millisLeft) {
        }

        @Override
        public void onAdFailed(String error) {
            if (application.adLayout != null) {
                // Hidden at once, with no fade.
                application.adLayout.setVisibility(View.GONE);
            }
        }
    }
