// Stand-in for DoKit's util entry point (its util module is not served): keeps the application that the
// util helpers work with.
package com.didichuxing.doraemonkit.util;

import android.app.Application;

public final class PaLFc {
    private static Application app;

    private PaLFc() {
    }

    public static void tDy(Application application) {
        app = application;
    }

    static Application app() {
        return app;
    }
}
