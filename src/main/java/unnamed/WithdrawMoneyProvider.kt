/*
 * Supplies the withdraw amount string from the log bean, possibly null.
 */
package unnamed

import com.jallenia.videoduoduo.model.WithdrawLogBean

class WithdrawMoneyProvider(
    private val bean: WithdrawLogBean,
) : () -> String? {
    override fun invoke(): String? = bean.withdrawMoney
}
