/*
 * Checks BaseLazyFragment hosted in HookActivity: its binding is created, initView and
 * initDataObserver run, and lazyLoadData runs once, even after a hide and show. The fragment
 * receives EventBus posts while its view lives and is no longer registered after removal.
 */
package com.jallenia.videoduoduo.ui.base

import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.ad.base.BaseLazyFragment
import com.jallenia.videoduoduo.databinding.FragmentTempBinding
import com.jallenia.videoduoduo.databinding.FragmentTempBindingImpl
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

class LazyFragment : BaseLazyFragment<HookViewModel, FragmentTempBinding>() {
    val calls = ArrayList<String>()
    override fun getLayoutId() = R.layout.fragment_temp
    override fun initView() { calls += "initView" }
    override fun initDataObserver() { calls += "initDataObserver" }
    override fun lazyLoadData() { calls += "lazyLoadData" }
    /**
     * Opting in here is what puts the fragment on EventBus, so onEvent receives the posted string.
     */
    override fun regEvent() = true
    @Subscribe fun onEvent(event: String) { calls += event }
}

@RunWith(RobolectricTestRunner::class)
class BaseLazyFragmentTest {
    @Test
    fun lazyLoadsOnceWhenShownAndListensToEventBusWhileItsViewLives() {
        val activity = Robolectric.buildActivity(HookActivity::class.java).setup().get()
        val fragment = LazyFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        assertTrue(fragment.mDataBinding is FragmentTempBindingImpl)
        EventBus.getDefault().post("event")
        // Hiding and showing again must not repeat lazyLoadData: the expected list holds it once,
        // before the posted event.
        activity.supportFragmentManager.beginTransaction().hide(fragment).commitNow()
        activity.supportFragmentManager.beginTransaction().show(fragment).commitNow()
        assertEquals(listOf("initView", "initDataObserver", "lazyLoadData", "event"), fragment.calls)

        // Removing the fragment destroys its view, and the fragment must then be gone from
        // EventBus.
        activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertFalse(EventBus.getDefault().isRegistered(fragment))
    }
}
