/*
 * Tests the first start and later starts. SplashActivity shows the name, version and icon together
 * with a privacy dialog. Agreeing leads to MainActivity and is remembered, while refusing closes
 * the app and the dialog shows again on the next launch. Each new AppHost launches again within
 * the same test, so a later launch sees what an earlier one stored.
 */
package com.dorbenia.weac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.MainActivity;
import com.dorbenia.weac.activities.SplashActivity;
import com.dorbenia.weac.dialog.PrivacyDialog;
import com.makeramen.roundedimageview.RoundedDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void firstStartAgreeGoesToMainAndLaterStartSkipsDialog() throws Exception {
        AppHost host = new AppHost().launch().run(100);
        Activity splash = host.foreground();
        assertTrue(splash instanceof SplashActivity);
        assertEquals("地震预警", text(splash, R.id.txtappname));
        assertEquals("v1.0.0", text(splash, R.id.tvAppVersion));
        ImageView icon = splash.findViewById(R.id.welcome_image_view);
        // The splash image is a RoundedDrawable whose source bitmap's resource id shows it was
        // built from ic_launcher.
        assertEquals(R.mipmap.ic_launcher, shadowOf(((RoundedDrawable) icon.getDrawable()).getSourceBitmap()).getCreatedFromResId());

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("感谢您使用地震预警", ((TextView) dialog.findViewById(R.id.tvWelcome)).getText().toString());
        dialog.findViewById(R.id.btOpen).performClick();
        // The agree button dismisses the dialog synchronously within the click.
        assertFalse(dialog.isShowing());

        // No splash ad (AgreementScripts), so the init task moves on well before the 7 s fallback.
        host.untilMain();
        assertTrue(host.foreground() instanceof MainActivity);
        assertTrue(splash.isDestroyed());

        AppHost again = new AppHost().launch().run(100).untilMain();
        // Across both launches only one PrivacyDialog was ever shown, so the consent persisted.
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof PrivacyDialog).count());
        assertTrue(again.foreground() instanceof MainActivity);
    }

    @Test
    public void disagreeClosesTheAppAndTheDialogComesBack() {
        AppHost host = new AppHost().launch().run(100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btClose).performClick();
        // 8000 ms lets any delayed close complete, after which no activity is left in front.
        host.run(8000);
        assertNull(host.foreground());

        new AppHost().launch().run(100);
        Dialog second = ShadowDialog.getLatestDialog();
        // A fresh dialog instance shows on relaunch, so the refusal was not stored.
        assertTrue(second instanceof PrivacyDialog && second != dialog && second.isShowing());
    }
}
