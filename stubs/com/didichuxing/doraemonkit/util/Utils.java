// Stand-in for DoKit's util entry point (its util module is not served): keeps the application that the
// util helpers work with.
package com.didichuxing.doraemonkit.util;

import android.app.Application;

public final class Utils {
    private static Application app;

    private Utils() {
    }

    /** Init: keeps the application. */
    public static void init(Application application) {
        app = application;
    }

    /** The application kept by init. */
    public static Application getApp() {
        return app;
    }
}
