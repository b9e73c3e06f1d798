// Stand-in for the ByteDance content SDK (vendor SDK, not served): no real content service; it keeps what
// init was given.
package com.bytedance.sdk.dp;

import android.content.Context;

public final class DPSdk {
    private static Context context;
    private static String settingFile;
    private static DPSdkConfig config;

    private DPSdk() {
    }

    public static void init(Context ctx, String settingFileName, DPSdkConfig sdkConfig) {
        context = ctx.getApplicationContext();
        settingFile = settingFileName;
        config = sdkConfig;
    }
}
