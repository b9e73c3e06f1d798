@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.internal.SafeCollector

class CompletionFlow<T>(
    val upstream: Flow<T>,
    val completionAction: suspend FlowCollector<T>.(cause: Throwable?) -> Unit
) : Flow<T> {
    /**
     * Cancellation and upstream failures are both caught here, so the action always runs before
     * the cause is rethrown.
     */
    override suspend fun collect(collector: FlowCollector<T>) {
        try {
            upstream.collect(collector)
        } catch (e: Throwable) {
            // on failure the action gets the cause, then the cause is rethrown
            ThrowingCollector(e).invokeSafely(completionAction, e)
            throw e
        }
        // On success the action may emit, so it runs through a SafeCollector.
        val safeCollector = SafeCollector(collector, coroutineContext)
        try {
            safeCollector.completionAction(null)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }
}

// Runs the completion action with the failure; an exception it throws keeps the failure as suppressed.
private suspend fun <T> FlowCollector<T>.invokeSafely(action: suspend FlowCollector<T>.(Throwable?) -> Unit, cause: Throwable?) {
    try {
        action(cause)
    } catch (e: Throwable) {
        if (cause !== null && cause !== e) e.addSuppressed(cause)
        throw e
    }
}
