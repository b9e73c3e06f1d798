package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

object WalletWelfareInfoCoroutine {
    /**
     * Requests new-user welfare info with an empty parameter map, run through execute.
     */
    suspend fun invoke() = execute {
        getApi().getNewUserWelfareInfo(hashMapOf())
    }
}
