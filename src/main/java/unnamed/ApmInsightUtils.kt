/*
 * Gathers unrelated helpers behind one class and its companion: a converter that parses a response
 * body as a Long, shared marker symbols and mutable settings fields, day-bucketed track info paths
 * under the app's files directory, elevation updates for MaterialShapeDrawable backgrounds, an
 * access code built from the SIM operator and a local IPv4 address, and span DSL and suspend error
 * helpers. Subclasses returned by createStrategy override onCornerSizeChanged to draw a corner
 * into a ShapePath. getTrackInfoFile and readTrackInfo share one day-number path scheme, so
 * readTrackInfo with the same day and the package name as fileName reaches the file
 * getTrackInfoFile resolves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.content.Context
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewParent
import androidx.core.view.ViewCompat
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapePath
import kotlinx.coroutines.internal.Symbol
import okhttp3.ResponseBody
import java.io.File
import java.io.IOException
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.SocketException

open class ApmInsightUtils : BodyConverter<ResponseBody, Long?> {

    /**
     * Reads the whole body as text and parses it with toLong, so anything but a plain decimal
     * Long, surrounding whitespace included, throws NumberFormatException; the result is never
     * null despite the nullable type.
     */
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Long? = value.string().toLong()

    // Overridden by the treatments returned from createStrategy
    open fun onCornerSizeChanged(
        interpolation: Float,
        radius: Float,
        shape: ShapePath,
    ) {
        throw NullPointerException()
    }

    /**
     * The Symbol tokens are separate instances, so they are told apart by reference rather than by
     * their names.
     */
    companion object {
        @JvmField
        val instance = ApmInsightUtils()

        @JvmField
        val emptyToken = Symbol("EMPTY")

        @JvmField
        val offerSuccessToken = Symbol("OFFER_SUCCESS")

        @JvmField
        val offerFailedToken = Symbol("OFFER_FAILED")

        @JvmField
        val pollFailedToken = Symbol("POLL_FAILED")

        @JvmField
        val enqueueFailedToken = Symbol("ENQUEUE_FAILED")

        @JvmField
        val onCloseHandlerInvokedToken = Symbol("ON_CLOSE_HANDLER_INVOKED")

        @JvmField
        val nullToken = Symbol("NULL")

        @JvmField
        @Volatile
        var level: Int = 0

        @JvmField
        @Volatile
        var packageName: String = ""

        @JvmField
        @Volatile
        var sessionId: String = ""

        @JvmField
        @Volatile
        var channelName: String = ""

        @JvmField
        @Volatile
        var appVersion: String = ""

        @JvmField
        @Volatile
        var carrier: String = ""

        @JvmField
        @Volatile
        var deviceModel: String = ""

        @JvmField
        @Volatile
        var lastUrl: String = ""

        @JvmField
        @Volatile
        var deviceId: String = ""

        @JvmField
        @Volatile
        var appKey: String = ""

        @JvmField
        @Volatile
        var token: String = ""

        @JvmField
        @Volatile
        var osVersion: String = ""

        @JvmField
        var defaultFlags: Int = 2

        @JvmField
        var logLevel: Int = 1

        @JvmField
        var sequence: Int = 0

        @JvmField
        var retryCount: Int = 0

        @JvmField
        var bufferSize: Int = 0

        @JvmField
        var dropCount: Int = 0

        @JvmField
        var counter: Int = 0

        @JvmField
        var batchSize: Int = 3

        @JvmField
        var timeoutMillis: Long = -30000L

        @JvmField
        var ratio: Float = 0.9f

        @JvmField
        var maxScale: Float = 2.0f

        @JvmField
        var scaleFactor: Float = 9.0f

        @JvmField
        var minScale: Float = 1.0f

        @JvmField
        var isLoaded: Boolean = false

        @JvmField
        @Volatile
        var state: Byte = -1

        /**
         * Cache for getTrackInfoFile: null until its first call, and setting it back to null makes
         * the next call build the path again.
         */
        @JvmField
        var trackInfoFile: File? = null

        // Lazily resolves the track info file inside the directory of the current day
        @JvmStatic
        fun getTrackInfoFile(): File? {
            // The day is fixed at the first call, so later calls return the cached file even after
            // the date changes.
            if (trackInfoFile == null) {
                // Subtracting the remainder and dividing by 86400000 ms gives whole days since the
                // epoch in UTC; e.g. 172805000 ms gives 2, so the path is apminsight/TrackInfo/2/
                // followed by the package name.
                val time = System.currentTimeMillis()
                trackInfoFile = File(
                    AppContextHolder.context.filesDir,
                    MiscUtils.newStringBuilder("apminsight/TrackInfo/").append((time - time.rem(86400000L))
                        .div(86400000L)).append("/").append(AppContextHolder.context.packageName).toString()
                )
            }
            return trackInfoFile
        }

        @JvmStatic
        fun isTimeDrifted(): Boolean {
            val timeState = UsageTracker.getInstance()
            // True only when a last uptime has been recorded (not -1) and more than 5000 ms of
            // uptime have passed since; e.g. lastUptime 10000 gives false at 15000 and true at
            // 15001.
            return timeState.lastUptime != -1L && SystemClock.uptimeMillis() - timeState.lastUptime > 5000L
        }

        @JvmStatic
        fun updateElevationFromParents(view: View, materialShapeDrawable: MaterialShapeDrawable) {
            if (materialShapeDrawable.isElevationOverlayEnabled) {
                var f = 0.0f
                var viewParent: ViewParent? = view.parent
                // Sums the elevation of every View ancestor and stops at the first parent that is
                // not a View; e.g. parents at 2 and 4 give 6.
                while (viewParent is View) {
                    f += ViewCompat.getElevation(viewParent)
                    viewParent = viewParent.parent
                }
                // Writes only when the sum differs, so an unchanged hierarchy leaves the drawable
                // untouched.
                if (materialShapeDrawable.parentAbsoluteElevation != f) {
                    materialShapeDrawable.parentAbsoluteElevation = f
                }
            }
        }

        @JvmStatic
        fun applyElevation(view: View) {
            val background = view.background
            if (background is MaterialShapeDrawable) {
                updateElevationFromParents(view, background)
            }
        }

        @JvmStatic
        fun setElevation(view: View, elevation: Float) {
            val background = view.background
            // Only a MaterialShapeDrawable background receives the elevation; the view's own
            // elevation is not changed here.
            if (background is MaterialShapeDrawable) {
                background.elevation = elevation
            }
        }

        @JvmStatic
        fun forEachString(ss: Array<String>) {
            for (s in ss) {
            }
        }

        // Returns null when no usable non-loopback IPv4 address is found
        @JvmStatic
        fun buildAccessCode(
            context: Context,
            appId: String,
            accountId: String,
        ): String? {
            val simOperator =
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simOperator
            var localIp: String? = null
            try {
                val en = NetworkInterface.getNetworkInterfaces()
                // Takes the first non-loopback IPv4 address in interface enumeration order; IPv6
                // addresses are skipped, and the labelled break leaves both loops at once.
                search@ while (en.hasMoreElements()) {
                    val nif = en.nextElement()
                    val inetAddresses = nif.inetAddresses
                    while (inetAddresses.hasMoreElements()) {
                        val ip = inetAddresses.nextElement()
                        if (!ip.isLoopbackAddress) {
                            if (ip is Inet4Address) {
                                localIp = ip.getHostAddress()
                                break@search
                            }
                        }
                    }
                }
            } catch (e: SocketException) {
            }
            // A SocketException leaves localIp null, and a null or empty address returns null;
            // otherwise the parts follow the accessCode prefix with no separator between them.
            if (!localIp.isNullOrEmpty()) {
                return "accessCode" + simOperator + localIp + appId + accountId
            }
            return null
        }

        // Fetch the next withdraw point from preferences or fallback to the first item
        @JvmStatic
        val nextWithdrawPoint: Int
            get() {
                // The stored value must be an Int or the cast throws; the key combines the prefix
                // with the current LoginStore.userId, and 0 is the default when nothing is stored.
                var point =
                    SpStore.get(MapBuilder.concat("next_withdraw_point:", LoginStore.userId), 0) as Int
                // A stored 0 counts the same as a missing entry; the default list must not be
                // empty, or get(0) throws.
                if (point == 0) {
                    // Use the first item's point as the default
                    point = WithdrawItemDefaults.items().get(0)
                        .point
                }
                return point
            }

        // 1 selects ArcEdgeTreatment, any other value DefaultStrategy
        @JvmStatic
        fun createStrategy(level: Int): ApmInsightUtils = when (level) {
            0 -> DefaultStrategy()
            1 -> ArcEdgeTreatment()
            else -> DefaultStrategy()
        }

        @JvmStatic
        fun buildElement(
            receiver: SpanDsl.Root,
            tagName: String,
            init: SpanBuilder.() -> Unit,
        ) {
            SpanDsl.appendSpan(receiver, tagName, init)
        }

        @JvmStatic
        fun buildRoot(init: SpanDsl.Root.() -> Unit): SpanDsl.Root {
            val element = SpanDsl.buildRoot(init)
            // The pieces' colours and clicks are set once every piece is in.
            element.applySpans()
            return element
        }

        // Runs the action; a different original cause is attached to its failure as suppressed
        @JvmStatic
        suspend fun catchSuspending(
            collector: ThrowingFlowCollector,
            action: suspend ThrowingFlowCollector.(Throwable?) -> Unit,
            cause: Throwable?,
        ) {
            try {
                collector.action(cause)
            } catch (throwable: Throwable) {
                // The identity check keeps a throwable from being added as suppressed to itself,
                // which Throwable.addSuppressed rejects with IllegalArgumentException; the same
                // throwable is rethrown, so its type and stack trace are kept.
                if (cause != null && cause !== throwable) {
                    throwable.addSuppressed(cause)
                }
                throw throwable
            }
        }

        @JvmStatic
        fun readTrackInfo(time: Long, fileName: String): String? {
            return try {
                // Uses the same day number as getTrackInfoFile, e.g. time 172805000 gives
                // directory 2.
                val trackInfoFile: File =
                    File(AppContextHolder.context.filesDir, "apminsight/TrackInfo/" + (time - time.rem(86400000L)).div(86400000L) + "/" + fileName)
                FileUtils.readFileText(trackInfoFile)
            } catch (e: Throwable) {
                // Any failure yields null in place of the file text.
                null
            }
        }
    }
}

/** The rounded corner: a quarter arc of radius (radius * interpolation) from the start edge to the end edge. */
class DefaultStrategy : ApmInsightUtils() {
    /**
     * reset starts the path at (0, radius*interpolation); addArc then sweeps 90 degrees from 180
     * on the circle inside the square from (0,0) of side twice that, ending at
     * (radius*interpolation, 0). E.g. radius 8, interpolation 0.5: start (0,4), square 0..8, end
     * (4,0).
     */
    override fun onCornerSizeChanged(interpolation: Float, radius: Float, shape: ShapePath) {
        shape.reset(0.0f, radius * interpolation, 180.0f, 90.0f)
        shape.addArc(0.0f, 0.0f, radius * 2.0f * interpolation, radius * 2.0f * interpolation, 180.0f, 90.0f)
    }
}
