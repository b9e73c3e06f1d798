package com.jallenia.videoduoduo.bean

/** The lucky wheel's configured slots. */
class AppConfigLuckBean {
    var turntableDrawParams: List<TurntableDrawParams> = listOf()

    /** One slot: type 1 gold, 2 phone fragments; number is the amount; the weights are the draw odds. */
    class TurntableDrawParams {
        var type: Int = 0
        var number: Long = 0
        var weight: Double = 0.0
        var twoWeight: Double = 0.0
    }
}
