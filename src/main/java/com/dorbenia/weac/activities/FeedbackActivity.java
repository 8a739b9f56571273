/*
 * Feedback screen that places a feedback fragment in its container and shows an ad each time it
 * resumes.
 */
package com.dorbenia.weac.activities;

import android.os.Bundle;
import android.view.View;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.ActivityFeedbackBinding;
import com.dorbenia.weac.fragment.FeedbackFragment;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_feed_back;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    private void setupContent() {
        binding.backButton.setOnClickListener(v -> finish());
        // commitAllowingStateLoss avoids an exception if state was already saved, at the cost of
        // the transaction possibly not being restored.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, new FeedbackFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        super.initData();
        setupContent();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on isAdEnabled returning true; otherwise BaseActivity leaves adManager null and
        // this call would fail.
        adManager.showAd(this);
    }
}
