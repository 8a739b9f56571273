/*
 * Hosts UploadFragment under a title bar whose back button finishes the activity, and shows a
 * banner ad each time the screen resumes. initData runs the base setup before building the views
 * and adding the fragment.
 */
package com.dorbenia.weac.activities;

import android.os.Bundle;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.TitleBarBindingBase;
import com.dorbenia.weac.fragment.UploadFragment;

public class UploadActivity extends BaseActivity<TitleBarBindingBase> {
    private void setupViews() {
        binding.actionBackButton.setOnClickListener(v -> finish());
        binding.titleView.setText("\u707e\u60c5\u4e0a\u4f20");
        // commitAllowingStateLoss lets the replace go through even after state was saved, at the
        // risk of the transaction being lost on restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new UploadFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        super.initData();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requested on every resume rather than once, so the banner is shown again when the user
        // returns to this screen.
        adManager.showBannerAd(binding.adLayout, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_upload;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }
}
