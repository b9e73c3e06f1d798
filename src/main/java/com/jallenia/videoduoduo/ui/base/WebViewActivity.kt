/*
 * Builds a web screen on the BaseActivity template. initView creates the WebView in code, wires
 * its progress and title callbacks to the title bar views and adds it to the binding's root
 * layout; loadData then opens the address. Back first walks the page history, close ends the
 * screen at once, and onDestroy releases the WebView.
 */
package com.jallenia.videoduoduo.ui.base

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.databinding.ActivityWebViewBinding
import com.jallenia.videoduoduo.view.weight.FixedWebView

/**
 * Shows the page named by the "url" extra (agreements, rules), or by "weburl" with its "webtitle", in a WebView under a
 * title bar with back and close buttons; the bar shows the page title and a load progress line.
 */
class WebViewActivity : BaseActivity<BaseViewModel<Any>, ActivityWebViewBinding>() {

    /**
     * Set only in initView, so loadData, onBackPressed and onDestroy need initView to have run
     * first, as reading a lateinit property before that throws.
     */
    lateinit var webView: WebView

    override fun getLayoutId(): Int = R.layout.activity_web_view

    override fun initView() {
        val title = findViewById<TextView>(R.id.tv_sgad_title)
        val progress = findViewById<ProgressBar>(R.id.pb_sgad_progress)
        webView = FixedWebView(this)
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress.progress = newProgress
                // The line hides once loading reaches 100: progress 40 shows it filled to 40, and
                // 100 hides it. A new page load shows it again as progress drops below 100.
                progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
            }

            override fun onReceivedTitle(view: WebView, pageTitle: String?) {
                title.text = pageTitle
            }
        }
        // A given webtitle shows at once; onReceivedTitle later replaces it with whatever title
        // the page reports.
        intent.getStringExtra("webtitle")?.let { title.text = it }
        // Height 0 with weight 1 lets the WebView take whatever height the layout's other children
        // leave.
        mDataBinding.rootLayout.addView(webView, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        findViewById<View>(R.id.iv_sgad_back).setOnClickListener { onBackPressed() }
        findViewById<View>(R.id.iv_web_close).setOnClickListener { finish() }
    }

    override fun initDataObserver() {}

    /**
     * url wins over weburl; with neither extra nothing loads.
     */
    override fun loadData() {
        (intent.getStringExtra("url") ?: intent.getStringExtra("weburl"))?.let { webView.loadUrl(it) }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Pages opened inside the WebView are stepped back through first; only on the first page
        // does back leave the screen.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        // Destroyed before super so the WebView's resources are released along with the screen.
        webView.destroy()
        super.onDestroy()
    }
}
