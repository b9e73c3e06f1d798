/*
 * Dispatches tasks to a CoroutineScheduler named DefaultDispatcher. The scheduler takes its
 * arguments in the order core size, max size, keep-alive, which differs from this constructor's
 * order. Both paths mark tasks as non-blocking. dispatchYield passes true for tail dispatch, so a
 * yielding task is queued rather than run next. close shuts the scheduler down.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.scheduling.CoroutineScheduler
import kotlinx.coroutines.scheduling.NonBlockingContext

open class DefaultDispatcherImpl(corePoolSize: Int,
idleWorkerKeepAliveNs: Long,
maxPoolSize: Int)
    : CloseableKeyedElement() {

    private var scheduler: CoroutineScheduler
        = CoroutineScheduler(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, "DefaultDispatcher")

    final override fun dispatch(context: CoroutineContext, block: Runnable) {
        this.scheduler.dispatch(block, NonBlockingContext, false)

    }

    final override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        this.scheduler.dispatch(block, NonBlockingContext, true)
    }

    override fun close() = scheduler.close()
}
