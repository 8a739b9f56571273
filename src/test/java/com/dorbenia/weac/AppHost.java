/*
 * Keeps a stack of ActivityControllers whose last entry is the foreground activity. start pauses
 * the old top before the new activity is set up and stops it only afterwards. run advances the
 * paused main looper in 100 ms steps and calls settle after each step; settle turns recorded
 * intents into new stack entries and pops activities that have finished. The static helpers read
 * every shown window through WindowManagerGlobal to collect texts or draw a screenshot.
 */
package com.dorbenia.weac;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The host's part under Robolectric, as Android does it: starts the manifest's launcher activity,
 * runs the main looper, and starts each activity the foreground one asks for (finishing ones are
 * destroyed, covered ones stopped). Tests and the start command drive the app through it.
 */
public class AppHost {
    /**
     * Controllers in start order, with the foreground last; an entry leaves only once its activity
     * is finishing.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public AppHost() {
        // A phone's primary storage is mounted; Robolectric's starts out removed.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    public static android.app.Application context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the activity that the manifest names as MAIN/LAUNCHER. */
    public AppHost launch() {
        android.app.Application ctx = context();
        return start(ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName()));
    }

    /** A first start up to the main screen: the launcher, then 同意 on the privacy dialog. */
    public AppHost toMain() {
        // The first 100 ms lets the launcher show its dialog before it is looked up; the final 300
        // ms runs MainActivity's looper for a little longer.
        launch().run(100);
        ShadowDialog.getLatestDialog().findViewById(com.dizhenkuaibao.yujing.R.id.btOpen).performClick();
        return untilMain().run(300);
    }

    /**
     * Runs the looper until the splash has moved on to MainActivity, waiting for the splash's init
     * task, which runs on a thread of its own; stops short of the splash's 7 s fallback.
     */
    public AppHost untilMain() {
        // Runs at most 60 rounds of 100 ms of looper time, 6 s in all. The real sleep gives the
        // init thread time to finish, which advancing the looper clock alone cannot do.
        for (int i = 0; i < 60 && !(foreground() instanceof com.dorbenia.weac.activities.MainActivity); i++) {
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new IllegalStateException(e); }
            run(100);
        }
        return this;
    }

    public AppHost start(Intent intent) {
        try {
            // Only the component's class name is read here; the intent itself is handed to the new
            // activity, so its extras reach getIntent().
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            // A top that is already finishing skips the pause and is stopped and destroyed below
            // instead.
            if (top != null && !top.get().isFinishing()) top.pause();
            // setup() takes the new activity through create, start and resume before the old top
            // is stopped, the same order as on a device.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
            if (top != null) {
                // A finishing top leaves the stack; any other top stays beneath the new entry in
                // the stopped state.
                if (top.get().isFinishing()) { top.stop().destroy(); stack.remove(top); } else top.stop();
            }
            stack.add(controller);
            return this;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for the given time, starting and closing activities as they ask. */
    public AppHost run(long millis) {
        long step = 100;
        for (long t = 0; t <= millis; t += step) {
            // The first pass idles for 0 ms and runs only the tasks already due; each later pass
            // advances 100 ms. E.g. run(1500) makes 16 passes covering 1500 ms, run(150) covers
            // only 100 ms because time is cut to whole steps, and run(0) just drains the due
            // tasks.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t == 0 ? 0 : step));
            settle();
        }
        return this;
    }

    private void settle() {
        Intent next;
        // getNextStartedActivity removes each intent it returns, so the loop ends once every start
        // has been handled, including starts made while start() sets up a new activity.
        while ((next = Shadows.shadowOf(context()).getNextStartedActivity()) != null) {
            // Intents without a component, or aimed at another package, are dropped because no
            // activity on this stack can serve them.
            if (next.getComponent() == null || !next.getComponent().getPackageName().equals(context().getPackageName())) continue;
            start(next);
        }
        // Walking from the top down keeps the indices still to be visited valid after a removal.
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() && !c.get().isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                c.pause().stop().destroy();
                stack.remove(i);
                // Only when the removed entry was the foreground does the one below come back
                // through restart and resume.
                if (wasTop && !stack.isEmpty()) stack.get(stack.size() - 1).restart().resume();
            }
        }
    }

    /** The user goes to the home screen and comes back to the app after the given time. */
    public AppHost awayFor(Duration away) {
        ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
        top.pause().stop();
        // The clock moves between onStop and onRestart, so code that runs on return sees the whole
        // gap.
        ShadowSystemClock.advanceBy(away);
        top.restart().resume();
        return this;
    }

    /** The foreground activity is destroyed and made anew, as on a screen rotation. */
    public AppHost recreate() {
        // The controller stays in place and hands out the new instance, so foreground() returns
        // the recreated activity.
        stack.get(stack.size() - 1).recreate();
        return this;
    }

    /** The activity in the foreground, or null when every activity has closed. */
    public Activity foreground() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The root views of every window on screen (activities and dialogs), back to front. */
    public static List<View> windows() {
        List<View> views = new ArrayList<>();
        for (View v : WindowManagerGlobal.getInstance().getWindowViews()) {
            if (v.isShown()) views.add(v);
        }
        // An activity's window lies under the dialogs it shows, whichever was added first.
        views.sort(Comparator.comparingInt(v -> ((WindowManager.LayoutParams) v.getLayoutParams()).type));
        return views;
    }

    /** The texts of every visible TextView in the top windows, in tree order. */
    public static List<String> texts() {
        List<String> out = new ArrayList<>();
        for (View root : windows()) collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence s = ((TextView) v).getText();
            // Texts are trimmed and blank ones are left out; buttons count because they are
            // TextViews.
            if (s != null && s.toString().trim().length() > 0) out.add(s.toString().trim());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    /** Draws the windows, back to front (a dialog centred and dimmed over its activity), into a PNG. */
    public static void screenshot(String path) throws IOException {
        List<View> roots = windows();
        // The backmost window sets the image size, so windows() must not be empty.
        View base = roots.get(0);
        // createBitmap rejects a size of 0, so a window that has not been laid out still gives a
        // 1×1 image.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        base.draw(canvas);
        for (View v : roots.subList(1, roots.size())) {
            // The dim is drawn once per upper window, so with two dialogs the base is darkened
            // twice.
            canvas.drawColor(Color.argb(120, 0, 0, 0));
            canvas.save();
            // E.g. a 1080×1920 base and an 800×400 dialog give an offset of (140, 760).
            canvas.translate((base.getWidth() - v.getWidth()) / 2f, (base.getHeight() - v.getHeight()) / 2f);
            v.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
