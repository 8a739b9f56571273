/*
 * Hides the application's ad container once a fade-out ends, reaching the view through the
 * callback it was built with; start and repeat events do nothing.
 */
package com.dorbenia.weac;

import android.view.View;
import android.view.animation.Animation;

class HideAfterFadeListener implements Animation.AnimationListener {

        final MyApplicationAdCallback owner;

        HideAfterFadeListener(MyApplicationAdCallback owner) {
            this.owner = owner;
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The view is read again at the end of the fade, so it may have been cleared in the
            // meantime.
            if (owner.application.adLayout != null) {
                owner.application.adLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }
