/*
 * Robolectric tests of ad start-up against a local BackendServer that the class starts once. One
 * test calls fetchBlackId for two oaids, blacklisting the second on the server in between, and
 * reads AppPrefs.isBlack after each call. Another drives MainActivity and FrontActivity through
 * hand-ordered lifecycle calls and compares the ad messages that adsShown collects. The third
 * checks when showRewardAd runs its step, before and after the config is marked ready.
 */
package unnamed

import com.jallenia.backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import android.os.Looper
import com.jallenia.videoduoduo.ui.main.MainActivity
import com.jallenia.videoduoduo.ui.splash.FrontActivity
import com.jallenia.videoduoduo.ui.adsShown
import com.jallenia.ad.SQAdManager
import androidx.startup.InitializationProvider
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J58: the blacklist flag from getBlackId turns ads off as the code reads it (AppPrefs.isBlack); J60: reward gating. */
@RunWith(RobolectricTestRunner::class)
class AdStartTest {
    companion object {
        /**
         * Runs once before any test in the class, so all three tests share one server.
         */
        @BeforeClass
        @JvmStatic
        fun server() {
            BackendServer.start()
        }
    }

    @Test
    fun blacklistedDeviceIsBlackAndOthersAreNot() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val listener = object : AdListener {}
        // The clean oaid goes first, so the false result shows that an unlisted device leaves the
        // flag off.
        fetchBlackId(InitHelperRunner("001"), hashMapOf("oaid" to "clean-device"), app, listener)
        assertFalse(AppPrefs.isBlack())
        // Only the oaid differs between the two calls, so the flag can only come from the server's
        // blacklist.
        BackendServer.blacklist("black-device")
        fetchBlackId(InitHelperRunner("001"), hashMapOf("oaid" to "black-device"), app, listener)
        assertTrue(AppPrefs.isBlack())
    }

    /** J59/J57: back from the background the hot splash shows its ad and closes, then the main screen shows one interstitial. */
    @Test
    fun backFromTheBackgroundTheHotSplashShowsItsAdThenTheMainScreenOneInterstitial() {
        val app = RuntimeEnvironment.getApplication()
        // the phone starts the manifest's providers: App Startup hooks the process lifecycle to the activities
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.cszsvideo.everybody.androidx-startup")
        // The stored flags and the ready config are set before the activity is built, so its setup
        // already sees them.
        SpStore.put("isAgreePolicy", true)
        SpStore.put("received_new_user_package", true)
        AppUtils.config.markReady()
        SQAdManager.updateAdConfig(AdConfigHolder.config.getAdConfig(app))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.pause().stop()
        // Advances the main looper's clock by one second while main is stopped, so the return to
        // the foreground comes after a background gap.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.restart().resume()
        // Pops the intent the app started on resume; the test expects it to open FrontActivity.
        val hot = shadowOf(app).nextStartedActivity
        assertEquals(FrontActivity::class.java.name, hot.component!!.className)
        val shown = adsShown {
            // The calls follow Android's order for switching activities: the leaving one pauses,
            // the new one starts and resumes, then the leaving one stops. Closing the splash
            // reverses this.
            main.pause()
            val front = Robolectric.buildActivity(FrontActivity::class.java, hot).setup()
            main.stop()
            shadowOf(Looper.getMainLooper()).idle()
            // After the looper idles, FrontActivity must already have finished itself.
            assertTrue(front.get().isFinishing)
            front.pause()
            main.restart().resume()
            front.stop().destroy()
            main.pause().resume()
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Exactly one splash ad and then one interstitial, in that order; a second interstitial or
        // a missing one fails the test.
        assertEquals(listOf("[ad stand-in] splash shown", "[ad stand-in] interstitial shown"), shown)
    }

    @Test
    fun aRewardGatedStepWaitsForOnRewardOnceAdsAreReadyAndRunsAtOnceBefore() {
        SpStore.put("isAgreePolicy", true)
        SpStore.put("received_new_user_package", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var paid = 0
        // Before markReady the step runs at once, so paid is 1 without idling the looper.
        activity.showRewardAd({ paid++ })
        assertEquals(1, paid)
        AppUtils.config.markReady()
        // After markReady the step waits: paid stays 1 until the looper runs the posted work, and
        // only then becomes 2.
        activity.showRewardAd({ paid++ })
        assertEquals(1, paid)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, paid)
    }
}
