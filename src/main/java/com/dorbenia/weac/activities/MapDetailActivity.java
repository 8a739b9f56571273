/*
 * Detail screen for one warning entry. start packs a ValuesBean into the intent, and initData
 * reads it back and hands it to a MapDetailFragment in the fragment container. The screen has a
 * fixed title and shows a banner ad on each resume.
 */
package com.dorbenia.weac.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.bean.ValuesBean;
import com.dorbenia.weac.binding.TitleBarBindingBase;
import com.dorbenia.weac.fragment.MapDetailFragment;

public class MapDetailActivity extends BaseActivity<TitleBarBindingBase> {

    /**
     * The bean travels as an extra under the "valuesBean" key, which setupContent reads back as a
     * Serializable with the same key.
     */
    public static void start(Context context, ValuesBean item) {
        Intent intent = new Intent(context, MapDetailActivity.class);
        intent.putExtra("valuesBean", item);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_upload;
    }

    @Override
    public boolean isAdEnabled() {
        return true;
    }

    private void setupContent() {
        // Null when the activity is started without this extra, and that null is passed on to the
        // fragment.
        ValuesBean valuesBean = (ValuesBean) getIntent().getSerializableExtra("valuesBean");
        binding.actionBackButton.setOnClickListener(v -> finish());
        binding.titleView.setText("预警详情");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, MapDetailFragment.newInstance(valuesBean))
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
        adManager.showBannerAd(binding.adLayout, this);
    }


}
