/*
 * Tests the science tab of the main screen: the warning-sound cards, the ten-page science list and
 * the shelter search. Sound playback is checked through Robolectric's ShadowSoundPool, whose
 * private fields are read by reflection. The shadow never reports a load by itself, so decode
 * stands in for the device and fires the pool's load listener; a clip counts as played only after
 * that. idle advances the main looper's clock so the fragment's timed steps run without real
 * waiting.
 */
package com.dorbenia.weac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.MainActivity;
import com.dorbenia.weac.activities.PopularListActivity;
import com.dorbenia.weac.activities.UserAgreementActivity;
import com.dorbenia.weac.activities.WarningSoundActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScienceJobTest {

    /**
     * Reaches the main screen through WebPagesJobTest and taps tab_scenic. The title assertion
     * fails fast if the tab did not switch.
     */
    static MainActivity scienceTab(AppHost host) {
        MainActivity main = WebPagesJobTest.toMain(host);
        main.findViewById(R.id.tab_scenic).performClick();
        assertEquals("预警科普", main.binding.titleText.getText().toString());
        return main;
    }

    static void idle(long ms) {
        // Advancing the fake clock by ms runs every message that falls due within that span, in
        // order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static int plays(SoundPool pool) {
        return played(pool).size();
    }

    static List<ShadowSoundPool.Playback> played(SoundPool pool) {
        // playedSounds is the shadow's private list of playbacks in call order, so its size is the
        // play count.
        return ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
    }

    /** The clips loaded from the given one on are decoded, and the pool reports each, as on a device. */
    static int decode(SoundPool pool, int from) {
        SparseIntArray loads = ReflectionHelpers.getField(shadowOf(pool), "idToRes");
        SoundPool.OnLoadCompleteListener listener = ReflectionHelpers.getField(shadowOf(pool), "listener");
        // Starting at from reports only the loads queued since the previous call, so no clip is
        // completed twice. A status of 0 is the success value in the SoundPool listener contract.
        for (int i = from; i < loads.size(); i++) listener.onLoadComplete(pool, loads.keyAt(i), 0);
        // The returned size is the from value for the caller's next call.
        return loads.size();
    }

    /** Taps a card and waits for SoundSequenceTask's thread to queue the sequence's last clip. */
    static SoundPool play(Activity screen, Fragment cards, int card) throws InterruptedException {
        screen.findViewById(card).performClick();
        Handler handler = ReflectionHelpers.getField(cards, "handler");
        // The sequence is queued from another thread, so this polls every 5 ms for at most 500
        // tries, about 2.5 s of real time. If message 43 never appears, the loop just ends and the
        // pool is returned anyway.
        for (int i = 0; i < 500 && !handler.hasMessages(43); i++) Thread.sleep(5);
        return ReflectionHelpers.getField(cards, "soundPool");
    }

    @Test
    public void warningSoundCardsPlayTheirSequenceEvery600ms() throws Exception {
        AppHost host = new AppHost();
        scienceTab(host).findViewById(R.id.btnWarningSound).performClick();
        host.run(100);
        WarningSoundActivity screen = (WarningSoundActivity) host.foreground();
        assertEquals("预警科普", screen.binding.titleView.getText().toString());
        Fragment cards = screen.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The three cards play in turn on the same fragment, and each round checks the full
        // timeline.
        int[] cardIds = {R.id.card1, R.id.card2, R.id.card3};
        for (int c = 0; c < 3; c++) {
            SoundPool pool = play(screen, cards, cardIds[c]);
            // A clip plays once it has loaded, not before.
            assertEquals(0, plays(pool));
            // decode returns how many loads exist so far, and that count is passed back as from on
            // the next call.
            int loaded = decode(pool, 0);
            assertEquals(1, plays(pool));
            // Trace: the first clip plays at 0 ms once loaded; nothing new plays by 599 ms, and
            // the second clip plays at 600 ms. 42 more 600 ms steps reach 44 plays, and 5 s more
            // add none, so the sequence ends after 44 clips.
            idle(599);
            loaded = decode(pool, loaded);
            assertEquals(1, plays(pool));
            idle(1);
            loaded = decode(pool, loaded);
            assertEquals(2, plays(pool));
            idle(600 * 42);
            loaded = decode(pool, loaded);
            assertEquals(44, plays(pool));
            idle(5000);
            decode(pool, loaded);
            assertEquals(44, plays(pool));
            // Each play is the clip loaded for that step, starting with the chime.
            SparseIntArray loads = ReflectionHelpers.getField(shadowOf(pool), "idToRes");
            assertEquals(R.raw.dingdong, loads.valueAt(0));
            // Each playback's soundId maps back through idToRes to the resource loaded at the same
            // position, so play i uses the i-th load.
            for (int i = 0; i < 44; i++) assertEquals(loads.valueAt(i), loads.get(played(pool).get(i).soundId));
            ShadowSoundPool sounds = shadowOf(pool);
            // Only card 1's sequence uses didi and only card 2's uses di; card 3 uses neither.
            assertEquals(c == 0, sounds.wasResourcePlayed(R.raw.didi));
            assertEquals(c == 1, sounds.wasResourcePlayed(R.raw.di));
        }

        // Card 1 is restarted and two steps are allowed to run, so the screen is finished
        // mid-sequence.
        SoundPool pool = play(screen, cards, R.id.card1);
        idle(1200);
        int loads = decode(pool, 0);
        int played = plays(pool);
        screen.finish();
        host.run(5000);
        // After finish, five more seconds bring no new loads and no new plays, and the fragment
        // has dropped its pool reference, so the sequence stops with the screen.
        assertEquals(loads, decode(pool, loads));
        assertEquals(played, plays(pool));
        assertNull(ReflectionHelpers.getField(cards, "soundPool"));
    }

    @Test
    public void scienceListOpensItsTenPagesWithTitles() throws Exception {
        AppHost host = new AppHost();
        scienceTab(host).findViewById(R.id.btnPopularList).performClick();
        host.run(100);
        Activity list = host.foreground();
        assertTrue(list instanceof PopularListActivity);
        // rows and titles are parallel: row i must open the page titled titles[i] that loads asset
        // coupe/h(i+1).html.
        int[] rows = {R.id.tvAfterWarning, R.id.tvSystemSettings, R.id.tvWarningVsForecast, R.id.tvWarningPrinciple,
                R.id.tvWarningFunction, R.id.tvWarningMeaning, R.id.tvWarningElements, R.id.tvIntensity,
                R.id.tvWarningFeatures, R.id.tvCoverage};
        String[] titles = {"收到预警后应该怎么办", "软件的系统设置", "地震预警与地震预报、地震速报", "地震预警原理", "地震预警的功能",
                "地震预警的意义", "地震预警五要素", "地震与烈度", "地震预警特点", "预警网覆盖区域"};
        for (int i = 0; i < rows.length; i++) {
            list.findViewById(rows[i]).performClick();
            host.run(100);
            Activity page = host.foreground();
            assertTrue(page instanceof UserAgreementActivity);
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
            String asset = "coupe/h" + (i + 1) + ".html";
            assertEquals("file:///android_asset/" + asset, WebPagesJobTest.web(page).getLastLoadedUrl());
            // Opening the asset proves the file exists among the app's assets, not only that the
            // URL names it.
            page.getAssets().open(asset).close();
            page.findViewById(R.id.action_back).performClick();
            host.run(100);
            // Back must return to the same list instance, not a new one.
            assertSame(list, host.foreground());
        }
    }

    @Test
    public void shelterSearchOpensTheMapAppWhenInstalledElseTheWebSearch() {
        AppHost host = new AppHost();
        MainActivity main = scienceTab(host);
        ShadowApplication app = shadowOf(AppHost.context());
        main.findViewById(R.id.btnShelter).performClick();
        // With no map app installed, the click starts a plain VIEW intent with no target package,
        // which is the web search. Each getNextStartedActivity call pops one intent in start
        // order.
        Intent web = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertNull(web.getPackage());
        assertEquals("https://map.baidu.com/mobile/webapp/place/list/qt=s&center_rank=1&c=340/center_name=&wd=避难所", web.getDataString());

        // Installing a package with this name is what makes the next click take the app route.
        PackageInfo baiduMap = new PackageInfo();
        baiduMap.packageName = "com.baidu.BaiduMap";
        shadowOf(AppHost.context().getPackageManager()).installPackage(baiduMap);
        main.findViewById(R.id.btnShelter).performClick();
        Intent map = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("com.baidu.BaiduMap", map.getPackage());
        // The app URI carries the address percent-encoded.
        assertEquals("baidumap://map/geocoder?src=YOUR_APP_SRC&address=" + "%E9%81%BF%E9%9A%BE%E6%89%80", map.getDataString());
        // One intent per click: the web fallback is not started as well.
        assertNull(app.getNextStartedActivity());
    }
}
