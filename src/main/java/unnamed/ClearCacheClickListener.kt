package unnamed

import android.view.View

/**
 * kind 1: the settings screen's clear-cache row empties the app's cache directory.
 */
class ClearCacheClickListener(val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            1 -> {
                v.context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
                ToastHelper.show("清除缓存成功")
            }
        }
    }
}
