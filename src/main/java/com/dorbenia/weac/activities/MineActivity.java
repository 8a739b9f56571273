/*
 * Activity for the mine layout that adds only a banner ad, shown in its ad container on each
 * resume.
 */
package com.dorbenia.weac.activities;

import android.os.Bundle;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.ActivityMineBinding;

public class MineActivity extends BaseActivity<ActivityMineBinding> {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mine;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // adManager is set here only because isAdEnabled returns true.
        adManager.showBannerAd(this.binding.adContainer, this);
    }
}
