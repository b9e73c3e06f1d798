// Stand-in for the ByteDance content SDK (vendor SDK, not served): no real content service. It keeps what
// init was given, starts once init has run, and makes draw (short-video) widgets whose feed is a local list
// (DrawWidget).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class DPSdk {
    private static Context context;
    private static String settingFile;
    private static DPSdkConfig config;
    private static boolean started;

    private DPSdk() {
    }

    public static void init(Context ctx, String settingFileName, DPSdkConfig sdkConfig) {
        context = ctx.getApplicationContext();
        settingFile = settingFileName;
        config = sdkConfig;
    }

    public static void start(StartListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            started = context != null;
            listener.onStartComplete(started, started ? "" : "DPSdk.init has not run");
        });
    }

    public static boolean isStartSuccess() {
        return started;
    }

    public static IDPWidgetFactory factory() {
        return DrawWidget::new;
    }

    public interface StartListener {
        void onStartComplete(boolean ok, String msg);
    }
}
