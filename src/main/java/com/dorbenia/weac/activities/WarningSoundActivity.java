/*
 * Screen that shows WarnSoundFragment under a title bar titled "预警科普" (warning science), with a
 * back button that finishes it and a banner ad.
 */
package com.dorbenia.weac.activities;

import android.os.Bundle;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.TitleBarBindingBase;
import com.dorbenia.weac.fragment.WarnSoundFragment;

public class WarningSoundActivity extends BaseActivity<TitleBarBindingBase> {

    private void initView() {
        binding.actionBackButton.setOnClickListener(v -> finish());
        binding.titleView.setText("预警科普");

        // commitAllowingStateLoss lets the replace proceed even after the state has been saved,
        // accepting that this transaction may not be restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fragment_container, new WarnSoundFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The banner is requested on every resume, so returning to this screen asks for it again.
        adManager.showBannerAd(binding.adLayout, this);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_upload;
    }

}
