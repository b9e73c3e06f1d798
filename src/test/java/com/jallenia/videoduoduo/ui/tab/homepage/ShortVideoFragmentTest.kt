/*
 * Drives the home short-video feed under Robolectric against a backend started once for the class.
 * Each test hosts the feed in FeedHost, steps the main looper's clock and the draw widget's pager
 * by hand, and then checks points, SpStore counters and views. FeedHost adds the feed in initView
 * and counts every interstitial request before passing it on. That count lets the page-change test
 * see when an interstitial was asked for. SpStore and the backend carry over from one test to the
 * next, so each test logs in its own number and every built host is destroyed afterwards.
 */
package com.jallenia.videoduoduo.ui.tab.homepage

import android.animation.ValueAnimator
import com.jallenia.videoduoduo.ui.login
import com.jallenia.videoduoduo.ui.points
import android.os.Looper
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.sdk.dp.DPSdk
import com.cszsvideo.everybody.R
import com.jallenia.videoduoduo.ad.base.AdBaseActivity
import com.jallenia.videoduoduo.databinding.ActivityMainBinding
import com.jallenia.videoduoduo.ui.base.HookViewModel
import com.jallenia.videoduoduo.ui.earn.activity.RemoveRedActivity
import com.jallenia.videoduoduo.bean.LoginInfoBean
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.await
import com.jallenia.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.AppHelper
import unnamed.AppUtils
import unnamed.DpStartListener
import unnamed.SpStore
import unnamed.TimeUtils
import unnamed.doOneClickLogin
import java.time.Duration

