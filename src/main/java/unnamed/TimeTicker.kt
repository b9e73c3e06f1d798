/*
 * Singleton that posts tick messages to TickCallback on its own HandlerThread named "time". start
 * acts only when no thread is alive: it records the given time, starts the thread, clears pending
 * ticks and sends the first tick after 1000 ms. initialize resumes from the stored value when that
 * value is above zero.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread

class TimeTicker {
  @JvmField
  var thread: HandlerThread? = null

  @JvmField
  var tickHandler: Handler? = null

  @JvmField
  var startTime: Long = 0

  fun start(time: Long) {
    if (thread == null || !thread!!.isAlive) {
      startTime = time
      thread = HandlerThread("time")
      thread!!.start()
      tickHandler = Handler(thread!!.looper, TickCallback(this))
      tickHandler!!.removeMessages(MSG_TICK)
      tickHandler?.sendEmptyMessageDelayed(MSG_TICK, 1000L)
    }
  }

  /** After the agreement: goes on with a withdraw-unlock countdown that an earlier run left unfinished. */
  fun initialize(app: android.app.Application) {
    val remaining = SpStore.get("TIME_WITHDRAW_KEY", 0L) as Long
    if (remaining > 0) start(remaining)
  }

  companion object {
    @JvmField
    val INSTANCE: Lazy<TimeTicker> = lazy { TimeTicker() }

    const val MSG_TICK: Int = 1

    fun getInstance(): TimeTicker {
      return INSTANCE.value
    }
  }
}
