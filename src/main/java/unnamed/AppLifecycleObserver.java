/*
 * Tracks when the process moves to the foreground or background. Each switch posts an
 * AppStatusChangedEvent on the default EventBus. Entering the foreground records a start time in
 * NetworkUtils2.lastElapsed, and entering the background adds the elapsed time to the stored
 * total_use_time. Each switch also stops, or in the foreground restarts, message 1 on the shared
 * TimeTicker's handler.
 */
package unnamed;

import android.os.Handler;

import org.greenrobot.eventbus.EventBus;

import com.jallenia.videoduoduo.config.ProcessLifecycleObserver;
import com.jallenia.videoduoduo.event.AppStatusChangedEvent;

public final class AppLifecycleObserver implements ProcessLifecycleObserver.ForegroundListener {
    public final TimeTicker timer;

    public AppLifecycleObserver(TimeTicker timer) {
        this.timer = timer;
    }

    @Override
    public final void onForeground() {
        EventBus.getDefault().post(new AppStatusChangedEvent(false));
        // A start time is set only when one was already recorded or a positive total exists, so
        // when both are 0 no session is timed.
        if (NetworkUtils2.lastElapsed != 0L) {
            NetworkUtils2.lastElapsed = System.currentTimeMillis();
        } else if (((Long) SpStore.get("total_use_time", 0L)).longValue() > 0L) {
            NetworkUtils2.lastElapsed = System.currentTimeMillis();
        }
        TimeTicker ticker = this.timer;
        if (ticker.startTime > 0L) {
            // Clearing any pending message 1 before queueing a new one keeps just one tick
            // scheduled.
            Handler handler = ticker.tickHandler;
            if (handler != null) {
                handler.removeMessages(1);
            }
            Handler handler1 = this.timer.tickHandler;
            if (handler1 != null) {
                handler1.sendEmptyMessageDelayed(1, 1000L);
            }
        }
    }

    @Override
    public final void onBackground() {
        EventBus.getDefault().post(new AppStatusChangedEvent(true));
        // Add the time spent in the foreground to the stored total
        if (NetworkUtils2.lastElapsed != 0L) {
            // Example: a start of 10000 and a current time of 70000 add 60000 ms to the total.
            // This method leaves lastElapsed as it is.
            long sessionMillis = System.currentTimeMillis() - NetworkUtils2.lastElapsed;
            SpStore.put("total_use_time", ((Long) SpStore.get("total_use_time", 0L)).longValue() + sessionMillis);
        }
        Handler handler = this.timer.tickHandler;
        if (handler != null) {
            handler.removeMessages(1);
        }
    }
}
