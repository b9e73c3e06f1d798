package unnamed

import com.jallenia.videoduoduo.net.execute
import com.jallenia.videoduoduo.net.getApi

/**
 * Queries withdraw records through execute, sending an empty parameter map.
 */
suspend fun withdrawItems() = execute {
    getApi().queryWithdrawRecord(HashMap())
}
