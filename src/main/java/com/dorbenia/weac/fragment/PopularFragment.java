/*
 * A hub screen with three buttons. Two open the warning-sound and popular-list activities. The
 * third searches for nearby shelters in the Baidu Maps app, or in the Baidu Maps mobile web page
 * when the app is not installed.
 */
package com.dorbenia.weac.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.PopularListActivity;
import com.dorbenia.weac.activities.WarningSoundActivity;
import com.dorbenia.weac.binding.FragmentPopularBinding;
import com.dorbenia.weac.util.MapAppUtil;

public class PopularFragment extends BaseBindingFragment<FragmentPopularBinding> implements View.OnClickListener {


    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_popular;
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        binding.btnWarningSound.setOnClickListener(v -> startActivity(new Intent(getActivity(), WarningSoundActivity.class)));
        binding.btnPopularList.setOnClickListener(v -> startActivity(new Intent(getActivity(), PopularListActivity.class)));
        binding.btnShelter.setOnClickListener(view -> openShelterSearch());

    }

    // 搜索附近的避难所，未安装百度地图时打开网页版
    private void openShelterSearch() {
        // The installed-app check picks the route; both routes search for the same keyword, 避难所
        // (shelter).
        if (MapAppUtil.isBaiduMapInstalled(getActivity())) {
            MapAppUtil.openBaiduMapGeocode(getActivity(), "避难所");
        } else {
            // The keyword is concatenated onto the end of the fixed URL, which the web page then
            // searches for.
            String url = "https://map.baidu.com/mobile/webapp/place/list/qt=s&center_rank=1&c=340/center_name=&wd=" + "避难所";
            MapAppUtil.openUrl(getActivity(), url);
        }
    }


}
