/*
 * Lists ten earthquake-warning topics. Each row opens UserAgreementActivity with a bundled HTML
 * page and the topic name as its title. The pages are numbered h1 to h10 under the coupe asset
 * folder, in the same order as the rows.
 */
package com.dorbenia.weac.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.UserAgreementActivity;
import com.dorbenia.weac.binding.FragmentPopularListBinding;

public class PopularListFragment extends BaseBindingFragment<FragmentPopularListBinding> implements View.OnClickListener {


    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_popular_list;
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initListeners() {
        // The base class must bind the view before this runs, because every listener is attached
        // to a binding field.
        super.initListeners();
        binding.tvAfterWarning.setOnClickListener(v -> UserAgreementActivity.startActivityByUrlAndTitle(getActivity(), "file:///android_asset/coupe/h1.html", "收到预警后应该怎么办"));
        binding.tvSystemSettings.setOnClickListener(v -> UserAgreementActivity.startActivityByUrlAndTitle(getActivity(), "file:///android_asset/coupe/h2.html", "软件的系统设置"));
        binding.tvWarningVsForecast.setOnClickListener(v -> UserAgreementActivity.startActivityByUrlAndTitle(getActivity(), "file:///android_asset/coupe/h3.html", "地震预警与地震预报、地震速报"));
        binding.tvWarningPrinciple.setOnClickListener(v -> UserAgreementActivity.startActivityByUrlAndTitle(getActivity(), "file:///android_asset/coupe/h4.html", "地震预警原理"));
        binding.tvWarningFunction.setOnClickListener(v -> UserAgreementActivity.startActivityByUrlAndTitle(getActivity(), "file:///android_asset/coupe/h5.html", "地震预警的功能"));
        binding.tvWarningMeaning.setOnClickListener(v -> UserAgreementActivity.startActivityByUrlAndTitle(getActivity(), "file:///android_asset/coupe/h6.html", "地震预警的意义"));
        binding.tvWarningElements.setOnClickListener(v -> UserAgreementActivity.startActivityByUrlAndTitle(getActivity(), "file:///android_asset/coupe/h7.html", "地震预警五要素"));
        binding.tvIntensity.setOnClickListener(v -> UserAgreementActivity.startActivityByUrlAndTitle(getActivity(), "file:///android_asset/coupe/h8.html", "地震与烈度"));
        binding.tvWarningFeatures.setOnClickListener(v -> UserAgreementActivity.startActivityByUrlAndTitle(getActivity(), "file:///android_asset/coupe/h9.html", "地震预警特点"));
        binding.tvCoverage.setOnClickListener(v -> UserAgreementActivity.startActivityByUrlAndTitle(getActivity(), "file:///android_asset/coupe/h10.html", "预警网覆盖区域"));
    }


}
