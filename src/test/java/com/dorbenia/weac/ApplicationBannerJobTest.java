package com.dorbenia.weac;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.dizhenkuaibao.yujing.R;
import com.yingyongduoduo.ad.config.AgreementScripts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.Properties;

// MyApplication reads System.currentTimeMillis(); instrumented, it reads the host's clock.
@Config(instrumentedPackages = "com.dorbenia.weac.")
@RunWith(RobolectricTestRunner.class)
public class ApplicationBannerJobTest {

    /** Home, a pause of the given length, then back to the app (AppHost has no "home" yet). */
    private static void leaveAndReturn(AppHost host, Duration away) throws ReflectiveOperationException {
        Field field = AppHost.class.getDeclaredField("stack");
        field.setAccessible(true);
        List<?> stack = (List<?>) field.get(host);
        ActivityController<?> main = (ActivityController<?>) stack.get(stack.size() - 1);
        main.pause().stop();
        ShadowSystemClock.advanceBy(away);
        main.restart().resume();
        host.run(1500);
    }

    @Test
    public void bannerOnReturnOnlyAfterTwoMinutes() throws Exception {
        AppHost host = StartJobTest.toMain();
        // The ad config switches banners on (the stand-in's default is off).
        Field settings = AgreementScripts.class.getDeclaredField("settings");
        settings.setAccessible(true);
        ((Properties) settings.get(null)).setProperty("isShowAd", "true");
        View overlay = host.foreground().findViewById(R.id.ad_layout);

        leaveAndReturn(host, Duration.ofSeconds(30));
        assertEquals(View.VISIBLE, overlay.getVisibility());

        // Over two minutes since the start: a banner is asked for; the stand-in has none, so the overlay goes.
        leaveAndReturn(host, Duration.ofSeconds(100));
        assertEquals(View.GONE, overlay.getVisibility());

        overlay.setVisibility(View.VISIBLE);
        leaveAndReturn(host, Duration.ofSeconds(100));
        assertEquals(View.VISIBLE, overlay.getVisibility());
        leaveAndReturn(host, Duration.ofSeconds(30));
        assertEquals(View.GONE, overlay.getVisibility());
    }
}
