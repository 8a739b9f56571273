/*
 * Main screen with five bottom tabs backed by a ViewPager over a fixed fragment list. setupTabs
 * builds the fragments and tab views. selectTab keeps the pager page, header title, tab icons and
 * colours in step, and tab clicks and navigateTo both go through it. The order of the fragment
 * list, the onClick cases and the selectTab cases must use the same indexes. Back presses and the
 * banner ad go through adManager, which exists because isAdEnabled returns true.
 */
package com.dorbenia.weac.activities;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.binding.ActivityMainBinding;
import com.dorbenia.weac.fragment.HomeFragment;
import com.dorbenia.weac.fragment.MapFragment;
import com.dorbenia.weac.fragment.PopularFragment;
import com.dorbenia.weac.fragment.SettingFragment;
import com.dorbenia.weac.fragment.WebViewFragment;
import com.dorbenia.weac.web.WebLinks;
import com.yingyongduoduo.ad.config.AgreementScripts;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements View.OnClickListener {

	private HomeFragment recordFragment;
	private MapFragment mapFragment;
	private WebViewFragment windyFragment;
	private PopularFragment scienceFragment;
	private SettingFragment mineFragment;
	private FragmentManager fragmentManager;
	private int selectedColor;
	private int unselectedColor;

	private TextView recordTab;
	private TextView mapTab;
	private TextView mineTab;
	private TextView windyTab;
	private TextView scienceTab;
	/**
	 * -1 matches no tab, so the first selectTab call always applies its changes.
	 */
	private int selectedTab = -1;

	private List<Fragment> fragments;

	@Override
	protected int getLayoutId(Bundle savedInstanceState) {
		return R.layout.activity_main;
	}

	@Override
	public void initData() {
		super.initData();
		fragmentManager = getSupportFragmentManager();

		selectedColor = getResources().getColor(R.color.colorPrimary);
		unselectedColor = getResources().getColor(R.color.black_trans50);
		setupTabs();
		// selectedTab is already 0 from setupTabs, so this call returns early.
		selectTab(0);
	}

	/**
	 * Public entry for switching tabs from elsewhere; an index equal to the current tab does
	 * nothing.
	 */
	public void navigateTo(int index) {
		selectTab(index);
	}

	@Override
	public void onBackPressed() {
		// super is not called, so whether the activity closes is up to the ad helper.
		adManager.handleBackPressed(this);
	}

	private void setupTabs() {
		ViewGroup recordLayout = findViewById(R.id.tab_weather);
		ViewGroup mapLayout = findViewById(R.id.tab_windy);
		ViewGroup windyLayout = findViewById(R.id.tab_windy2);
		ViewGroup scienceLayout = findViewById(R.id.tab_scenic);
		ViewGroup mineLayout = findViewById(R.id.tab_compass);

		recordTab = findViewById(R.id.tv_weather);
		mineTab = findViewById(R.id.tv_compass);
		mapTab = findViewById(R.id.tv_windy);
		windyTab = findViewById(R.id.tv_windy2);
		scienceTab = findViewById(R.id.tv_scenic);


		recordLayout.setOnClickListener(this);
		mineLayout.setOnClickListener(this);
		windyLayout.setOnClickListener(this);
		scienceLayout.setOnClickListener(this);
		mapLayout.setOnClickListener(this);

		binding.uploadButton.setOnClickListener(v -> startActivity(new Intent(this, UploadActivity.class)));

		fragments = new ArrayList<>();
		recordFragment = new HomeFragment();
		mapFragment = new MapFragment();
		windyFragment = WebViewFragment.newInstance(WebLinks.windyUrl());
		scienceFragment = new PopularFragment();
		mineFragment = new SettingFragment();
		fragments.add(recordFragment);
		fragments.add(mapFragment);
		// The windy tab is only hidden; its fragment is still added so the later fragments stay at
		// indexes 3 and 4.
		windyLayout.setVisibility(AgreementScripts.isWindyTabEnabled() ? View.VISIBLE : View.GONE);
		fragments.add(windyFragment);
		fragments.add(scienceFragment);
		fragments.add(mineFragment);
		// Runs before the pager has an adapter, so its visible effect here is the title and tab
		// styling; it also sets selectedTab to 0.
		selectTab(0);

		binding.viewPager.setAdapter(new TabPagerAdapter(fragmentManager));
		// A limit equal to the page count keeps all five fragments alive instead of recreating
		// distant ones.
		binding.viewPager.setOffscreenPageLimit(fragments.size());
		binding.viewPager.addOnPageChangeListener(new MainPageChangeListener(this));
	}

	/**
	 * Serves pages straight from the fragments list; with BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
	 * only the visible page's fragment is resumed and the others stay started.
	 */
	class TabPagerAdapter extends FragmentPagerAdapter {


		public TabPagerAdapter(FragmentManager fm) {
			super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
		}

		@Override
		public int getCount() {
			return fragments.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragments.get(position);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		adManager.showBannerAd(binding.adContainer, this);
	}

	@Override
	public void onClick(View v) {
		// Case indexes must match the fragment order built in setupTabs.
		switch (v.getId()) {
			case R.id.tab_weather:
				selectTab(0);
				break;
			case R.id.tab_windy:
				selectTab(1);
				break;
			case R.id.tab_windy2:
				selectTab(2);
				break;
			case R.id.tab_scenic:
				selectTab(3);
				break;
			case R.id.tab_compass:
				selectTab(4);
				break;
		}
	}

	public void setHeaderTitle(String title) {
		binding.headerTitleText.setText(title);
	}

	/**
	 * Guarded by selectedTab, so a repeat call for the current tab skips the pager and UI work.
	 * Example: tapping tab 3 while on tab 0 moves the pager without animation, resets all five
	 * tabs to their unselected icons and colour, then paints tab 3 and sets its title. An index
	 * outside 0 to 4 leaves every tab unselected.
	 */
	final void selectTab(int index) {
		if (selectedTab == index) {
			return;
		}
		selectedTab = index;

		binding.viewPager.setCurrentItem(index, false);
		resetTabColors();
		switch (index) {
			case 0:
				binding.titleText.setText("预警记录");
				setTabIcon(R.drawable.ic_weather_select, recordTab, selectedColor);
				break;
			case 1:
				binding.titleText.setText("预警地图");
				setTabIcon(R.drawable.ic_windy_select, mapTab, selectedColor);
				break;
			case 2:
				binding.titleText.setText(getString(R.string.windy));
				setTabIcon(R.drawable.ic_compass_select, windyTab, selectedColor);
				break;
			case 3:
				binding.titleText.setText("预警科普");
				setTabIcon(R.drawable.ic_scenic_select, scienceTab, selectedColor);
				break;
			case 4:
				binding.titleText.setText("关于我的");
				setTabIcon(R.drawable.ic_tianqileida_select, mineTab, selectedColor);
				break;
		}
	}

	private void resetTabColors() {
		setTabIcon(R.drawable.ic_weather_unselect, recordTab, unselectedColor);
		setTabIcon(R.drawable.ic_windy_unselect, mapTab, unselectedColor);
		setTabIcon(R.drawable.ic_compass_unselect, windyTab, unselectedColor);
		setTabIcon(R.drawable.ic_scenic_unselect, scienceTab, unselectedColor);
		setTabIcon(R.drawable.ic_tianqileida_unselect, mineTab, unselectedColor);

	}

	/**
	 * setCompoundDrawables draws with the drawable's own bounds, so they are set to its minimum
	 * size first; with empty bounds the top icon would not appear.
	 */
	private void setTabIcon(int res, TextView tabTextView, int color) {
		Drawable drawableImg = getResources().getDrawable(res);
		if (drawableImg != null) {
			drawableImg.setBounds(0, 0, drawableImg.getMinimumWidth(), drawableImg.getMinimumHeight());
			tabTextView.setCompoundDrawables(null, drawableImg, null, null);
		}
		tabTextView.setTextColor(color);
	}

	@Override
	public boolean isAdEnabled() {
		return true;
	}

}
