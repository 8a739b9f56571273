/*
 * Checks that the app asks for a banner when the user returns at least two minutes after the
 * previous request, that the ad overlay is hidden when no banner comes, and that this still holds
 * for a recreated screen.
 */
package com.dorbenia.weac;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dizhenkuaibao.yujing.R;
import com.yingyongduoduo.ad.config.AgreementScripts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Properties;

// MyApplication reads System.currentTimeMillis(); instrumented, it reads the host's clock.
@Config(instrumentedPackages = "com.dorbenia.weac.")
@RunWith(RobolectricTestRunner.class)
public class ApplicationBannerJobTest {

    @Test
    public void bannerOnReturnOnlyAfterTwoMinutes() throws Exception {
        AppHost host = new AppHost().toMain();
        // The ad config switches banners on (the stand-in's default is off).
        Field settings = AgreementScripts.class.getDeclaredField("settings");
        // The field is private and static, hence setAccessible and get(null).
        settings.setAccessible(true);
        ((Properties) settings.get(null)).setProperty("isShowAd", "true");
        View overlay = host.foreground().findViewById(R.id.ad_layout);

        host.awayFor(Duration.ofSeconds(30)).run(1500);
        // Thirty seconds in is too soon for a request, so the overlay stays.
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // Over two minutes since the start: a banner is asked for; the stand-in has none, so the overlay goes.
        host.awayFor(Duration.ofSeconds(100)).run(1500);
        assertEquals(View.GONE, overlay.getVisibility());

        // The overlay is shown again by hand so the next request can be seen hiding it. A return
        // 100 s after the last request is too soon, but one at 130 s is not, so the interval
        // counts from the last request rather than from the start.
        overlay.setVisibility(View.VISIBLE);
        host.awayFor(Duration.ofSeconds(100)).run(1500);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        host.awayFor(Duration.ofSeconds(30)).run(1500);
        assertEquals(View.GONE, overlay.getVisibility());

        // After a rotation the banner goes to the new screen's overlay.
        View rotated = host.recreate().foreground().findViewById(R.id.ad_layout);
        host.awayFor(Duration.ofSeconds(130)).run(1500);
        assertEquals(View.GONE, rotated.getVisibility());
    }
}
