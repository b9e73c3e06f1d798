/*
 * Backs the wallet tab by loading point balances, the task centre and new-user welfare, and by
 * claiming float packets, doubled points, daily tasks and invite-code binding. Each call runs
 * through the base class's launch, which takes a work block and a result block, and sometimes an
 * error block. Successful results update the shared PointInfoCache and TaskCenterCache singletons
 * and the LiveData fields that observers watch. Claims often start a reload afterwards:
 * completeDayTask calls getPointInfo, and receiveDailyTask calls getEarnPointInfo.
 * receiveFloatReward wraps receiveFloatPackagePoint and records the packet's timing in SpStore.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jallenia.videoduoduo.bean.LimitReceivePointBean
import com.jallenia.videoduoduo.bean.NewUserWelfareBean
import com.jallenia.videoduoduo.bean.PointInfoBean
import com.jallenia.videoduoduo.bean.ReceiveGoldData
import com.jallenia.videoduoduo.bean.TaskCenterData
import com.jallenia.videoduoduo.model.EnumPosition
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.ui.base.BaseViewModel
import unnamed.AppHelper
import unnamed.AppLogger
import unnamed.AppUtils
import unnamed.BaseRepository
import unnamed.LoginStore
import unnamed.MedalDoublePointReceiver
import unnamed.PointInfoCache
import unnamed.SpStore
import unnamed.TaskCenterCache
import unnamed.ToastHelper
import unnamed.completeDayTaskSuspend
import unnamed.newUserWelfareResultHandler
import unnamed.receiveBindParentPointHandler

class WalletViewModel: BaseViewModel<BaseRepository<*>>() {
    /**
     * Set only by getPointInfo, to the same object it stores in PointInfoCache.pointInfo.
     */
    var pointInfoLiveData = MutableLiveData<PointInfoBean>()

    var newUserWelfareLiveData = MutableLiveData<List<NewUserWelfareBean>>()

    /**
     * True when the last task-centre load reported doubleSigned as 0.
     */
    val canDoubleSign = MutableLiveData<Boolean>()

    /**
     * getEarnPointInfo replaces this value, while doublePoint edits the current object in place.
     */
    var taskCenterLiveData = MutableLiveData<TaskCenterData>()

    companion object{
        fun isNewUserWelfareReceived(): Boolean {
            // The key includes the logged-in user id, so each account keeps its own flag, and a
            // missing entry reads as false.
            return SpStore.get("newUserWelfareReceived:${LoginStore.userId}", false) as Boolean
        }

        // Completes a daily task; errors go to a handler that does nothing
        fun completeDayTask(model: WalletViewModel, dayTask: TaskCenterData.PointDailyTask, onSuccess: (TaskCenterData.PointDailyTask) -> Unit) {
            val onError: () -> Unit = {}
            // This launch takes a third block, which receives errors and calls the empty onError.
            model.launch({
                execute {
                    api.completeTask(dayTask.taskKey)
                }
            }, {
                if (it is Result.Success) {
                    // The point-info reload is started before onSuccess is called.
                    model.getPointInfo()
                    onSuccess(dayTask)
                }
            }, {
                onError()
            })
        }

        /** Claims a daily task's points; the task grid reloads with the new count. */
        fun receiveDailyTask(model: WalletViewModel, task: TaskCenterData.PointDailyTask, onSuccess: (ReceiveGoldData) -> Unit) {
            model.launch({
                // completeDayTaskSuspend's result is cast without a check, so a different payload
                // type fails only when data is read.
                @Suppress("UNCHECKED_CAST")
                completeDayTaskSuspend(task) as Result<ReceiveGoldData>
            }) {
                if (it is Result.Success) {
                    // Balances are written into the cached object directly instead of reloading
                    // point info.
                    PointInfoCache.pointInfo.point = it.data.point
                    PointInfoCache.pointInfo.money = it.data.money
                    model.getEarnPointInfo()
                    onSuccess(it.data)
                } else if (it is Result.Failure) {
                    ToastHelper.show(it.errorMsg)
                }
            }
        }
    }

    fun getEarnPointInfo() {
        launch({
            execute {
                api.getEarnPointInfo(hashMapOf<String, String>())
            }
        }){
            if (it is Result.Success) {
                TaskCenterCache.taskCenter = it.data
                taskCenterLiveData.value = it.data
                // A doubleSigned value of 0 gives true, and any other value, such as 1, gives
                // false.
                canDoubleSign.value = it.data.doubleSigned == 0
                AppLogger.log("是否签到2${it.data.doubleSigned == 0}")
            }
        }
    }



    fun receiveFloatPackagePoint(point: Int, position: EnumPosition, onSuccess: (bean: LimitReceivePointBean) -> Unit, onFailure: () -> Unit) {
        launch({
            execute {
                api.receiveFloatPackagePoint(hashMapOf<String, String>().apply {
                    put("point", point.toString())
                    put("receivePosition", position.key)
                    AppLogger.log("receivePositionreceivePositionreceivePosition" + position.key)

                })
            }
        }){
            if (it is Result.Success) {
                // 点券刷新
                PointInfoCache.pointInfo.also { pointInfoBean ->
                    pointInfoBean.money = it.data.pointInfo.money
                    pointInfoBean.point = it.data.pointInfo.point
                }
                onSuccess(it.data)
            } else if (it is Result.Failure) {
                ToastHelper.show(it.errorMsg)
                // onFailure runs after the error toast has been shown.
                onFailure.invoke()
            }
        }
    }


    fun doublePoint(doublePointSecret: String,onSuccess: (receiveGoldData: ReceiveGoldData) -> Unit){
        launch({
            MedalDoublePointReceiver(doublePointSecret).receiveDoublePoint()
        }){
            if (it is Result.Success) {
                // If no task-centre data has loaded yet, this whole block is skipped, including
                // the PointInfoCache update, and only onSuccess runs.
                taskCenterLiveData.value?.apply {
                    point = it.data.point
                    money = it.data.money
                    PointInfoCache.pointInfo.also { pointInfoBean ->
                        pointInfoBean.money = it.data.money
                        pointInfoBean.point = it.data.point
                    }
                    // The same, now edited object is set again so that observers are notified.
                    taskCenterLiveData.value = this
                }
                onSuccess(it.data)
            }
        }
    }


    fun getPointInfo() {
        launch({
            execute {
                api.pointInfo(hashMapOf<String, String>())
            }
        }){
            if (it is Result.Success) {
                PointInfoCache.pointInfo = it.data
                pointInfoLiveData.value = it.data
                // Copies the daily withdraw limit into the global AppUtils.counter.
                AppUtils.counter = it.data.dailyWithdrawCpmLimit
            }
        }
    }

    fun getNewUserWelfareInfo() {
        launch({
            execute {
                api.getNewUserWelfareInfo(hashMapOf<String, String>())
            }
        }) {
            // The handler receives this view model along with the result.
            newUserWelfareResultHandler(it, this)
        }
    }

    /**
     * A float packet at [position], 1500 to 1999 points as in the reward centre; its 10-minute cool-down starts (the
     * wallet's labels count it down), the day's last one hides the floats for the day, the gold dialog shows the payment.
     */
    fun receiveFloatReward(position: EnumPosition, onSuccess: (ReceiveGoldData) -> Unit) {
        // Math.random() is in [0, 1), so the raw value is 1500 to 1999; for example, 0.25 gives
        // 1625 before scaleByPoints is applied.
        val point = AppHelper.scaleByPoints((1500 + Math.random() * 500).toInt(), 6)
        receiveFloatPackagePoint(point, position, { bean ->
            val slot = position.key.lowercase()
            // Slot "c" uses an upper-case key name, and every other slot uses the lower-case
            // pattern.
            SpStore.put(if (slot == "c") "FLOAT_PACKAGE_LAST_RECEIVE_TIME_c" else "float_package_last_receive_time_$slot", System.currentTimeMillis())
            SpStore.put("float_package_cool_down_time_$slot", 600L)
            // When nextReceive is false, the current time is stored as the moment the day's limit
            // was reached.
            if (!bean.nextReceive) SpStore.put("float_package_reached_max_time", System.currentTimeMillis())
            // The failure callback is empty because receiveFloatPackagePoint already shows the
            // error toast.
            onSuccess(bean.pointInfo)
        }, {})
    }

    /** Checks the invite code; the bind-parent points then update the task centre and the cache. */
    fun uploadCheckAccount(code: String, onSuccess: (ReceiveGoldData) -> Unit, onFailure: (String) -> Unit) {
        launch({
            execute {
                api.uploadCheckAccount(hashMapOf<String, String>("inviteCode" to code))
            }
        }) {
            // Both the success and the failure path are decided by the shared bind-parent handler.
            receiveBindParentPointHandler(it, onSuccess, onFailure)
        }
    }
}
