// Stand-in for the ByteDance content SDK's log helper (vendor SDK).
package com.bytedance.sdk.dp.utils;

import android.util.Log;

public final class LG {
    private LG() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
