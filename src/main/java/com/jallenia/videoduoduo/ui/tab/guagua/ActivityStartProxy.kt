package com.jallenia.videoduoduo.ui.tab.guagua

import android.content.Intent
import com.jallenia.videoduoduo.bean.ScratchCardParamBean
import unnamed.AppContextHolder

/**
 * Opens a scratch card's detail screen by its code, with the card as last loaded: its reward, its extra-reward range,
 * auto mode for a stepped auto card (sceneType 1), and the big prize of a stepped high-reward card.
 */
object ActivityStartProxy {
    val cards = HashMap<String, ScratchCardParamBean>()

    fun startScratchCardActivityForNormal(code: String) = start(code, 0, false)

    fun startScratchCardActivityForAd(code: String) = start(code, 0, false)

    fun startScratchCardActivityForSteppedAuto(code: String) = start(code, 1, false)

    fun startScratchCardActivityForSteppedOpen(code: String) = start(code, 0, true)

    private fun start(code: String, sceneType: Int, bigPrize: Boolean) {
        val card = cards[code] ?: return
        val context = AppContextHolder.context
        context.startActivity(Intent(context, GuaGuaDetailActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("id", code)
            putExtra("sceneType", sceneType)
            putExtra("prize", "${card.rewardPoint}金币")
            putExtra("bigPrizeGoldNum", if (bigPrize) card.rewardPoint * 10 else 0)
            putIntegerArrayListExtra("extraRewardInterval", card.extraRewardRandomInterval)
        })
    }
}
