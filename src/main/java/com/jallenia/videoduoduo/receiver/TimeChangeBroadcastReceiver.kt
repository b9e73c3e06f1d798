package com.jallenia.videoduoduo.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import unnamed.TimeChangeHub

/**
 * Passes the system's time broadcasts to TimeChangeHub's listeners: TIME_SET as onTimeSet,
 * TIME_TICK and DATE_CHANGED as onTimeChanged.
 */
class TimeChangeBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        for (listener in TimeChangeHub.listeners.toList()) {
            if (intent.action == Intent.ACTION_TIME_CHANGED) listener.onTimeSet() else listener.onTimeChanged()
        }
    }
}
