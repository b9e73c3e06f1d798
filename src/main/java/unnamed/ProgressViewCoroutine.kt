/*
 * Animates the short-video reward ring for as long as the fragment's package request is pending.
 * Each full ring either records a finished circle in SpStore and requests points from the view
 * model, or, once the cycle is complete, swaps the ring for the open-package animation and
 * returns. The circle count lives in SpStore, so the shown index carries over between calls.
 */
package unnamed

import android.content.Context
import android.os.Vibrator
import android.view.View
import com.jallenia.videoduoduo.bean.LimitReceivePointBean
import com.jallenia.videoduoduo.ui.tab.homepage.ShortVideoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun progressViewCoroutine(fragment: ShortVideoFragment) {
    val binding = fragment.mDataBinding
    binding.llVideoPackage.visibility = View.VISIBLE
    binding.flProgress.visibility = View.VISIBLE
    binding.tvProgressNum.visibility = View.VISIBLE
    binding.tvProgressNum.text = "${fragment.cycleIndex}/${fragment.cycleSize}"
    // The cycle hint appears only while isFirstLoad is false; setting it true stops later calls
    // from repeating it.
    if (!fragment.isFirstLoad) {
        fragment.showProgressTip(4000, "${fragment.cycleSize}圈后，可领大额红包")
        fragment.isFirstLoad = true
    }
    binding.progressView.setAnimTime(300)

    var currentProgress = binding.progressView.value
    if (currentProgress >= 100f) {
        // reset the drawn value directly, without animating back to zero
        binding.progressView.currentValue = 0f
        binding.progressView.invalidate()
        currentProgress = 0f
    }
    // Each step adds 0.6, so an empty ring needs 167 steps, about 33 seconds at 200 ms per step;
    // clearing isPackageRequestPending ends the loop.
    while (fragment.isPackageRequestPending) {
        currentProgress += 0.6f
        binding.progressView.value = currentProgress
        if (currentProgress < 100f) {
            withContext(Dispatchers.Main) {
                delay(200L)
            }
            continue
        }
        binding.progressView.currentValue = 0f
        binding.progressView.invalidate()
        if (fragment.cycleIndex < fragment.cycleSize) {
            // one more finished circle is stored, the shown index wraps around the cycle size
            SpStore.put(AppHelper.getCircleCountKey(), (SpStore.get(AppHelper.getCircleCountKey(), 0) as Int) + 1)
            // For example, a stored count of 4 with cycleSize 5 gives 4 % 5 + 1 = 5, so the next
            // full ring takes the package branch below.
            fragment.cycleIndex = (SpStore.get(AppHelper.getCircleCountKey(), 0) as Int) % fragment.cycleSize + 1
            binding.tvProgressNum.text = "${fragment.cycleIndex}/${fragment.cycleSize}"
            // If nextReceive is true, the gain is shown for 2 seconds; otherwise, and in the error
            // callback, onReceiveFailed runs. Only the success callback refreshes the point info.
            fragment.mViewModel.receiveShortVideoPoint(1, { bean: LimitReceivePointBean ->
                if (bean.nextReceive) {
                    val receivePoint = bean.pointInfo.receivePoint
                    fragment.mDataBinding.tvProgressGold.text = "+$receivePoint"
                    fragment.mDataBinding.tvProgressGold.visibility = View.VISIBLE
                    fragment.mainHandler.postDelayed({ fragment.mDataBinding.tvProgressGold.visibility = View.GONE }, 2000L)
                } else {
                    fragment.onReceiveFailed()
                }
                fragment.refreshPointInfo()
            }, {
                fragment.onReceiveFailed()
            })
            // The ring restarts from 0 and the loop goes on to the next circle.
            currentProgress = 0f
            continue
        }
        // This branch is reached when a ring fills while cycleIndex is not below cycleSize.
        fragment.isTaskRunning = true
        binding.flProgress.visibility = View.GONE
        binding.tvProgressNum.visibility = View.INVISIBLE
        binding.lavOpenPackage.visibility = View.VISIBLE
        fragment.showProgressTip(3000, "点击领红包")
        val showCircleReward =
            SpStore.get(AppHelper.getAutoShowCircleRewardKey(), 0) as Int
        // Vibration and the auto-open happen only while the auto-show flag is still 0. It is set
        // to 1 below, so later completions skip them.
        if (showCircleReward == 0) {
            val pattern = longArrayOf(100, 300, 100, 300)
            // The vibrator is fetched once and cached in AppHelper.
            if (AppHelper.vibrator == null) {
                AppHelper.vibrator = AppContextHolder.context
                    .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            val vibrator: Vibrator? = AppHelper.vibrator
            // The pattern waits 100 ms, vibrates 300, pauses 100 and vibrates 300; -1 means it
            // does not repeat.
            vibrator?.vibrate(pattern, -1)
            // The package is clicked open automatically only the first time, before hasShowPackage
            // is stored as "1".
            if (AppContextHolder.context.getSharedPreferences("hasShowPackage", Context.MODE_PRIVATE).getString(
                    "hasShowPackage",
                    ""
                ) != "1"
            ) {
                AppContextHolder.context.getSharedPreferences("hasShowPackage", Context.MODE_PRIVATE).edit()
                    .apply {
                        putString("hasShowPackage", "1")
                        apply()
                    }
                binding.lavOpenPackage.callOnClick()
            }
        }
        SpStore.put(AppHelper.getAutoShowCircleRewardKey(), 1)
        // Returning here ends the loop even if the request is still pending.
        return
    }
}
