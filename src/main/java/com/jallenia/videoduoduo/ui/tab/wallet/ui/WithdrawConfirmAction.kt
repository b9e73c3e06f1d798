/*
 * Confirm callback for a withdraw dialog: closes the dialog, runs the caller's onConfirm, then
 * requests the double reward.
 */
package com.jallenia.videoduoduo.ui.tab.wallet.ui

import android.app.Dialog
import com.jallenia.videoduoduo.bean.ReceiveGoldData

class WithdrawConfirmAction(
    private val dialog: Dialog,
    private val onConfirm: () -> Unit,
    private val activity: WithdrawActivity,
    private val receiveData: ReceiveGoldData
) : () -> Unit {
    override fun invoke() {
        // The dialog closes before onConfirm and the request run.
        dialog.dismiss()
        onConfirm()
        // 用双倍领取凭证请求接口，结果交给 activity 处理
        activity.viewModel.receiveDoublePoint(receiveData.doublePointSecret, WithdrawReceiveGoldAction(activity))
    }
}
