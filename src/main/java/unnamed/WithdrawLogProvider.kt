/*
 * Function object that returns, on every call, the WithdrawLogBean it was constructed with.
 */
package unnamed

import com.jallenia.videoduoduo.model.WithdrawLogBean

class WithdrawLogProvider(
    private val bean: WithdrawLogBean,
) : () -> WithdrawLogBean {
    override fun invoke(): WithdrawLogBean {
        return bean
    }
}
