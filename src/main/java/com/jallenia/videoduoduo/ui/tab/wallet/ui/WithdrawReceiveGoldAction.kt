/*
 * Adapts a WithdrawActivity into a ReceiveGoldData callback that opens its receive-gold dialog,
 * passing EmptyAction3 as the second argument.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import com.jallenia.videoduoduo.bean.ReceiveGoldData
import unnamed.EmptyAction3

/** 将 ReceiveGoldData 转发至 showReceiveGoldDialog。 */
internal class WithdrawReceiveGoldAction(private val activity: WithdrawActivity) : (ReceiveGoldData) -> Unit {
    override fun invoke(p1: ReceiveGoldData) {
        activity.showReceiveGoldDialog(p1, EmptyAction3)
    }
}
