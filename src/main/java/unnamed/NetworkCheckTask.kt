/*
 * A TimerTask that writes NetworkUtils.isConnected into the shared state on each run. Once
 * connected, it dismisses and clears the shared DialogHolder dialog, stops this task and the
 * activity's timer, and then posts DispatchRunnable(1, activity) after 500 ms.
 */
package unnamed

import com.jallenia.videoduoduo.ui.splash.SplashActivity
import com.didichuxing.doraemonkit.util.NetworkUtils
import java.util.TimerTask

class NetworkCheckTask(
    private val state: NetworkState,
    private val activity: SplashActivity
) : TimerTask() {
    override fun run() {
        state.connected = NetworkUtils.isConnected()
        if (state.connected) {
            // 网络已连接：关闭提示弹窗，停止轮询并延迟继续启动流程
            DialogHolder.dialog?.takeIf { it.isShowing }?.dismiss()
            DialogHolder.dialog = null
            cancel()
            // Cancelling both the task and the timer stops any further polling runs.
            activity.timer?.cancel()
            activity.uiHandler().postDelayed(
                DispatchRunnable(1, activity),
                500L
            )
        }
    }
    companion object {
        const val STATE_IDLE = 0
    }
}
