package unnamed

import android.app.Application
import android.os.Handler
import android.os.Looper
import com.jallenia.ad.SQAdManager
import com.jallenia.ad.util.MMKVUtil
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Runs the ad and session start-up once the agreement is accepted: asks the report host for the ad switches
 * and the blacklist flags, waits for the first answer, then lets AdInitRunnable's rules start the ad SDKs or
 * skip them.
 */
class InitHelperRunner(val channelCode: String) {
    var pendingChannel: String? = null
    var reportEnabled = false
    var initTimer: Timer? = null
    var timer: Timer? = null
    private val handler = Handler(Looper.getMainLooper())

    fun uiHandler(): Handler = handler

    fun enqueueSessionInit(app: Application, accessPem: String, listener: AdListener) {
        reportEnabled = false
        timer?.cancel()
        timer = Timer()
        CoroutineScope(Dispatchers.IO).launch {
            getAppConfig()
            val params = hashMapOf<String, Any?>("oaid" to AppPrefs.getAppOaid(), "businessId" to MMKVUtil.get("businessId", ""))
            fetchBlackId(this@InitHelperRunner, params, app, listener)
        }
        handler.post(AdInitTask(this, app, listener, accessPem))
    }

    /** Polls every 100 ms until the ad switches have been answered, then applies the start-up rules. */
    fun startInitTimer(app: Application, accessPem: String, listener: AdListener) {
        initTimer?.cancel()
        initTimer = Timer().also {
            it.schedule(object : TimerTask() {
                override fun run() {
                    if (reportEnabled) {
                        cancel()
                        handler.post(AdInitRunnable(this@InitHelperRunner, app, listener, accessPem))
                    }
                }
            }, 0L, 100L)
        }
    }

    /** Hands the ad library its configuration; ads are ready from then on. */
    fun initThirdSdks(app: Application, accessPem: String, listener: AdListener) {
        SQAdManager.updateAdConfig(AdConfigHolder.config.getAdConfig(app))
        AppUtils.config.markReady()
    }

    /** Re-initializes mediation for the channel the user is attributed to. */
    fun initGromore(app: Application, isDebug: Boolean, listener: AdListener, channel: String) {
        pendingChannel = channel
        SQAdManager.updateAdConfig(AdConfigHolder.config.getAdConfig(app))
    }
}
