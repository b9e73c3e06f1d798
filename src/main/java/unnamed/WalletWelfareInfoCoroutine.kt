/*
 * Requests new-user welfare info from api with an empty parameter map, wrapped in execute.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

object WalletWelfareInfoCoroutine {
    suspend fun invoke() = execute {
        api.getNewUserWelfareInfo(hashMapOf())
    }
}
