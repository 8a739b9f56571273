/*
 * Drives the quake report from start to finish. The main screen's upload button opens
 * UploadActivity. A submit with no intensity chosen is refused with a toast. A submit with a radio
 * choice shows a ProgressDialog that closes after looper time passes, then shows a success toast
 * and returns to the main screen. The test uses SettingsJobTest's click and toast helpers, so each
 * tap also drains the main looper.
 */
package com.dorbenia.weac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.widget.RadioButton;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.UploadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ReportJobTest {

    @Test
    public void reportNeedsAChoiceThenUploads() throws Exception {
        AppHost host = new AppHost().toMain();
        Activity main = host.foreground();
        SettingsJobTest.click(main.findViewById(R.id.uploadButton));
        host.run(200);
        Activity upload = host.foreground();
        assertTrue(upload instanceof UploadActivity);
        assertTrue(AppHost.texts().contains("灾情上传"));

        SettingsJobTest.click(upload.findViewById(R.id.tVSubmit));
        assertEquals("请选择震感", SettingsJobTest.toast());
        assertFalse(upload.isFinishing());
        // Kept so the later check can tell the progress dialog from whatever dialog was already
        // the latest before the valid submit.
        Dialog before = ShadowDialog.getLatestDialog();

        ((RadioButton) upload.findViewById(R.id.radioButton2)).setChecked(true);
        SettingsJobTest.click(upload.findViewById(R.id.tVSubmit));
        Dialog progress = ShadowDialog.getLatestDialog();
        // The dialog is shown at once on the click, and the screen stays open while it shows.
        assertTrue(progress != before && progress instanceof ProgressDialog && progress.isShowing());
        assertFalse(upload.isFinishing());
        // The dialog is dismissed only after looper time passes. 1100 ms is enough for the upload
        // to finish, the toast to appear and UploadActivity to be destroyed.
        host.run(1100);
        assertFalse(progress.isShowing());
        assertEquals("上传成功", SettingsJobTest.toast());
        assertTrue(upload.isDestroyed());
        assertEquals(main, host.foreground());
    }
}
