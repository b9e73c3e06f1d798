/*
 * Date helpers on the device's default calendar: today's date as yyyy-MM-dd, a check whether a
 * millisecond timestamp falls on today, and a minutes-and-seconds duration string.
 */
package unnamed

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar

object TimeUtils {
    const val DEFAULT_VALUE = 0

    private val mPrepareTime = ThreadLocal<Long>()

        @SuppressLint("SimpleDateFormat")
        fun getTodayDate(): String {
            // A new SimpleDateFormat is made on each call, so no formatter instance is shared
            // between threads.
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            return sdf.format(Calendar.getInstance().time)
        }

        /**
         * 判断是否是今天
         * @param day 毫秒时间戳
         * @return true今天 false不是
         */
        fun isToday(day:Long):Boolean {
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            // The range is half-open from today's local midnight to 86,400,000 ms later; for
            // example, midnight itself counts, but the next midnight does not.
            return day < calendar.timeInMillis + 24 * 60 * 60 *1000 && day >= calendar.timeInMillis
        }

        fun formatDuration(seconds: Long): String {
            val hours = seconds / 3600
            val minutes = seconds / 60 - hours*60
            // Traced with 125 seconds: hours 0, minutes 2, remaining seconds 5, giving "02:05".
            val remainingSeconds = seconds - minutes*60 - hours*3600
            return java.lang.String.format("%1$,02d:%2$,02d", minutes, remainingSeconds)
        }
    
}
