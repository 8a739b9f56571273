/*
 * Starts the app once in a Robolectric sandbox with native graphics and reports what the first
 * screen shows.
 */
package com.dorbenia.weac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start command (start.sh runs it): Robolectric creates the Application from the manifest,
 * AppHost starts the launcher activity and runs the main looper until the first screen settles;
 * this prints the foreground activity and its texts and writes a PNG of the window.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The system properties start.millis and start.png override the looper time (8000 ms) and
        // the output path. Long.getLong falls back to the default when the property is unset or
        // not a number.
        AppHost host = new AppHost().launch().run(Long.getLong("start.millis", 8000));
        System.out.println("Foreground activity: " + (host.foreground() == null ? "none" : host.foreground().getClass().getName()));
        for (String text : AppHost.texts()) System.out.println("  " + text);
        // getAbsoluteFile makes the printed path usable whatever the working directory is.
        File png = new File(System.getProperty("start.png", "target/screen.png")).getAbsoluteFile();
        AppHost.screenshot(png.getPath());
        System.out.println("Window written to " + png);
    }
}
