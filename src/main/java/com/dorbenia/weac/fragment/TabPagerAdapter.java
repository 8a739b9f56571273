package com.dorbenia.weac.fragment;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

class TabPagerAdapter extends FragmentPagerAdapter {
    final HomeFragment owner;

    TabPagerAdapter(HomeFragment owner, FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
        this.owner = owner;
    }

    @Override
    public int getCount() {
        return owner.fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return owner.fragments.get(position);
    }
}
