/*
 * Interprets the latest withdrawal record and decides what feedback to show. A failed query or
 * missing record calls onCancel. Otherwise the record's status fields select one of three
 * outcomes: a one-time success toast, a certification dialog, or an in-progress toast. The success
 * toast relies on a stored last-reported id, so each successful withdrawal is announced only once.
 * For the dialog, the activity and record supply the amount, ratio, record and mode providers, and
 * a successful certification starts a new withdrawal through the activity's view model.
 */
package unnamed

import com.jallenia.videoduoduo.dialog.CertificationDialog
import com.jallenia.videoduoduo.model.WithdrawLogBean
import com.jallenia.videoduoduo.ui.tab.wallet.ui.WithdrawActivity
import com.cszsvideo.everybody.R
import kotlin.jvm.internal.Lambda

/**
 * 查询提现结果的回调
 * 功能：处理提现查询结果，显示成功提示或弹出认证弹窗
 */
class WithdrawResultHandler(
    private val activity: WithdrawActivity,
    private val onCancel: Function0<Unit>?
) : Lambda<Unit>(3), TriFunction<Boolean, String, WithdrawLogBean?, Unit> {
    override fun invoke(success: Boolean, error: String, withdrawLog: WithdrawLogBean?) {
        AppLogger.log("查询提现-》$withdrawLog")
        // The error string is never read; failure and a null record are handled the same way.
        if (!success || withdrawLog == null) {
            onCancel?.invoke()
            return
        }
        val lastWithdrawId = withdrawLog.id
        // Returns -1L when no id has been saved yet. The cast throws if the stored value is not a
        // Long.
        val savedWithdrawId = SpStore.get("WITHDRAW_LAST_ID", -1L) as Long
        // Example: saved id 7 with a record of id 8 and status 1 saves 8 and shows the toast. A
        // later query returning id 8 skips this branch.
        if (lastWithdrawId != savedWithdrawId && withdrawLog.withdrawStatus == 1) {
            SpStore.put("WITHDRAW_LAST_ID", withdrawLog.id)
            ToastHelper.show("提现成功，已打款至微信账户")
            return
        }
        // Only this status pair opens certification; the dialog is shown through the activity's
        // fragment manager.
        if (withdrawLog.withdrawStatus == 2 && withdrawLog.retryStatus == 2) {
            val certificationDialog = CertificationDialog(activity, R.layout.dialog_certification_layout)
            certificationDialog.amountProvider = WithdrawUniqueCodeSupplier(activity)
            certificationDialog.ratioProvider = WithdrawMoneyProvider(withdrawLog)
            certificationDialog.withdrawLogProvider = WithdrawLogProvider(withdrawLog)
            certificationDialog.modeProvider = SelectedCoinProvider(activity)
            // On success, a new withdrawal request is sent, with its own toast on completion.
            certificationDialog.successCallback = { activity.viewModel.withdraw { ToastHelper.show("提现成功") } }
            certificationDialog.show(activity.supportFragmentManager, "certification")
            return
        }
        // Status 0, or status 2 with retry 3, shows a "being processed" toast with the amount.
        // Other combinations, including an already reported status 1, show nothing.
        if ((withdrawLog.withdrawStatus == 2 && withdrawLog.retryStatus == 3) || withdrawLog.withdrawStatus == 0) {
            ToastHelper.show("你的提现${withdrawLog.withdrawMoney}元正在受理中...")
        }
    }
}
