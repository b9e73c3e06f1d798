/*
 * Passes app-wide foreground and background changes to one optional listener: start and stop
 * events call it, while resume and pause are only logged.
 */
package com.jallenia.videoduoduo.config

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import unnamed.AppLogger

/**
 *  监听应用前后台切换(应用进程)，注意:不适用于Activity维度。
 */
class ProcessLifecycleObserver : LifecycleObserver {

    private var foregroundListener: ForegroundListener? = null

    /**
     * Only one listener is held, so a later call replaces the earlier one. Transitions that happen
     * before the first call reach no listener.
     */
    fun setForegroundListener(foregroundListener:ForegroundListener) {
        this.foregroundListener = foregroundListener
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(owner: LifecycleOwner) {
        unnamed.AppLogger.log("onResume")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause(owner: LifecycleOwner) {
        unnamed.AppLogger.log("onPause")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart(owner: LifecycleOwner) {
        unnamed.AppLogger.log("onStart")
        foregroundListener?.onForeground()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop(owner: LifecycleOwner) {
        unnamed.AppLogger.log("onStop")
        foregroundListener?.onBackground()
    }

    interface ForegroundListener {
        /**
         * 前台
         */
        fun onForeground()

        /**
         * 后台
         */
        fun onBackground()
    }
}
