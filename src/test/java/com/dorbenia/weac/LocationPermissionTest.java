/*
 * Drives the app's location-permission flow under Robolectric: the app's own "权限申请" dialog, the
 * system permission request, and what follows each answer. Each test starts the app through
 * AppHost and presses a dialog button with press. It then replays the system's reply with answer,
 * which completes the pending permission-request intent with chosen grant results. Geocoding goes
 * through MapJobTest.DeviceGeocoder and the fix set by MapJobTest.setFix, so a successful locate
 * shows "海淀区" in the map header. One test rewinds the stored "permissionTime" to check that a
 * declined ask is held back for ten minutes.
 */
package com.dorbenia.weac;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import com.viewstreetvr.net.net.util.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
@Config(shadows = MapJobTest.DeviceGeocoder.class)
public class LocationPermissionTest {

    /**
     * Requires the latest dialog to be showing with the permission title on screen before
     * clicking, so a click never lands on some other dialog; run(100) then lets the click's
     * follow-up work happen before the caller asserts.
     */
    static void press(int button, AppHost host) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertTrue(AppHost.texts().contains("权限申请"));
        ((AlertDialog) d).getButton(button).performClick();
        host.run(100);
    }

    /** The last intent of this action the activity started for a result, or null. */
    static Intent startedForResult(Activity main, String action) {
        Intent found = null;
        // Drains every queued intent started for a result and keeps the last match, so a second
        // call for the same action returns null unless the app has started another one since.
        for (ShadowActivity.IntentForResult r; (r = shadowOf(main).getNextStartedActivityForResult()) != null; ) {
            if (action.equals(r.intent.getAction())) found = r.intent;
        }
        return found;
    }

    /** The user's answer to the system's permission request, delivered as the system does. */
    static void answer(AppHost host, int fine, int coarse) {
        Activity main = host.foreground();
        // The system request runs as an activity for the REQUEST_PERMISSIONS action, so replaying
        // its result reaches the activity's permission callback as a real reply would. The results
        // array pairs by index with req.requestedPermissions, so it assumes the request asked for
        // fine, then coarse.
        ShadowActivity.PermissionsRequest req = shadowOf(main).getLastRequestedPermission();
        shadowOf(main).receiveResult(startedForResult(main, "android.content.pm.action.REQUEST_PERMISSIONS"), Activity.RESULT_OK,
                new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", req.requestedPermissions)
                        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{fine, coarse}));
        host.run(100);
    }

    @Test
    public void askedAtFirstStartThenHeldBackTenMinutes() throws Exception {
        // Declining at first start records the ask; an immediate relaunch must not ask again.
        AppHost host = new AppHost().toMain();
        press(DialogInterface.BUTTON_NEGATIVE, host);
        assertFalse(AppHost.texts().contains("权限申请"));
        host.foreground().finish();
        host.run(100);

        AppHost again = new AppHost().launch().untilMain().run(300);
        assertFalse(AppHost.texts().contains("权限申请"));
        again.foreground().finish();
        again.run(100);

        // The app reads the wall clock, which the test can't move: the last ask is put back 10 minutes.
        long asked = (long) SharePreferenceUtils.get("permissionTime", 0L);
        // Going back 600000 ms plus one puts the last ask strictly more than ten minutes ago, so
        // the relaunch passes the hold-back whether the app compares with > or >=.
        SharePreferenceUtils.put("permissionTime", asked - 10 * 60 * 1000 - 1);
        new AppHost().launch().untilMain().run(300);
        assertTrue(AppHost.texts().contains("权限申请"));
    }

    @Test
    public void partialGrantToastsThenFullGrantLocates() throws Exception {
        MapJobTest.setFix(39.9, 116.4);
        AppHost host = new AppHost().toMain();
        press(DialogInterface.BUTTON_POSITIVE, host);
        // Fine is granted, and the rationale flag on coarse marks its denial as not permanent. So
        // the app only toasts and does not send the user to app settings, which the null check
        // confirms.
        shadowOf(AppHost.context()).grantPermissions(ACCESS_FINE_LOCATION);
        shadowOf(AppHost.context().getPackageManager()).setShouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, true);
        answer(host, PERMISSION_GRANTED, PERMISSION_DENIED);
        assertEquals("获取权限失败，请到应用详情开启位置权限", ShadowToast.getTextOfLatestToast());
        assertNull(startedForResult(host.foreground(), Settings.ACTION_APPLICATION_DETAILS_SETTINGS));

        // The map's location button asks again through the same dialog; with both now granted,
        // locating runs and the header takes the district from setFix's geocoder address.
        MapJobTest.mapTab(host).binding.ivLocation.performClick();
        press(DialogInterface.BUTTON_POSITIVE, host);
        shadowOf(AppHost.context()).grantPermissions(ACCESS_COARSE_LOCATION);
        answer(host, PERMISSION_GRANTED, PERMISSION_GRANTED);
        // Extra time for the locate and reverse geocode to reach the header.
        host.run(200);
        assertEquals("海淀区", MapJobTest.header(host));
    }

    @Test
    public void permanentDenialOpensSettingsThenLocatesOnReturn() throws Exception {
        MapJobTest.setFix(39.9, 116.4);
        AppHost host = new AppHost().toMain();
        press(DialogInterface.BUTTON_POSITIVE, host);
        Activity main = host.foreground();
        // Both are denied with no rationale flag set, which the app treats as permanent and
        // answers by opening this package's app-details settings page.
        answer(host, PERMISSION_DENIED, PERMISSION_DENIED);
        Intent settings = startedForResult(main, Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
        // Nothing has located yet, so the header is still empty.
        assertEquals("", MapJobTest.header(host));

        shadowOf(AppHost.context()).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);
        // Even a cancelled result from settings makes the app check again; with both permissions
        // granted meanwhile, it locates without another dialog.
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        host.run(200);
        assertEquals("海淀区", MapJobTest.header(host));
    }
}
