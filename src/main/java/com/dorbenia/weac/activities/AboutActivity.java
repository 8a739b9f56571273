/*
 * Shows the about screen. initData hooks the back button to FinishClickListener, sets the title
 * and fills the version line from AppInfoUtil and PublicUtil. onResume then asks adManager for a
 * banner in adLayout, and it does this each time the screen comes back to the foreground, not just
 * once.
 */
package com.dorbenia.weac.activities;

import android.os.Bundle;
import android.widget.TextView;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.TitleBarBase;
import com.dorbenia.weac.util.AppInfoUtil;
import com.viewstreetvr.net.net.util.PublicUtil;

/**
 * 关于我们: the app's name and version under the title bar.
 */
public class AboutActivity extends BaseActivity<TitleBarBase> {

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    public void initData() {
        super.initData();
        binding.backButton.setOnClickListener(new FinishClickListener(this));
        binding.titleText.setText("关于我们");
        // The binding has no field for this view, so it is looked up by id.
        TextView versionText = findViewById(R.id.tvAppVersion);
        // Joins the app name, " v" and the version name, so an app named X at version 1.0 shows "X
        // v1.0".
        versionText.setText(AppInfoUtil.getAppName() + " v" + PublicUtil.getVersionName(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        adManager.showBannerAd(binding.adLayout, this);
    }
}
