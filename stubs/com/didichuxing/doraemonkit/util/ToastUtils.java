// Stand-in for DoKit's toast helper (its util module is not served): a short toast on the application set
// through PaLFc.
package com.didichuxing.doraemonkit.util;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(PaLFc.app(), text, Toast.LENGTH_SHORT).show();
    }
}
