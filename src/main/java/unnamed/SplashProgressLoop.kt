/*
 * Advances the splash progress bar by one every 100 ms until the coroutine is cancelled.
 */
package unnamed

import com.jallenia.videoduoduo.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SplashActivity.showProgressLoop() {
    // 开启进度加载 动画
    while (true) {
        var temp = mDataBinding.progressBar.progress
        // A value of 100 wraps to 0 and is then written as 1, so the progress cycles from 1 to
        // 100.
        if (temp >= 100) {
            temp = 0
        }
        mDataBinding.progressBar.progress = temp + 1
        withContext(Dispatchers.Main) {
            delay(100)
        }
    }
}
