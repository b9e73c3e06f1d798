package com.jallenia.videoduoduo.ui.tab.homepage

import android.os.Looper
import android.view.View
import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.ui.base.HookViewModel
import com.jallenia.videoduoduo.ui.earn.activity.RemoveRedActivity
import com.jallenia.videoduoduo.ui.main.MainActivityTest.Companion.dialogView
import com.jallenia.videoduoduo.ui.main.MainActivityTest.Companion.login
import com.jallenia.videoduoduo.ui.main.MainActivityTest.Companion.points
import com.jallenia.videoduoduo.ui.main.MainActivityTest.Companion.waitFor
import com.jallenia.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.AppHelper
import unnamed.SpStore
import unnamed.TimeUtils
import java.time.Duration

/** Hosts the home feed alone and counts the interstitials it asks for. */
class FeedHost : AdBaseActivity<HookViewModel, ActivityMainBinding>() {
    var interstitials = 0
    val feed = ShortVideoFragment()
    override fun getLayoutId() = R.layout.activity_main
    override fun initView() {
        supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
    }
    override fun initDataObserver() {}
    override fun showInterstitialAd(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {
        interstitials++
        super.showInterstitialAd(onShow, onClose, onLoaded)
    }
}

/** The home feed: the earning ring, the video package, the red card and the interstitial every 13th page. */
@RunWith(RobolectricTestRunner::class)
class ShortVideoFragmentTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() {
            BackendServer.start()
        }
    }

    private fun host() = Robolectric.buildActivity(FeedHost::class.java).setup().get()

    /** Compliance mode without ad start-up: the fallback feed, whose ring runs while the page shows. */
    private fun fallbackFeed() {
        SpStore.put("isCompliant", "1")
        SpStore.put("compliantAdInit", "0")
    }

    @Test
    fun aPlayedVideoTurnsTheRingAndAFullCirclePaysAndShowsTheGold() {
        login("13800000011")
        fallbackFeed()
        val feed = host().feed
        val before = points()
        feed.videoStatusListener.onPlay()
        assertEquals(View.VISIBLE, feed.mDataBinding.llVideoPackage.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(34))
        waitFor { feed.mDataBinding.tvProgressGold.visibility == View.VISIBLE }
        assertEquals("+50", feed.mDataBinding.tvProgressGold.text.toString())
        assertEquals(before + 50, points())
        assertEquals("2/5", feed.mDataBinding.tvProgressNum.text.toString())
    }

    @Test
    fun theVideoPackagePaysOnceADayAndThenHides() {
        login("13800000012")
        SpStore.put(AppHelper.getCircleCountKey(), 4)
        fallbackFeed()
        val feed = host().feed
        val before = points()
        feed.videoStatusListener.onPlay()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(34))
        waitFor { dialogView(R.id.iv_receive_video) != null }
        dialogView(R.id.iv_receive_video)!!.performClick()
        waitFor { feed.mDataBinding.llVideoPackage.visibility == View.GONE }
        assertEquals(before + 100, points())
        assertTrue(TimeUtils.DateTimeHelper.isToday(SpStore.get("last_video_package_received_time", 0L) as Long))
    }

    @Test
    fun theRedCardOpensTheRemoveRedPageAfterTheRewardVideo() {
        login("13800000013")
        val host = host()
        host.feed.mDataBinding.ivCardRed.performClick()
        waitFor { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(RemoveRedActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun theThirteenthPageChangeAsksForAnInterstitial() {
        val host = host()
        repeat(12) { host.feed.videoStatusListener.onChange() }
        assertEquals(0, host.interstitials)
        host.feed.videoStatusListener.onChange()
        assertEquals(1, host.interstitials)
    }
}
