/*
 * Starts the app's dialog-style activities directly through AppHost with chosen extras and checks
 * the texts they show. It then presses their buttons, back or an outside tap and checks that they
 * finish and what result they leave. Each case builds a fresh AppHost, so no splash or other
 * screen is involved.
 */
package com.dorbenia.weac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dizhenkuaibao.yujing.R;
import com.dorbenia.weac.activities.LifeIndexDetailActivity;
import com.dorbenia.weac.activities.MyDialogActivity;
import com.dorbenia.weac.activities.MyDialogActivitySingle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogScreensJobTest {

    private static Intent intent(Class<?> cls, String... extras) {
        Intent intent = new Intent(AppHost.context(), cls);
        // Extras come in key and value pairs, e.g. "title", "提示" puts one extra; an odd count runs
        // past the end of the array.
        for (int i = 0; i < extras.length; i += 2) intent.putExtra(extras[i], extras[i + 1]);
        return intent;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void confirmDialogSureAndCancel() {
        Activity dialog = new AppHost().start(intent(MyDialogActivity.class,
                "title", "提示", "detail", "确定删除?", "cancel_text", "再想想", "sure_text", "删除")).foreground();
        assertEquals("提示", text(dialog, R.id.dialog_title));
        assertEquals("确定删除?", text(dialog, R.id.dialog_detail));
        assertEquals("再想想", text(dialog, R.id.cancel_btn));
        assertEquals("删除", text(dialog, R.id.sure_btn));
        dialog.findViewById(R.id.sure_btn).performClick();
        assertTrue(dialog.isFinishing());
        // On sure, the result intent carries the same detail text back to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        assertEquals("确定删除?", shadowOf(dialog).getResultIntent().getStringExtra("detail"));

        Activity plain = new AppHost().start(intent(MyDialogActivity.class, "title", "提示")).foreground();
        // Without cancel_text, the button is expected to keep its default label.
        assertEquals("取消", text(plain, R.id.cancel_btn));
        plain.findViewById(R.id.cancel_btn).performClick();
        assertTrue(plain.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(plain).getResultCode());
    }

    @Test
    public void singleDialogIgnoresBackAndClosesOnSure() {
        Activity dialog = new AppHost().start(intent(MyDialogActivitySingle.class,
                "title", "提示", "detail", "已提交", "sure_text", "知道了")).foreground();
        assertEquals("已提交", text(dialog, R.id.dialog_detail));
        assertEquals("知道了", text(dialog, R.id.dialog_sure_btn));
        // Back is expected to be ignored, so only the sure button closes this dialog.
        dialog.onBackPressed();
        assertFalse(dialog.isFinishing());
        dialog.findViewById(R.id.dialog_sure_btn).performClick();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
    }

    @Test
    public void lifeIndexDetailShowsExtrasAndClosesOnOutsideTap() {
        AppHost host = new AppHost().start(intent(LifeIndexDetailActivity.class, "title", "穿衣指数", "detail", "宜薄衣"));
        // run(0) drains tasks already due on the main looper before the texts are read, without
        // moving the clock.
        host.run(0);
        Activity detail = host.foreground();
        assertEquals("穿衣指数", text(detail, R.id.index_title));
        assertEquals("宜薄衣", text(detail, R.id.index_detail));
        // A touch outside the window, at (-10, -10), is expected to close it.
        detail.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, -10, -10, 0));
        assertTrue(detail.isFinishing());

        Activity bare = new AppHost().start(intent(LifeIndexDetailActivity.class, "title", "穿衣指数")).run(0).foreground();
        // Without a detail extra, a placeholder text is shown.
        assertEquals("无", text(bare, R.id.index_detail));
        bare.findViewById(R.id.roger_btn).performClick();
        assertTrue(bare.isFinishing());
    }
}
