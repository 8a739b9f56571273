// Stand-in for LitePal's LitePalApplication, which can't be had here: hands the application to
// the database stand-in (tablemanager.Connector).
package org.litepal;

import android.app.Application;
import android.content.Context;

public class LitePalApplication extends Application {

    private static Context application;

    public LitePalApplication() {
        application = this;
    }

    /** The application the database lives in. */
    public static Context context() {
        return application;
    }
}
