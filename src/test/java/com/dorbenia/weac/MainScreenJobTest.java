/*
 * Checks the main screen's five-tab bottom bar, the two sub-tabs inside the records tab, the
 * upload screen and leaving the app with back. assertTab checks the whole bar for one index: the
 * ViewPager page, the title, and each tab's label colour and top icon. Every tap or swipe is
 * followed by that check, so a tab left highlighted is caught as well as a missing highlight.
 */
package com.dorbenia.weac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.MainActivity;
import com.dorbenia.weac.activities.UploadActivity;
import com.dorbenia.weac.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainScreenJobTest {
    /**
     * TABS, LABELS, SELECTED and UNSELECTED are parallel arrays: index i is the same bar item in
     * each, matching the pager's page order, so they must change together.
     */
    private static final int[] TABS = {R.id.tab_weather, R.id.tab_windy, R.id.tab_windy2, R.id.tab_scenic, R.id.tab_compass};
    private static final int[] LABELS = {R.id.tv_weather, R.id.tv_windy, R.id.tv_windy2, R.id.tv_scenic, R.id.tv_compass};
    private static final int[] SELECTED = {R.drawable.ic_weather_select, R.drawable.ic_windy_select,
            R.drawable.ic_compass_select, R.drawable.ic_scenic_select, R.drawable.ic_tianqileida_select};
    private static final int[] UNSELECTED = {R.drawable.ic_weather_unselect, R.drawable.ic_windy_unselect,
            R.drawable.ic_compass_unselect, R.drawable.ic_scenic_unselect, R.drawable.ic_tianqileida_unselect};

    private static void assertTab(Activity main, int tab) {
        // Titles are indexed by tab position; tab 2's comes from a string resource rather than a
        // literal.
        String[] titles = {"预警记录", "预警地图", main.getString(R.string.windy), "预警科普", "关于我的"};
        assertEquals(tab, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(titles[tab], ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
        for (int i = 0; i < TABS.length; i++) {
            TextView label = main.findViewById(LABELS[i]);
            int color = main.getResources().getColor(i == tab ? R.color.colorPrimary : R.color.black_trans50);
            assertEquals(color, label.getCurrentTextColor());
            // Index 1 of getCompoundDrawables is the top drawable. getCreatedFromResId tells which
            // resource it came from, so the selected/unselected icon swap is checked without
            // comparing bitmaps.
            assertEquals((i == tab ? SELECTED : UNSELECTED)[i],
                    shadowOf(label.getCompoundDrawables()[1]).getCreatedFromResId());
        }
    }

    @Test
    public void tabsSwipesUploadAndBack() throws Exception {
        AppHost host = new AppHost().toMain();
        Activity main = host.foreground();
        assertTrue(main instanceof MainActivity);
        assertTab(main, 0);
        // Taps every tab in turn and ends on 0, so the switch from the last tab back to the first
        // is covered too.
        for (int tab : new int[] {1, 2, 3, 4, 0}) {
            main.findViewById(TABS[tab]).performClick();
            host.run(100);
            assertTab(main, tab);
        }

        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
        // Paging the ViewPager directly must update the bar and title just as a tap does.
        host.run(100);
        assertTab(main, 3);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(0);
        host.run(100);
        assertTab(main, 0);

        // If no HomeFragment is attached, home stays null and the getView call below fails with a
        // NullPointerException.
        HomeFragment home = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        // tvGuonei and tvWorld follow the inner ViewPager: page 1 selects tvWorld and greys
        // tvGuonei, and page 0 reverses it.
        View records = home.getView();
        TextView domestic = records.findViewById(R.id.tvGuonei);
        TextView received = records.findViewById(R.id.tvWorld);
        ((ViewPager) records.findViewById(R.id.viewPager)).setCurrentItem(1);
        assertTrue(received.isSelected());
        assertFalse(domestic.isSelected());
        assertEquals(main.getResources().getColor(R.color.gray_text_color), domestic.getCurrentTextColor());
        ((ViewPager) records.findViewById(R.id.viewPager)).setCurrentItem(0);
        assertTrue(domestic.isSelected());
        assertFalse(received.isSelected());

        // The upload screen opens on top, and back returns to the same MainActivity instance.
        main.findViewById(R.id.uploadButton).performClick();
        host.run(100);
        assertTrue(host.foreground() instanceof UploadActivity);
        host.foreground().onBackPressed();
        host.run(100);
        assertEquals(main, host.foreground());

        // Back on the main screen finishes it and leaves no foreground activity, so it exits
        // rather than opening another screen.
        main.onBackPressed();
        host.run(100);
        assertTrue(main.isFinishing());
        assertNull(host.foreground());
    }
}
