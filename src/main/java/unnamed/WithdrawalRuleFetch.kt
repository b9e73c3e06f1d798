package unnamed

import com.jallenia.videoduoduo.net.api
import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.bean.RuleBean

// Request block of WithdrawalRuleViewModel.getData: loads the withdrawal rules.
fun WithdrawalRuleFetch(): suspend () -> Result<RuleBean> = {
    val map = HashMap<String, Any>()
    execute { api.withdrawRegulation(map) }
}
