package unnamed;

import android.os.Handler;

import com.jallenia.videoduoduo.config.ProcessLifecycleObserver;
import com.jallenia.videoduoduo.event.AppStatusChangedEvent;

public final class AppLifecycleObserver implements ProcessLifecycleObserver.StateListener {
    public final TimeTicker timer;

    public AppLifecycleObserver(TimeTicker timer) {
        this.timer = timer;
    }

    @Override
    public final void onForeground() {
        EventBus.getDefault().post(new AppStatusChangedEvent(false));
        // Timing restarts only if it ran before or a stored total above 0 exists; with both at 0
        // no start time is set.
        if (AppRuntime.lastElapsed != 0L) {
            AppRuntime.lastElapsed = System.currentTimeMillis();
        } else if (((Long) PrefsHelper.getNonNull(0L, "total_use_time", "null cannot be cast to non-null type kotlin.Long")).longValue() > 0L) {
            AppRuntime.lastElapsed = System.currentTimeMillis();
        }
        TimeTicker ticker = this.timer;
        if (ticker.startTime > 0L) {
            Handler handler = ticker.thread;
            if (handler != null) {
                // All pending tick messages are removed before posting one, so repeated foreground
                // events keep a single tick 1000 ms ahead.
                handler.removeMessages(1);
            }
            Handler handler1 = this.timer.thread;
            if (handler1 != null) {
                handler1.sendEmptyMessageDelayed(1, 1000L);
            }
        }
    }

    @Override
    public final void onBackground() {
        EventBus.getDefault().post(new AppStatusChangedEvent(true));
        // Add the time spent in the foreground to the stored total
        if (AppRuntime.lastElapsed != 0L) {
            long currentTimeMillis = System.currentTimeMillis() - AppRuntime.lastElapsed;
            SpStore.put("total_use_time", ((Long) PrefsHelper.getNonNull(0L, "total_use_time", "null cannot be cast to non-null type kotlin.Long")).longValue() + currentTimeMillis);
        }
        // Pending ticks are removed while the app is in the background.
        Handler handler = this.timer.thread;
        if (handler != null) {
            handler.removeMessages(1);
        }
    }
}
