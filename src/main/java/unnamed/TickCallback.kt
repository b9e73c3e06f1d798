package unnamed

import android.os.Handler
import android.os.Message
import com.jallenia.videoduoduo.bean.TimeEvent
import org.greenrobot.eventbus.EventBus

/**
 * TimeTicker's one-second tick: counts startTime down, keeps the remaining seconds in TIME_WITHDRAW_KEY
 * and posts them as a TimeEvent, until zero.
 */
class TickCallback(private val ticker: TimeTicker) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what != TimeTicker.MSG_TICK) return false
        ticker.startTime = maxOf(0L, ticker.startTime - 1)
        SpStore.put("TIME_WITHDRAW_KEY", ticker.startTime)
        EventBus.getDefault().post(TimeEvent(ticker.startTime))
        if (ticker.startTime > 0) ticker.tickHandler?.sendEmptyMessageDelayed(TimeTicker.MSG_TICK, 1000L) else ticker.thread?.quitSafely()
        return true
    }
}
