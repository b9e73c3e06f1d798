package com.jallenia.videoduoduo.bean

/** The lucky wheel after a reward video granted one more spin: spins ready now and spins left today. */
class GetVideoBean {
    var remainNumber: Int = 0
    var todayLeftNumber: Int = 0
}
