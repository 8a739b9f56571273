/*
 * Hosts a two-page ViewPager with two text tabs above it, one page an earthquake list and one a
 * receive list. Clicking a tab and the pager share one path: selectTab colours the chosen tab and
 * moves the pager, while a HomePageChangeListener built with this fragment follows swipes.
 * currentTab holds the last position passed to selectTab.
 */
package com.dorbenia.weac.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.HomeFragmentBinding;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseBindingFragment<HomeFragmentBinding> implements View.OnClickListener {

    private EarthquakeListFragment domesticFragment;
    private ReceiveListFragment worldFragment;
    /**
     * Package-visible rather than private, so same-package classes such as the adapter and
     * listener built with this fragment can reach the page list; index 0 is the earthquake list
     * and index 1 the receive list, matching the tab positions.
     */
    List<Fragment> fragments;
    private int currentTab;

    private void initPager() {
        domesticFragment = EarthquakeListFragment.newInstance();
        worldFragment = ReceiveListFragment.newInstance();

        // With only two pages, a limit of 2 keeps both page fragments attached instead of
        // recreating one on each swipe.
        binding.viewPager.setOffscreenPageLimit(2);

        fragments = new ArrayList<>();
        fragments.add(domesticFragment);
        fragments.add(worldFragment);


        // With this behaviour only the visible page is resumed; the other page's fragment stays at
        // most started.
        TabPagerAdapter adapter = new TabPagerAdapter(this, getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);


        binding.viewPager.setAdapter(adapter);
        binding.viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
    }


    private void initTabs() {
        binding.tvGuonei.setOnClickListener(this);
        binding.tvWorld.setOnClickListener(this);


        //tabs
        initPager();
        // The pager is built first, so this call moves a pager that already has its adapter and
        // leaves the first tab highlighted at start.
        selectTab(0);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        initTabs();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvGuonei:
                selectTab(0);
                break;
            case R.id.tvWorld:
                selectTab(1);
                break;
        }
    }

    /**
     * Both tabs are first reset to gray text, no underline and unselected, and then only the
     * chosen one is restyled. A position other than 0 or 1 leaves both tabs gray but is still
     * passed to the pager.
     */
    void selectTab(int position) {
        currentTab = position;
        binding.tvGuonei.setTextColor(getResources().getColor(R.color.gray_text_color));
        binding.tvWorld.setTextColor(getResources().getColor(R.color.gray_text_color));
        binding.tvGuonei.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        binding.tvWorld.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
        binding.tvGuonei.setSelected(false);
        binding.tvWorld.setSelected(false);

        switch (position) {
            case 0:
                binding.tvGuonei.setSelected(true);
                binding.tvGuonei.setTextColor(getResources().getColor(R.color.black));
                binding.tvGuonei.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.bottom_line);
                break;

            case 1:
                binding.tvWorld.setSelected(true);
                binding.tvWorld.setTextColor(getResources().getColor(R.color.black));
                binding.tvWorld.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, R.drawable.bottom_line);
                break;
        }
        binding.viewPager.setCurrentItem(position);
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public boolean usesAdBanner() {
        return false;
    }
}
