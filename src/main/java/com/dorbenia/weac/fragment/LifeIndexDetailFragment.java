/*
 * Shows one title and detail text taken from the hosting activity's intent, and closes that
 * activity when the button is pressed.
 */
package com.dorbenia.weac.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.IndexItemBindingBase;

public class LifeIndexDetailFragment extends BaseBindingFragment<IndexItemBindingBase> {
    private String title;
    private String detail;

    @Override
    protected void initListeners() {
        super.initListeners();
        // Stretches the host window to full width while its height follows the content.
        getActivity().getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        binding.titleText.setText(title);

        // A missing "detail" extra shows a placeholder text instead of an empty field.
        if (detail == null)
            binding.detailText.setText("无");
        else
            binding.detailText.setText(detail);

        binding.rogerButton.setOnClickListener(v -> {
            getActivity().finish();
            // Passing 0 as the enter animation means only the closing zoom-out animation plays.
            getActivity().overridePendingTransition(0, R.anim.zoomout);
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read here, before initListeners puts them into the views.
        title = getActivity().getIntent().getStringExtra("title");
        detail = getActivity().getIntent().getStringExtra("detail");
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fm_lifeindex_detail;
    }


}