/** Hosts the home feed alone and counts the interstitials it asks for. */
class FeedHost : AdBaseActivity<HookViewModel, ActivityMainBinding>() {
    /**
     * Raised by showInterstitialAd and read by the page-change test; every new host starts at
     * zero.
     */
    var interstitials = 0
    val feed = ShortVideoFragment()
    override fun getLayoutId() = R.layout.activity_main
    override fun initView() {
        // commitNow runs the transaction at once, so the feed's views exist by the time setup()
        // returns and tests can read feed.mDataBinding straight away.
        supportFragmentManager.beginTransaction().add(android.R.id.content, feed).commitNow()
    }
    override fun initDataObserver() {}
    override fun showInterstitialAd(onShow: () -> Unit, onClose: () -> Unit, onLoaded: () -> Unit) {
        // The count rises before super is called, so it records the request even if no ad is ever
        // shown.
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
            // A single server serves every test, so each test logs in with its own number to keep
            // its points apart.
            BackendServer.start()
        }
    }

    /**
     * Returns null when Robolectric has seen no dialog yet, or when the latest dialog has no view
     * with this id.
     */
    private fun dialogView(id: Int): View? = ShadowDialog.getLatestDialog()?.findViewById(id)

    private val hosts = ArrayList<ActivityController<FeedHost>>()

    /**
     * setup() takes the activity through create, start and resume, and keeping the controller in
     * hosts lets destroyHosts tear it down.
     */
    private fun host() = Robolectric.buildActivity(FeedHost::class.java).setup().also { hosts += it }.get()

    /** A feed left playing would go on turning its ring, paying whoever logs in in a later test. */
    @After
    fun destroyHosts() = hosts.forEach { it.destroy() }

    /** Animations end at once: a running one asks for frame after frame, and each frame moves Robolectric's clock on. */
    @Before
    fun noAnimations() {
        // Done through reflection because setDurationScale is a hidden static method, hence the
        // null receiver; a scale of 0 makes every animator finish at once.
        ValueAnimator::class.java.getMethod("setDurationScale", Float::class.javaPrimitiveType).invoke(null, 0f)
    }

    /** The content SDK has started, so the feed is its draw widget; showing the first item plays it. */
    private fun drawFeed(): ShortVideoFragment {
        // The callback is empty; idling the looper runs the queued start work, so the host built
        // next already finds the SDK started.
        DPSdk.start { _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        return host().feed
    }

    /**
     * The content fragment's root is the pager; !! makes the test fail at once if that fragment
     * was never created.
     */
    private fun pager(feed: ShortVideoFragment) = feed.contentFragment!!.view as ViewPager2

    /** Items play 15 s each and the ring waits at each end: three items turn it a full circle. */
    private fun watchACircle(feed: ShortVideoFragment) {
        // Pages 0 and 1 each get 16 s, one more than an item plays, before the switch; 4 s then
        // run on page 2, for 36 s of clock in all.
        for (page in 1..2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
            pager(feed).setCurrentItem(page, false)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
    }

    @Test
    fun aPlayedVideoTurnsTheRingAndAFullCirclePaysAndShowsTheGold() {
        // A number used by no other test, so points() starts from this account's own balance.
        login("13800000011")
        val before = points()
        val feed = drawFeed()
        assertEquals(View.VISIBLE, feed.mDataBinding.llVideoPackage.visibility)
        watchACircle(feed)
        // The payout comes back from the backend asynchronously, so the gold label is waited for
        // rather than read at once.
        await { feed.mDataBinding.tvProgressGold.visibility == View.VISIBLE }
        assertEquals("+50", feed.mDataBinding.tvProgressGold.text.toString())
        assertEquals(before + 50, points())
        // A fresh login watching one full circle leaves the circle counter reading 2/5.
        assertEquals("2/5", feed.mDataBinding.tvProgressNum.text.toString())
    }

    @Test
    fun eachVideoStartedAndEachMinutePlayedCountForTodaysMedals() {
        login("13800000014")
        // The seeds are zero videos and one minute; the pager then moves through pages 0 to 4, so
        // five starts give a count of 5.
        SpStore.put("today_watch_short_video_num", 0)
        SpStore.put("today_watch_short_video_duration", 1)
        val feed = drawFeed()
        for (page in 1..4) {
            // Four switches at 14 s and a final 5 s make 61 s of play, one more whole minute,
            // which takes the duration from 1 to 2.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(14))
            pager(feed).setCurrentItem(page, false)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(5, SpStore.get("today_watch_short_video_num", 0))
        assertEquals(2, SpStore.get("today_watch_short_video_duration", 0))
    }

    @Test
    fun theVideoPackagePaysOnceADayAndThenHides() {
        login("13800000012")
        // Seeded so that the single circle watched here is the one that brings up the video
        // package dialog.
        SpStore.put(AppHelper.getCircleCountKey(), 4)
        val feed = drawFeed()
        val before = points()
        watchACircle(feed)
        await { dialogView(R.id.iv_receive_video) != null }
        // Claiming pays 100 and stamps today's time, so the package row hides until the next day.
        dialogView(R.id.iv_receive_video)!!.performClick()
        await { feed.mDataBinding.llVideoPackage.visibility == View.GONE }
        assertEquals(before + 100, points())
        assertTrue(TimeUtils.isToday(SpStore.get("last_video_package_received_time", 0L) as Long))
    }

    @Test
    fun theRedCardOpensTheRemoveRedPageAfterTheRewardVideo() {
        login("13800000013")
        val host = host()
        // The card first plays a reward video, so the started activity is waited for instead of
        // checked straight after the click.
        host.feed.mDataBinding.ivCardRed.performClick()
        await { shadowOf(host).peekNextStartedActivity() != null }
        assertEquals(RemoveRedActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }

    @Test
    fun aLateSdkStartSwapsTheRecommendListForTheDrawWidget() {
        // Clears the SDK's private started flag, which an earlier test's start may have left set,
        // so the feed below is built before the SDK starts.
        DPSdk::class.java.getDeclaredField("started").apply { isAccessible = true }.setBoolean(null, false)
        val feed = host().feed
        DPSdk.start(DpStartListener())
        shadowOf(Looper.getMainLooper()).idle()
        // Only fragments in the container are kept; the single survivor must be the content
        // fragment that replaced the recommend list.
        assertEquals(listOf(feed.contentFragment), feed.childFragmentManager.fragments.filter { it.id == com.jallenia.ad.R.id.container })
    }

    @Test
    fun aShownRewardAdPaysWithoutTheBusyTip() {
        login("13800000015")
        // Marked ready before the host is built, so the reward ad can show without the busy prompt
        // fragment appearing.
        AppUtils.config.markReady()
        val host = host()
        var paid = false
        AdBaseActivity.showRewardAd(host) { paid = true }
        await { paid }
        assertEquals(null, host.supportFragmentManager.findFragmentByTag("prompt"))
    }

    @Test
    fun theThirteenthPageChangeAsksForAnInterstitial() {
        val feed = drawFeed()
        val host = feed.requireActivity() as FeedHost
        // Eleven switches, pages 1 through 11, ask for nothing; the switch to page 12 reaches the
        // thirteenth page, counting page 0, and asks exactly once.
        for (page in 1..11) pager(feed).setCurrentItem(page, false)
        assertEquals(0, host.interstitials)
        pager(feed).setCurrentItem(12, false)
        assertEquals(1, host.interstitials)
    }
}
