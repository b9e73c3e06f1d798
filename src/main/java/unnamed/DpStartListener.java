/*
 * Records whether DPSdk.start succeeded in AppLaunchCounter and posts a StartSuccessEvent on
 * success. On failure it starts the SDK again with a fresh listener while the shared failure count
 * stays below 3.
 */
package unnamed;

import com.bytedance.sdk.dp.DPSdk;
import com.jallenia.videoduoduo.event.StartSuccessEvent;
import org.greenrobot.eventbus.EventBus;

public final class DpStartListener implements DPSdk.StartListener {
    @Override // com.bytedance.sdk.dp.DPSdk.StartListener
    public final void onStartComplete(boolean success, String message) {
        AppLaunchCounter.started = success;
        AppLogger.INSTANCE.log("DPSdk.start:" + success);
        if (AppLaunchCounter.started) {
            EventBus.getDefault().post(new StartSuccessEvent(true));
            return;
        }
        int retryCount = AppLaunchCounter.retryCount + 1;
        AppLaunchCounter.retryCount = retryCount;
        // For example, the failure that raises the count to 3 makes no further start call.
        if (retryCount < 3) {
            DPSdk.start(new DpStartListener());
        }
    }
}
