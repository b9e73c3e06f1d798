package com.jallenia.videoduoduo.bean

/**
 * description 定时任务定时数据
 */
data class TimeEvent(var totalSeconds:Long)
