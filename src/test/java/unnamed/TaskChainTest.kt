/*
 * Robolectric tests of TaskChain, a shared object whose queue, listener and ad bridge stay set
 * between tests, which is why each test clears the queue first. The tests offer steps, start the
 * chain and record what the listener reports. The second test runs the chain once per device after
 * fetchBlackId, and it expects the interstitial only for the device the server ascribes. The last
 * test checks the new-user and first-launch-of-day rules in AppConfig against launch times stored
 * in SpStore.
 */
package unnamed

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.backend.BackendServer
import com.jallenia.videoduoduo.ui.adsShown
import com.jallenia.startover_lib.taskchain.TaskType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start-up chain's order rules and the launch facts the main screen builds it from. */
@RunWith(RobolectricTestRunner::class)
class TaskChainTest {
    @Test
    fun stepsRunInOrderAndOnlyTheStepAtTheHeadMovesTheChainOn() {
        val seen = ArrayList<String>()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        TaskChain.taskQueue.clear()
        TaskChain.taskListener = object : TaskCallback {
            override fun onTaskChanged(type: TaskType) { seen += type.name }
            override fun onFinished() { seen += "done" }
        }
        // With INTERSTITIAL_1 at the head, the first report expected is CUSTOM_1, so the
        // interstitial step is never reported to the listener.
        listOf(TaskType.INTERSTITIAL_1, TaskType.CUSTOM_1, TaskType.CUSTOM_3).forEach { TaskChain.taskQueue.offer(it) }
        TaskChain.startTask(activity)
        // CUSTOM_3 is not at the head, so this call must be ignored; seen still holds only
        // CUSTOM_1.
        TaskChain.proceedToNext(activity, TaskType.CUSTOM_3)
        assertEquals(listOf("CUSTOM_1"), seen)
        // Finishing CUSTOM_1 reports CUSTOM_3. Finishing CUSTOM_3 then empties the queue, and
        // after idling the chain reports done.
        TaskChain.proceedToNext(activity, TaskType.CUSTOM_1)
        TaskChain.proceedToNext(activity, TaskType.CUSTOM_3)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("CUSTOM_1", "CUSTOM_3", "done"), seen)
    }

    @Test
    fun anAttributedDeviceSeesTheChainsInterstitialBeforeItsNextStepAndAnotherDoesNot() = runBlocking {
        BackendServer.start()
        BackendServer.ascribe("ascribed-device")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val seen = ArrayList<String>()
        TaskChain.adBridge = SQAdBridge(activity)
        TaskChain.taskListener = object : TaskCallback {
            override fun onTaskChanged(type: TaskType) { seen += type.name }
            override fun onFinished() {}
        }
        // The unascribed device goes first; each pass refills the queue because the previous pass
        // has drained it.
        val shown = listOf("other-device", "ascribed-device").map { device ->
            fetchBlackId(InitHelperRunner("001"), hashMapOf("oaid" to device), RuntimeEnvironment.getApplication(), object : AdListener {})
            adsShown {
                TaskChain.taskQueue.clear()
                listOf(TaskType.INTERSTITIAL_2, TaskType.CUSTOM_3).forEach { TaskChain.taskQueue.offer(it) }
                TaskChain.startTask(activity)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // Only the ascribed device gets an interstitial, and both passes still report CUSTOM_3
        // exactly once.
        assertEquals(listOf(listOf(), listOf("[ad stand-in] interstitial shown")), shown)
        assertEquals(listOf("CUSTOM_3", "CUSTOM_3"), seen)
    }

    @Test
    fun aUserIsNewOnTheDayOfTheFirstLaunchAndEachDayHasOneFirstLaunch() {
        val config = AppConfig.config
        assertTrue(config.isNewUser() && config.isFirstLaunchOfDay())
        // After refresh the user is still new, but the same day no longer counts as a first
        // launch.
        config.refresh()
        assertTrue(config.isNewUser())
        assertFalse(config.isFirstLaunchOfDay())
        // 86,400,000 ms is 24 × 60 × 60 × 1000, one day.
        val day = 86_400_000L
        // No refresh follows these writes, so the checks below expect the answers to follow the
        // stored times directly. A first launch two days ago makes the user old, and a last launch
        // yesterday makes today's launch the first.
        SpStore.put("first_launch_time", System.currentTimeMillis() - 2 * day)
        SpStore.put("last_launch_time", System.currentTimeMillis() - day)
        assertFalse(config.isNewUser())
        assertTrue(config.isFirstLaunchOfDay())
    }
}
