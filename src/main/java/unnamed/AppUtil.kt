/*
 * Groups unrelated helpers under one companion object, plus an instance that acts as a
 * BodyConverter. The float cool-down and watch-video helpers read and write SpStore keys, and
 * clearCoolDown overrides the values set by loadFloatCooldowns until that runs again.
 * loadDumpArray picks a dump file, from logDumpProvider or LogcatDumper, and hands its path to
 * readLinesFromFile. logError and logDebug tag each message with a caller frame through
 * buildLogPrefix. The duplicatelog helpers chain as saveDuplicateLog, which checks with
 * hasDuplicateLog, inserts with insertDuplicateLog and then trims old rows.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.graphics.PointF
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import com.airbnb.lottie.parser.PointFParser
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.errorprone.annotations.CanIgnoreReturnValue
import java.io.BufferedReader
import java.io.Closeable
import java.io.File
import java.io.FileReader
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.TreeMap
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.internal.DispatchedContinuation
import okhttp3.ResponseBody
import org.json.JSONArray

class AppUtil: BodyConverter<Any?, Any> {
    companion object {
        /**
         * INSTANCE and SHARED are two separate AppUtil objects, not one shared reference.
         */
        val INSTANCE = AppUtil()
        val SHARED = AppUtil()

        /**
         * Sets floatCooldownA and floatCooldownB from whether each package was last received
         * today. It also deletes a stored cool-down time once its last receive day has passed; a
         * zero timestamp means never received, so nothing is deleted.
         */
        fun loadFloatCooldowns() {
            var lastReceiveTimeA = SpStore.get("float_package_last_receive_time_a", 0L) as Long
            val lastReceiveTimeB = SpStore.get("float_package_last_receive_time_b", 0L) as Long
            val lastReceiveTimeC = SpStore.get("FLOAT_PACKAGE_LAST_RECEIVE_TIME_c", 0L) as Long

            // A received today gives 600, otherwise 120. For example, a receive yesterday sets 120
            // and removes the A cool-down key.
            if (TimeUtils.isToday(lastReceiveTimeA)) {
                floatCooldownA = 10 * 60L
            }else{
                floatCooldownA = 2 * 60L
                if (lastReceiveTimeA != 0L) {
                    SpStore.delete("float_package_cool_down_time_a")
                }
            }

            // B follows the same pattern as A, but the not-today value is 300 instead of 120.
            if (TimeUtils.isToday(lastReceiveTimeB)) {
                floatCooldownB = 10 * 60L
            }else{
                floatCooldownB = 5 * 60L
                if (lastReceiveTimeB != 0L) {
                    SpStore.delete("float_package_cool_down_time_b")
                }
            }

            // C keeps no in-memory cool-down; only its stored key is cleared on a new day.
            if(!TimeUtils.isToday(lastReceiveTimeC)){
                if (lastReceiveTimeC != 0L) {
                    SpStore.delete("float_package_cool_down_time_c")
                }
            }
        }

        /**
         * Both start at 600 until loadFloatCooldowns or clearCoolDown assigns them.
         */
        var floatCooldownA = 10 * 60L
        var floatCooldownB = 10 * 60L

        /** After a login: A and B have no cool-down left (until loadFloatCooldowns runs again). */
        fun clearCoolDown() {
            floatCooldownA = 0L
            floatCooldownB = 0L
        }

        fun getSavedCount(): Int {
            return SpStore.get(SpKeys.savedCountKey(), 0) as Int
        }

        /**
         * Resets the daily video count to 0 and the duration to 1 on a new day or when forced.
         */
        fun initWatchVideoData(forceReset: Boolean) {
            // With no stored time the default is now, which counts as today, so the counters reset
            // on first run only when forceReset is true.
            var lastInitTime =
                SpStore.get("last_init_watch_video_data_time", System.currentTimeMillis()) as Long

            if (!TimeUtils.isToday(lastInitTime) || forceReset) {
                SpStore.put("today_watch_short_video_num", 0)
                SpStore.put("today_watch_short_video_duration", 1)
            }
            // The time is stamped on every call, so a later call on the same day resets only if
            // forceReset is true.
            SpStore.put(
                "last_init_watch_video_data_time",
                System.currentTimeMillis()
            )
        }

        /**
         * When this is null, or the current log type does not match typeLog, loadDumpArray always
         * uses the logcat dump.
         */
        var logDumpProvider: LogDumpProvider? = null
        /**
         * Only a thrown exception from the provider path falls through to the logcat dump. If
         * readLinesFromFile returns null for the provider file, that null is returned and logcat
         * is not tried.
         */
        fun loadDumpArray(typeLog: String?): JSONArray? {
            logDumpProvider?.takeIf {
                LogConfig.currentLogType().equals(
                    typeLog
                )
            }?.let {
                try {
                    return readLinesFromFile(it.dumpFilePath())
                } catch (t: Throwable) {
                    AppLogger.logError(t, "NPTH_CATCH")
                }
            }
            // Builds a logcat file from the configured line count and level for this log type,
            // then reads it back as lines. Any failure here is logged and yields null.
            val logcatDumpCount = LogConfig.instance.logcatDumpCount
            val logcatLevel = LogConfig.instance.logcatLevel
            try {
                val absolutePath =
                    LogcatDumper.buildLogFile(
                        logcatDumpCount,
                        logcatLevel,
                        typeLog
                    ).absolutePath
                return readLinesFromFile(absolutePath)
            } catch (x: Throwable) {
                AppLogger.logError(x, "NPTH_CATCH")
                return null
            }
        }

        // Reads at most the last 500 KB of the file, one array entry per line.
        fun readLinesFromFile(absolutePath: String?): JSONArray? {
            // Null or empty paths return null without touching the file system.
            if (TextUtils.isEmpty(absolutePath)) {
                return null
            }
            var br: BufferedReader? = null
            var jsonArray: JSONArray?
            try {
                jsonArray = JSONArray()
                br = BufferedReader(
                    FileReader(
                        absolutePath
                    )
                )
                try {
                    val maxReadSize = 500 * 1024L
                    val file = File(absolutePath)
                    // For a 600 KB file the reader skips the first 100 KB of characters, so the
                    // first entry may be a partial line.
                    if (file.length() > maxReadSize) {
                        br.skip(file.length() - maxReadSize)
                    }
                    var line: String?
                    while (null != br.readLine().also { line = it }) {
                        jsonArray.put(line)
                    }
                } catch (x: IOException) {
                    x.printStackTrace()
                    closeQuietly(br)
                    return null
                }
                closeQuietly(br)
            } catch (x: IOException) {
                x.printStackTrace()
                closeQuietly(br)
                return null
            } catch (th: Throwable) {
                closeQuietly(br)
                throw th
            }
            return jsonArray
        }

        /**
         * Lowercase digits, indexed by a 4-bit value, so bytesToHex output is lowercase.
         */
        val HEX_DIGITS = charArrayOf(
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
        )

        fun logError(categoryName: String?, message: String) {
            Log.println(Log.ERROR, buildLogPrefix(categoryName), message)
        }

        fun logDebug(categoryName: String?, message: String) {
            Log.println(Log.DEBUG, buildLogPrefix(categoryName), message)
        }

        /**
         * Builds "<marker>method(File:line) category" from frame 3 of the current thread's stack.
         * Calling it from a different stack depth reports a different frame. Frame data defaults
         * to Unknown-File, Unknown and -1 when the trace is too short.
         */
        fun buildLogPrefix(categoryName: String?): String {
            var fileName = "Unknown-File"
            var methodName = "Unknown"
            var lineNum = -1
            val stackTraces: Array<StackTraceElement?> =
                Thread.currentThread().stackTrace
            if (stackTraces.size > 3) {
                val log = stackTraces[3]
                fileName = log!!.fileName ?: "Unknown-File"
                methodName = log.methodName ?: "Unknown"
                lineNum = log.lineNumber
            }
            // The first character marks whether the call came from the thread named "main"; a
            // different character is used for any other thread.
            val offMainThread =
                true != ("main" == Thread.currentThread()
                    .name)
            val pos: String = StringBuilder::class.java
                .newInstance()
                .append(
                    if (offMainThread) 9734.toChar() else 9733.toChar()
                )
                .append(methodName).append('(').append(
                    fileName
                ).append(":").append(lineNum)
                .toString()
            return "$pos) ${categoryName}"
        }

        /**
         * Close failures of any kind are swallowed, so this can be called on every exit path.
         */
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ignore: Throwable) {
            }
        }

        /**
         * Each byte becomes two hex characters, high nibble first. For example, byte -1 masks to
         * 0xF0 and 0x0F, giving "ff", and 0x3F gives "3f". Null input is logged and returns null.
         */
        fun bytesToHex(bytes: ByteArray?): String? {
            if (bytes == null) {
                AppLogger.log("DigestUtils", "bytes is null")
                return null
            } else {
                val l = bytes.size
                if (l > bytes.size) {
                    throw IndexOutOfBoundsException()
                }
                val out = CharArray(l shl 1)
                var pos = 0
                for (i in 0 until l) {
                    out[pos++] = HEX_DIGITS[(240 and bytes[i].toInt()) ushr 4]
                    out[pos++] = HEX_DIGITS[15 and bytes[i].toInt()]
                }

                return String(out, 0, out.size)
            }
        }

        /**
         * Null, empty or whitespace-only content returns null before the key is checked. Otherwise
         * the key and IV must each be 16 characters; a null IV fails at !!. Every failure is
         * rethrown wrapped as "Encrypt error". The result is Base64 without line breaks.
         */
        fun aesEncrypt(content: String?, simpleEncryptKey: String?, ivEncrypt: String?): String? {
            try {
                return if (content == null || content.isEmpty() || content.trim { it <= ' ' }.isEmpty()) {
                    null
                } else {
                    if (simpleEncryptKey == null) {
                        throw Exception("encrypt key is null")
                    } else if (simpleEncryptKey.length != 16) {
                        throw Exception("encrypt key length error")
                    } else if (ivEncrypt!!.length != 16) {
                        throw Exception(" iv encrypt key length error")
                    } else {
                        val cp = Cipher.getInstance("AES/CBC/PKCS5Padding")
                        val key = SecretKeySpec(simpleEncryptKey.toByteArray(charset("utf-8")), "AES")
                        val iv = IvParameterSpec(ivEncrypt.toByteArray(charset("utf-8")))
                        cp.init(Cipher.ENCRYPT_MODE, key, iv)
                        val result = cp.doFinal(content.toByteArray(charset("utf-8")))
                        Base64.encodeToString(result, Base64.NO_WRAP)
                    }
                }
            } catch (e: Exception) {
                throw Exception("Encrypt error", e)
            }
        }

        /**
         * Mirrors aesEncrypt. Content is Base64-decoded before decryption.
         * A wrong key or IV, or bad padding, surfaces wrapped as "decrypt error".
         */
        fun aesDecrypt(content: String?, simpleDecryptKey: String?, ivDecrypt: String?): String? {
            try {
                return if (content == null || content.isEmpty() || content.trim { it <= ' ' }.isEmpty()) {
                    null
                } else {
                    if (simpleDecryptKey == null) {
                        throw Exception("decrypt key is null")
                    } else if (simpleDecryptKey.length != 16) {
                        throw Exception("decrypt key length error")
                    } else if (ivDecrypt!!.length != 16) {
                        throw Exception(" iv decrypt key length error")
                    } else {
                        val decByte = Base64.decode(content, Base64.NO_WRAP)
                        val cp = Cipher.getInstance("AES/CBC/PKCS5Padding")
                        val key =
                            SecretKeySpec(simpleDecryptKey.toByteArray(charset("utf-8")), "AES")
                        val iv = IvParameterSpec(ivDecrypt.toByteArray(charset("utf-8")))
                        cp.init(Cipher.DECRYPT_MODE, key, iv)
                        val result = cp.doFinal(decByte)
                        String(result, charset("utf-8"))
                    }
                }
            } catch (e: Exception) {
                throw Exception("decrypt error", e)
            }
        }

        /**
         * Throws IllegalArgumentException with the name and value when value is below zero; zero
         * passes.
         */
        @CanIgnoreReturnValue
        fun checkNonNegative(value: Int, name: String?) {
            require(value >= 0) { "$name cannot be negative but was: $value" }
        }

        /**
         * A non-empty result is a view over the vararg array, not a copy.
         */
        fun listOf(vararg elements: Any?): List<*> {
            return if (elements.isNotEmpty()) elements.asList() else emptyList<Any?>()
        }

        /**
         * Unlike listOf, this always returns a new, modifiable list.
         */
        fun arrayListOf(vararg elements: Any?): ArrayList<*> =
            if (elements.isEmpty()) ArrayList<Any?>() else ArrayList<Any?>(elements.asList())

        /**
         * The key is checked first, so an entry with both null reports the null key.
         */
        fun checkEntryNotNull(key: Any?, value: Any?) {
            if (key == null) {
                throw NullPointerException("null key in entry: null=" + value)
            }
            if (value == null) {
                throw NullPointerException("null value in entry: " + key + "=null")
            }
        }

        fun throwIndexOverflow() {
            throw ArithmeticException("Index overflow has happened.")
        }

        /**
         * The connection is returned already connected and is not disconnected here; the caller
         * must read from it and release it.
         */
        @Throws(IOException::class)
        fun openGetConnection(url: String): HttpURLConnection {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            connection.connect()
            return connection
        }

        fun wrapResult(continuation: Continuation<*>): CancellableContinuationImpl<*> {
            // A non-holder always gets a new CancellableContinuationImpl with 1. A holder reuses its reusable
            // instance if resetForReuse succeeds; otherwise it gets a new one with 2.
            if (continuation !is DispatchedContinuation<*>) {
                return CancellableContinuationImpl(continuation, 1)
            } else {
                var result = continuation.claimReusableCancellableContinuation()
                if (result == null || !result.resetStateReusable()) {
                    result = null
                }
                return result
                    ?: CancellableContinuationImpl(continuation as Continuation<Any?>, 2)
            }
        }
    }

    /**
     * Pads single digits with a leading zero: 5 gives "05", 12 stays "12".
     */
    fun padTwoDigits(value: Int): String {
        return ("" + (if (value < 10) "0" else "") + value)
    }


    fun readPoint(reader: JsonReader, scale: Float): Any? {
        val token = reader.peek().ordinal + 1
        // Tokens 1 and 3 delegate to PointFParser. Token 7 reads two scaled numbers and skips every
        // remaining value at this level; 2.0 and 3.0 at scale 1.5 give (3.0, 4.5). Any other token
        // throws IllegalArgumentException.
        if (token == 1) {
            return PointFParser.INSTANCE.parse(reader, scale)
        } else if (token == 3) {
            return PointFParser.INSTANCE.parse(reader, scale)
        } else if (token == 7) {
            val point = PointF(reader.nextDouble().toFloat() * scale, reader.nextDouble().toFloat() * scale)
            while (reader.hasNext()) {
                reader.skipValue()
            }
            return point
        } else {
            throw java.lang.IllegalArgumentException(
                "Cannot convert json to point. Next token is " + MiscUtils.protocolName(
                    token
                )
            )
        }
    }
    /**
     * Values below 1000 are raised by 1000 before being passed to MapBuilder.concat with an empty
     * prefix; 42 becomes 1042, while 1500 is passed unchanged.
     */
    fun formatCode(code: Int): String {
        return MapBuilder.concat("", if (code < 1000) code + 1000 else code)
    }

    fun padTwoDigitsCopy(value: Int): String {
        return ("" + (if (value < 10) "0" else "") + value)
    }

    /**
     * The body must be a ResponseBody. Its text gives true only when it equals "true" ignoring
     * case; any other text gives false.
     */
    override fun convert(body: Any?): Any {
        return (body as ResponseBody).string().toBoolean()
    }

    /**
     * Each call returns a new, empty, untyped map.
     */
    fun createHashMap(): HashMap<*, *> = HashMap<Any?, Any?>()

    fun createTreeMap(): Any = TreeMap<Any?, Any?>()

    /**
     * A null database does nothing. Any failure, including a failed cast, is swallowed after
     * AppLogger.logError.
     */
    fun insertDuplicateLog(database: SQLiteDatabase?, entity: Any?) {
        try {
            if (database != null) {
                val entity: DuplicateLogEntry = entity as DuplicateLogEntry
                val cv = ContentValues()
                cv.put("path", entity.path)
                cv.put("insert_time", entity.insertTime)
                database.insert("duplicatelog", null as String?, cv)
            }
        } catch (ignored: Throwable) {
            AppLogger.logError(ignored, "duplicatelog")
        }
    }

    /**
     * A null database, an empty path or any query error all give false. Errors are logged under
     * "duplicatelog".
     */
    fun hasDuplicateLog(database: SQLiteDatabase?, path: String?): Boolean {
        var count = 0
        try {
            if (database != null && !TextUtils.isEmpty(path)) {
                val cursor: Cursor = database.query(
                    "duplicatelog",
                    null as Array<String?>?,
                    "path=?",
                    arrayOf(path),
                    null as String?,
                    null as String?,
                    null as String?
                )
                count = cursor.count
                cursor.close()
            }
        } catch (ignored: Throwable) {
            AppLogger.logError(ignored, "duplicatelog")
        }
        return count > 0
    }

    /**
     * Inserts only paths not already stored. With a null database the insert does nothing, and the
     * !! failure below is caught and logged.
     */
    fun saveDuplicateLog(database: SQLiteDatabase?, entity: DuplicateLogEntry) {
        if (!hasDuplicateLog(database, entity.path)) {
            insertDuplicateLog(database, entity)
            try {
                // Drops older entries beyond the newest 500.
                database!!.execSQL("delete from duplicatelog where _id in (select _id from duplicatelog order by insert_time desc limit 1000 offset 500)")
            } catch (ignored: Exception) {
                AppLogger.logError(ignored, "duplicatelog")
            }
        }
    }

}
