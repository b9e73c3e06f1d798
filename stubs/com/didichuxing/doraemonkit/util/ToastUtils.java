// Stand-in for DoKit's toast util (its util module is not served): a short system toast.
package com.didichuxing.doraemonkit.util;

import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
