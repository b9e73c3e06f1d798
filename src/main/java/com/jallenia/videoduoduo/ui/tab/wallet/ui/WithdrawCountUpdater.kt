/*
 * A function object that, when invoked, counts one more withdraw call for today. It increments
 * WITHDRAW_DAY_COUNT and stores today's local midnight as WITHDRAW_DAY. It then writes the count
 * into the given view's progress bar and "n/3" label, and asks the WithdrawActivity to show its
 * notice dialog.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import com.cszsvideo.everybody.R

import java.util.Calendar

import unnamed.AppLogger
import unnamed.SpStore

class WithdrawCountUpdater(
    private val view: View,
    private val activity: WithdrawActivity
) : () -> Unit {
    override fun invoke() {
        // Starting from the default 0, the first call stores 1 and shows "1/3". Nothing here
        // resets the count or caps it at 3.
        val count = (SpStore.get("WITHDRAW_DAY_COUNT", 0) as Int) + 1
        SpStore.put("WITHDRAW_DAY_COUNT", count)
        // 保存点击日期
        val calendar = Calendar.getInstance()
        val todayCalendar = Calendar.getInstance()
        // clear() zeroes every field, including milliseconds, before the date is copied in. The
        // stored value is therefore exactly local midnight of the current day.
        todayCalendar.clear()
        todayCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
        todayCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
        todayCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
        todayCalendar.set(Calendar.HOUR_OF_DAY, 0)
        todayCalendar.set(Calendar.MINUTE, 0)
        todayCalendar.set(Calendar.SECOND, 0)
        SpStore.put("WITHDRAW_DAY", todayCalendar.time.time)
        AppLogger.log("seeVideoRewardAD-----》调用一次 && $count")
        // The ?. calls skip the update when the view has no such id.
        view.findViewById<ProgressBar>(R.id.pb_withdraw)?.setProgress(count)
        view.findViewById<TextView>(R.id.tv_withdraw_count)?.setText(String.format("%s/3", count))
        activity.showWithdrawNoticeDialog()
    }
}
