/*
 * Shows PopularListFragment under a title bar whose back button closes the screen, with a banner
 * ad requested again on every resume.
 */
package com.dorbenia.weac.activities;

import android.os.Bundle;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.TitleBarBindingBase;
import com.dorbenia.weac.fragment.PopularListFragment;

public class PopularListActivity extends BaseActivity<TitleBarBindingBase> {



    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_upload;
    }

    @Override
    public boolean isAdEnabled() {return true;}

    private void setupContent() {
        binding.actionBackButton.setOnClickListener((v) -> finish());
        binding.titleView.setText("预警科普");

        // commitAllowingStateLoss lets the replace go through without throwing even if the
        // activity's state was already saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new PopularListFragment())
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
        // Runs on each resume, after initData has set up the content.
        adManager.showBannerAd(binding.adLayout, this);
    }

}
