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

/** J58: the blacklist flag from getBlackId turns ads off as the code reads it (AppPrefs.isBlack). */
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
}
