/*
 * Queries withdraw records through execute, sending an empty parameter map.
 */
package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.api

suspend fun withdrawItems() = execute {
    api.queryWithdrawRecord(HashMap())
}
