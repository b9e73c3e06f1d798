/*
 * Runs a queue of ad tasks one at a time, always acting on the head without removing it. For
 * interstitial types, startTask shows the ad through adBridge when AppPrefs.isAscribing is true
 * and advances when the ad closes; otherwise it advances at once. Any other type is handed to
 * taskListener, which must later call proceedToNext with that same type. proceedToNext removes the
 * head only when it matches, then calls startTask again. An empty queue reports onFinished on the
 * main dispatcher.
 */
package unnamed

import androidx.fragment.app.FragmentActivity
import com.jallenia.ad.SQAdBridge
import com.jallenia.startover_lib.taskchain.TaskType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * 广告任务队列管理器
 *
 * 功能特性：
 * 1. 按队列顺序依次执行任务
 * 2. 提供任务状态回调
 * 3. 自动管理插屏广告展示逻辑
 *
 * 使用方法：
 * 1. 通过 adBridge 设置广告桥接实现
 * 2. 通过 taskListener 设置任务状态监听
 * 3. 调用 startTask 启动任务链
 */
object TaskChain {

    /** 任务队列，使用并发安全的队列确保任务执行顺序 */
    val taskQueue = ConcurrentLinkedQueue<TaskType>()

    /** 任务链全部完成时用于回调的协程作用域 */
    private val taskScope by lazy { CoroutineScope(Dispatchers.Main + SupervisorJob()) }

    /** 广告桥接接口，用于连接主模块的广告功能 */
    var adBridge: SQAdBridge? = null
    /** 任务状态监听器，用于接收任务执行回调 */
    var taskListener: TaskCallback? = null

    /**
     * 启动任务链
     * 从任务队列中的首个任务开始执行
     */
    fun startTask(activity: FragmentActivity) {
        // peek leaves the task in the queue; only proceedToNext removes it.
        val firstTask = taskQueue.peek()
        val tasks = StringBuffer()
        taskQueue.forEachIndexed { _, task ->
            tasks.append("${task.name} ")
        }
        if (firstTask != null) {
            AppLogger.log("TaskChain",firstTask.name.toString())
            // The three interstitial types are handled here; any other type waits for an external
            // proceedToNext call.
            when (firstTask) {
                TaskType.INTERSTITIAL_1 -> showInterstitialThenNext(activity, firstTask)
                TaskType.INTERSTITIAL_2 -> showInterstitialThenNext(activity, firstTask)
                TaskType.INTERSTITIAL_3 -> showInterstitialThenNext(activity, firstTask)
                else -> taskListener?.onTaskChanged(firstTask)
            }
        } else {
            AppLogger.log("TaskChain","任务执行完成")
            // SupervisorJob keeps a failure in one onFinished launch from cancelling the shared
            // scope.
            taskScope.launch {
                taskListener?.onFinished()
            }
        }
    }

    /**
     * 外部调用当前任务执行完成
     * @param taskType 需要手动触发下一个任务的任务类型
     */
    fun proceedToNext(activity: FragmentActivity,taskType: TaskType) {
        val firstTask = taskQueue.peek()
        // 当外部调用执行下个任务时，若与队列首个任务一致则将其移除并继续执行
        if (firstTask != null) {
            AppLogger.log("TaskChain","当前任务类型：${taskType.name},准备执行下一个任务")
            AppLogger.log("TaskChain","任务池中首个任务：${firstTask.name}")
            // A type that does not match the head is ignored, so a stale or repeated call cannot
            // skip a task.
            if (firstTask == taskType) {
                taskQueue.poll()
                // Advancing is re-entrant. For a queue of INTERSTITIAL_1 then INTERSTITIAL_2 with
                // isAscribing false, both are polled inside nested calls on the same stack.
                startTask(activity)
            }
        }
    }

    /**
     * 显示插屏广告并执行下一个任务
     * 根据广告配置决定是否展示插屏广告
     */
    private fun showInterstitialThenNext(activity: FragmentActivity, taskType: TaskType) {
        if (AppPrefs.isAscribing) {
            // The chain advances only from this close callback.
            adBridge?.startInterstitial(activity = activity, callback = {
                AppLogger.log("TaskChain","插屏关闭：nextTask")
                proceedToNext(activity,taskType)
            })
        } else {
            AppLogger.log("TaskChain","插屏关闭：nextTask")
            proceedToNext(activity,taskType)
        }

    }

}
