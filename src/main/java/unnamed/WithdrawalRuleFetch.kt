package unnamed

import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute

// Request block of WithdrawalRuleViewModel.getData: loads the withdrawal rules.
fun WithdrawalRuleFetch(): suspend () -> Any? = {
    val map = HashMap<String, Any>()
    execute { api.withdrawRegulation(map) }
}
