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
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** J58: the blacklist flag from getBlackId turns ads off as the code reads it (AppPrefs.isBlack); J60: reward gating. */
@RunWith(RobolectricTestRunner::class)
class AdStartTest {
    companion object {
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
        fetchBlackId(InitHelperRunner("001"), hashMapOf("oaid" to "clean-device"), app, listener)
        assertFalse(AppPrefs.isBlack())
        BackendServer.blacklist("black-device")
        fetchBlackId(InitHelperRunner("001"), hashMapOf("oaid" to "black-device"), app, listener)
        assertTrue(AppPrefs.isBlack())
    }

    @Test
    fun aRewardGatedStepWaitsForOnRewardOnceAdsAreReadyAndRunsAtOnceBefore() {
        SpStore.put("isAgreePolicy", true)
        SpStore.put("received_new_user_package", true)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var paid = 0
        activity.showRewardAd({ paid++ })
        assertEquals(1, paid)
        AppUtils.config.markReady()
        activity.showRewardAd({ paid++ })
        assertEquals(1, paid)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, paid)
    }
}
