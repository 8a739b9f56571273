/*
 * Keeps the home fragment's tab header in step with its ViewPager: each page the pager settles on
 * is passed by index to the fragment's selectTab.
 */
package com.dorbenia.weac.fragment;

import androidx.viewpager.widget.ViewPager;

/**
 * A swipe selects the matching header tab.
 */
class HomePageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final HomeFragment fragment;

    HomePageChangeListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.selectTab(position);
    }
}
