/*
 * Keeps the tab row in step with the pager: each newly selected page index is passed unchanged to
 * MainActivity.selectTab.
 */
package com.dorbenia.weac.activities;

import androidx.viewpager.widget.ViewPager;

/**
 * A swipe selects the matching tab.
 */
class MainPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    final MainActivity activity;

    MainPageChangeListener(MainActivity mainActivity) {
        activity = mainActivity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectTab(position);
    }
}
