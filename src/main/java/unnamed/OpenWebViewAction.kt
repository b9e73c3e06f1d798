/*
 * A function object that, when invoked, starts WebViewActivity from the given activity and passes
 * the URL in the "url" extra.
 */
package unnamed

import android.app.Activity
import android.content.Intent

import com.jallenia.videoduoduo.ui.base.WebViewActivity

class OpenWebViewAction(private val activity: Activity, private val url: String) : () -> Unit {
    override fun invoke() {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", url)
        activity.startActivity(intent)
    }
}
