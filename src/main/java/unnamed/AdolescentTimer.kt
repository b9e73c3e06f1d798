/*
 * Counts app usage seconds on the main looper. start() stamps the clock and schedules a what=2
 * message; each tick advances the clock one second, bumps today's and the all-time counters in
 * SpStore, and schedules the next tick. When the "switchAdolescentMode" flag is on and today's
 * count reaches 40 minutes or the time falls in the night window, it posts one
 * AdolescentModeExpireEvent; expireNotified blocks further posts until something clears it.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Message
import com.jallenia.videoduoduo.event.AdolescentModeExpireEvent
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.joda.time.DateTime as Timezone2

object AdolescentTimer {
    var clockMillis = 0L
    var expireNotified = false

    val handler = TimerHandler(Looper.getMainLooper())

    class TimerHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {}
                2 -> tick()
            }
        }
    }

    /** Counts from now: the first tick comes one second later. */
    fun start() {
        clockMillis = System.currentTimeMillis()
        handler.removeMessages(2)
        handler.sendEmptyMessageDelayed(2, 1000)
    }

    fun tick() {
        // The clock moves by a fixed second instead of being re-read, so late ticks make it count
        // ticks rather than elapsed wall time.
        clockMillis += 1000
        val todayDate = DateFormatter.format(Date(clockMillis))
        // todaySec is the count before this tick; the 40-minute check below compares this value,
        // not the incremented one.
        val todaySec = SpStore.get(todayDate, 0) as Int
        SpStore.put(DateFormatter.format(Date(clockMillis)), todaySec + 1)

        val now = Timezone2(clockMillis)
        val lateNight = Timezone2(
            now.chronology.year().get(now.millis),
            now.chronology.monthOfYear().get(now.millis),
            now.chronology.dayOfMonth().get(now.millis),
            22, 0
        )
        var earlyMorning = Timezone2(
            now.chronology.year().get(now.millis),
            now.chronology.monthOfYear().get(now.millis),
            now.chronology.dayOfMonth().get(now.millis),
            6, 0
        )
        // Move the morning boundary to the following day
        val nextDayMillis = earlyMorning.chronology.days().add(earlyMorning.millis, 1)
        if (nextDayMillis != earlyMorning.millis) {
            earlyMorning = Timezone2(nextDayMillis, earlyMorning.chronology)
        }
        // True only strictly after 22:00 on now's calendar day and before 06:00 on the next day;
        // for example, 23:15 counts, but exactly 22:00 does not.
        val inPeriod = now.millis > lateNight.millis && now.millis < earlyMorning.millis

        val switchOn = SpStore.get("switchAdolescentMode", false) as Boolean
        // 40 * 60 = 2400, so the limit triggers on the tick where 2400 seconds were already stored
        // for today.
        if ((todaySec >= 40 * 60 || inPeriod) && !expireNotified && switchOn) {
            expireNotified = true
            EventBus.getDefault().post(AdolescentModeExpireEvent(inPeriod))
        }

        val totalSeconds = SpStore.get("all_user_time", 0) as Int
        AppLogger.log("zfj", "累计时间：$totalSeconds")
        SpStore.put("all_user_time", totalSeconds + 1)

        // Clearing pending what=2 messages keeps a single tick chain, even if start() has run
        // again.
        handler.removeMessages(2)
        handler.sendMessageDelayed(handler.obtainMessage().apply { what = 2 }, 1000)
    }
}
