/*
 * Tests the records list and the received list inside the home tab against FeedServer, which
 * serves whatever JSON array serve last wrote to a temporary file. rec builds one record as a JSON
 * string; some tests quote numeric fields to check that both forms parse. Helpers find
 * HomeFragment's child pages, read each visible row as the texts of its TextViews, and wait with
 * real sleeps plus host.run because the fetch runs off the main thread. Record times are offsets
 * from now, so relative labels such as "3小时前" stay stable.
 */
package com.dorbenia.weac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.MainActivity;
import com.dorbenia.weac.activities.MapDetailActivity;
import com.dorbenia.weac.bean.ValuesBean;
import com.dorbenia.weac.database.DataManager;
import com.dorbenia.weac.fragment.EarthquakeListFragment;
import com.dorbenia.weac.fragment.HomeFragment;
import com.dorbenia.weac.fragment.ReceiveListFragment;

import feed.FeedServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

/** The records tab, the received tab and the detail screen over the feed stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RecordsJobTest {
    /**
     * One hour in milliseconds.
     */
    private static final long H = 3600_000L;
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private FeedServer server;
    private Path file;
    /**
     * Taken once per test instance; every record time in a test is an offset from it.
     */
    private final long now = System.currentTimeMillis();

    @After
    public void stop() {
        // The server is started only when a test calls serve, so the test that never does leaves
        // it null.
        if (server != null) server.stop();
    }

    /**
     * eqid is "E" plus the time, so records with different times get different ids; a later test
     * reads it back. loc_province and url are empty and ring is true in every record.
     */
    private static String rec(String place, long time, String mag, String depth, String lat, String lon) {
        return "{\"eqid\":\"E" + time + "\",\"eq_type\":\"M\",\"loc_name\":\"" + place + "\",\"loc_province\":\"\","
                + "\"latitude\":" + lat + ",\"longitude\":" + lon + ",\"depth\":" + depth + ",\"mag\":" + mag
                + ",\"url\":\"\",\"ring\":true,\"time\":" + time + ",\"updateTime\":\"" + time + "\"}";
    }

    /**
     * The first call creates the file and starts the server on port 80. Later calls only rewrite
     * the file, which the pull-to-refresh step relies on to serve new records. With no arguments
     * it writes "[]".
     */
    private void serve(String... records) throws Exception {
        if (file == null) file = tmp.newFile("records.json").toPath();
        Files.write(file, ("[" + String.join(",", records) + "]").getBytes(StandardCharsets.UTF_8));
        if (server == null) server = FeedServer.start(80, file);
    }

    private static void await(AppHost host, BooleanSupplier done) throws InterruptedException {
        // Fails after 15 seconds. Each pass sleeps 20 ms of real time for the background fetch,
        // then runs the host so its main-thread callbacks are delivered.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            host.run(100);
        }
    }

    /**
     * Looks only among HomeFragment's child fragments, where the record pages live.
     */
    private static <T extends Fragment> T page(AppHost host, Class<T> cls) {
        for (Fragment f : ((FragmentActivity) host.foreground()).getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) if (cls.isInstance(c)) return cls.cast(c);
            }
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /**
     * Only rows laid out at the moment are read, so it reflects what is on screen, not the
     * adapter's full data.
     */
    private static List<List<String>> rows(Fragment page) {
        RecyclerView list = page.getView().findViewById(R.id.recyclerview);
        List<List<String>> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(texts(list.getChildAt(i), new ArrayList<>()));
        return rows;
    }

    /**
     * Depth-first with the parent before its children, so the texts come out in layout order.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static String date(long t) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(t);
    }

    /**
     * A 200-pixel downward drag from y=100 to y=300 on the refresh layout, delivered as down, move
     * and up.
     */
    private static void pull(View layout) {
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 300, 0));
    }

    @Test
    public void recordsListNewestFirstRefreshesByPullAndOpensDetail() throws Exception {
        // a is 50 hours ago, shown as "2天前". b is 3.5 hours ago (7*H/2), shown as "3小时前", so hours
        // are truncated. c is 90 minutes ago, shown as "1小时前".
        long a = now - 50 * H, b = now - 7 * H / 2, c = now - 90 * 60_000L;
        String ra = rec("云南大理州漾濞县", a, "3.6", "8000", "25.67", "99.87");
        // Magnitude, depth and latitude are quoted as strings here while rb's longitude stays a
        // number, so the parser must accept both.
        String rb = rec("四川甘孜州泸定县", b, "\"4.2\"", "\"12500\"", "\"29.5987\"", "102.0834");
        serve(ra, rb);
        AppHost host = new AppHost().toMain();
        EarthquakeListFragment list = page(host, EarthquakeListFragment.class);
        await(host, () -> rows(list).size() == 2);
        // Newest first: b comes before a although a was served first.
        assertEquals(Arrays.asList(
                Arrays.asList("4.2级", "四川甘孜州泸定县", date(b), "3小时前"),
                Arrays.asList("3.6级", "云南大理州漾濞县", date(a), "2天前")), rows(list));

        // The feed now also has c, the newest, which must appear at the top after the pull.
        serve(ra, rb, rec("河北唐山市古冶区", c, "5.1", "9000", "39.73", "118.45"));
        pull(list.getView().findViewById(R.id.refreshLayout));
        await(host, () -> rows(list).size() == 3);
        assertEquals(Arrays.asList("5.1级", "河北唐山市古冶区", date(c), "1小时前"), rows(list).get(0));

        RecyclerView rv = list.getView().findViewById(R.id.recyclerview);
        // After the refresh, row 1 is b. Its detail shows depth 12500 as "12.5公里" and the
        // coordinates 102.0834 and 29.5987 cut to two decimals.
        rv.getChildAt(1).performClick();
        host.run(500);
        assertTrue(host.foreground() instanceof MapDetailActivity);
        List<String> detail = AppHost.texts();
        for (String s : new String[] {"预警详情", "四川甘孜州泸定县", "12.5公里", date(b), "4.2", "E102.08,N29.59"}) {
            assertTrue(s + " in " + detail, detail.contains(s));
        }
    }

    @Test
    public void emptyRecordsFileShowsEmptyView() throws Exception {
        // An empty array shows the empty view and hides the refresh layout.
        serve();
        AppHost host = new AppHost().toMain();
        View root = page(host, EarthquakeListFragment.class).getView();
        await(host, () -> root.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, root.findViewById(R.id.refreshLayout).getVisibility());
    }

    @Test
    public void receivedTabShowsTwoMinutesBeforeReferenceAndRecordsPersist() throws Exception {
        // The reference time is stored as "currentTime", one hour ago. The record 5 minutes before
        // it stays out of the received tab; the one 1 minute before shows.
        long ref = now - H;
        AppHost.context().getSharedPreferences("com.android.yydd.samfamily.share_file", 0)
                .edit().putLong("currentTime", ref).commit();
        serve(rec("新疆喀什地区伽师县", ref - 5 * 60_000L, "5.1", "12000", "39.87", "77.31"),
                rec("台湾花莲县海域", ref - 60_000L, "\"5.8\"", "20000", "23.89", "121.74"));
        AppHost host = new AppHost().toMain();
        EarthquakeListFragment list = page(host, EarthquakeListFragment.class);
        await(host, () -> rows(list).size() == 2);

        host.foreground().findViewById(R.id.tvWorld).performClick();
        ReceiveListFragment received = page(host, ReceiveListFragment.class);
        await(host, () -> rows(received).size() > 0);
        // Extra time after the first row appears, so a late second row would show before the
        // single-row check.
        host.run(300);
        assertEquals(Collections.singletonList(Arrays.asList("5.8级", "台湾花莲县海域", date(ref - 60_000L), "1小时前")),
                rows(received));

        // Clearing DataManager's static instance by reflection makes getInstance build a fresh
        // one. The count and values then come from storage, which proves both fetched records were
        // saved and the newer one is first.
        Field instance = DataManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        DataManager manager = DataManager.getInstance();
        assertEquals(2, manager.getCount());
        ValuesBean first = manager.getAllValues().get(0);
        assertEquals("台湾花莲县海域", first.getLoc_name());
        // The quoted "5.8" in the feed is stored as the number 5.8.
        assertEquals(5.8, first.getMag(), 0);
        assertEquals(20000, first.getDepth(), 0);
        assertEquals(23.89, first.getLatitude(), 0);
        assertEquals(ref - 60_000L, (long) first.getTime());
        assertEquals(true, first.getRing());
        assertEquals("E" + (ref - 60_000L), first.getEqid());
    }

    @Test
    public void unreachableFeedKeepsStoredRecords() throws Exception {
        // A record is stored before launch and no server is started, so the app's fetch cannot
        // reach the feed.
        ValuesBean kept = new ValuesBean();
        kept.setLoc_name("四川甘孜州泸定县");
        kept.setMag(4.2);
        kept.setLatitude(29.59);
        kept.setLongitude(102.08);
        kept.setTime(now - 30_000L);
        DataManager.getInstance().replaceAll(new ArrayList<>(Collections.singletonList(kept)));
        AppHost host = new AppHost().toMain();
        // A real second lets the failed fetch finish; the records list stays empty, but the stored
        // record survives and still shows in the received tab.
        Thread.sleep(1000);
        host.run(300);
        assertTrue(host.foreground() instanceof MainActivity);
        assertEquals(0, rows(page(host, EarthquakeListFragment.class)).size());
        assertEquals(1, DataManager.getInstance().getCount());

        host.foreground().findViewById(R.id.tvWorld).performClick();
        ReceiveListFragment received = page(host, ReceiveListFragment.class);
        await(host, () -> rows(received).size() == 1);
        assertEquals("四川甘孜州泸定县", rows(received).get(0).get(1));
    }
}
