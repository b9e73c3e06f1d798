/*
 * Checks BaseActivity through a minimal activity: the data binding made from the layout id, the
 * view model made for the type argument, and the order of the setup hooks. It also inflates every
 * layout that DataBinderMapperImpl lists, expecting a generated binding for each. Last, it checks
 * that WebViewActivity loads its page from either of two extras and shows the title extra.
 */
package com.jallenia.videoduoduo.ui.base

import android.content.Intent
import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.ad.base.BaseActivity
import com.jallenia.videoduoduo.databinding.ActivitySettingBinding
import com.jallenia.videoduoduo.databinding.ActivitySettingBindingImpl
import com.jallenia.videoduoduo.databinding.ActivityWebViewBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An empty subclass, so the test can check that the activity's view model has exactly this type.
 */
class HookViewModel : BaseViewModel<Any>()

/**
 * Records each hook as it runs; initView and initDataObserver also record whether the view counted
 * as initialized then. BaseLazyFragmentTest reuses it as a host.
 */
class HookActivity : BaseActivity<HookViewModel, ActivitySettingBinding>() {
    val calls = ArrayList<String>()
    override fun getLayoutId() = R.layout.activity_setting
    override fun initVar() { calls += "initVar" }
    override fun initView() { calls += "initView:" + isViewInitialized() }
    override fun initDataObserver() { calls += "initDataObserver:" + isViewInitialized() }
    override fun loadData() { calls += "loadData" }
}

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @Test
    fun bindsTheRealLayoutThroughTheMapperAndRunsTheHooksInOrder() {
        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()
        assertTrue(activity.mDataBinding is ActivitySettingBindingImpl)
        assertEquals(R.id.ll_info, activity.mDataBinding.llInfo.id)
        assertTrue(activity.mViewModel is HookViewModel)
        // initVar runs first and loadData last; the view is not yet initialized in initView but is
        // by initDataObserver.
        assertEquals(listOf("initVar", "initView:false", "initDataObserver:true", "loadData"), activity.calls)
    }

    @Test
    fun everyLayoutOfTheMapperInflatesIntoItsBinding() {
        val inflater = android.view.LayoutInflater.from(org.robolectric.RuntimeEnvironment.getApplication())
        val keys = com.jallenia.videoduoduo.DataBinderMapperImpl.layoutKeys
        // layoutKeys is a sparse array keyed by layout id; each layout must inflate to a class
        // ending in BindingImpl, and the class name serves as the failure message.
        for (i in 0 until keys.size()) {
            val binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(inflater, keys.keyAt(i), null, false)
            assertTrue(binding.javaClass.simpleName, binding.javaClass.simpleName.endsWith("BindingImpl"))
        }
    }

    @Test
    fun webViewActivityLoadsTheUrlOrTheTitledWebUrl() {
        // The url extra is loaded as given; the weburl and webtitle pair loads weburl and puts
        // webtitle in the title view.
        val intent = Intent().putExtra("url", "http://127.0.0.1/agreement.html")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        assertTrue(activity.mDataBinding is ActivityWebViewBindingImpl)
        assertEquals("http://127.0.0.1/agreement.html", shadowOf(activity.webView).lastLoadedUrl)
        val titled = Intent().putExtra("weburl", "http://127.0.0.1/work.html").putExtra("webtitle", "灵活就业合作伙伴协议")
        val work = Robolectric.buildActivity(WebViewActivity::class.java, titled).setup().get()
        assertEquals("http://127.0.0.1/work.html", shadowOf(work.webView).lastLoadedUrl)
        assertEquals("灵活就业合作伙伴协议", work.findViewById<android.widget.TextView>(R.id.tv_sgad_title).text.toString())
    }
}
