/*
 * Dialog-style activity around a life-index detail fragment that closes with a zoom-out exit
 * animation on back press, or on any outside or down touch event it receives.
 */
package com.dorbenia.weac.activities;

import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.fragment.LifeIndexDetailFragment;

public class LifeIndexDetailActivity extends SingleFragmentDialogActivity {
    @Override
    protected Fragment createFragment() {
        return new LifeIndexDetailFragment();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishWithAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (MotionEvent.ACTION_OUTSIDE == event.getAction() || event.getAction() == MotionEvent.ACTION_DOWN){
            finishWithAnimation();
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void finishWithAnimation() {
        finish();
        // Zero skips the enter animation of the screen behind, so only the zoom-out exit plays.
        overridePendingTransition(0, R.anim.zoomout);

    }
}
