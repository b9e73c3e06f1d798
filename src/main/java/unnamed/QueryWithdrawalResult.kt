/*
 * Returns a cold flow that calls the withdrawal query each time it is collected and emits the data
 * as Success.
 */
package unnamed

import com.jallenia.videoduoduo.net.Result
import com.jallenia.videoduoduo.net.api
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.HashMap

fun queryWithdrawalResult(params: HashMap<String, Any?>): Flow<Result<Any?>> {
	return flow {
		// Errors thrown by the API call are not caught here; they reach the collector.
		val data = api.queryWithdrawalResult(params).data
		emit(Result.Success(data))
	}
}
