/*
 * Suspends the caller and resumes it from a task on the Default dispatcher, so the given exception
 * is thrown only after a real suspension.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

suspend fun <T : Exception> suspendAndThrow(exception: T) {
    //挂起后在 Default 调度器上以该异常恢复
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        Dispatchers.Default.dispatch(continuation.context) {
            // intercepted() routes the resumption through the coroutine's own dispatcher.
            continuation.intercepted().resumeWithException(exception)
        }
        // Tells the runtime the call did not finish synchronously; the dispatched task completes
        // it.
        COROUTINE_SUSPENDED
    }
}
