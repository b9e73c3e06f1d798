package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Counts the float packets' cool-downs (float_package_cool_down_time_a|b|c, seconds) down once a second
 * while a screen that shows them is started, and lets it redraw its labels after each second.
 */
object FloatCooldownTicker {
    private val handler = Handler(Looper.getMainLooper())

    fun start(owner: LifecycleOwner, onTick: () -> Unit) {
        val tick = object : Runnable {
            override fun run() {
                countDown("float_package_cool_down_time_a", AppUtil.floatCooldownA)
                countDown("float_package_cool_down_time_b", AppUtil.floatCooldownB)
                countDown("float_package_cool_down_time_c", 600L)
                onTick()
                handler.postDelayed(this, 1000L)
            }
        }
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                handler.postDelayed(tick, 1000L)
            }

            override fun onStop(owner: LifecycleOwner) {
                handler.removeCallbacks(tick)
            }
        })
    }

    private fun countDown(key: String, default: Long) {
        val left = SpStore.get(key, default) as Long
        if (left > 0) SpStore.put(key, left - 1)
    }
}
