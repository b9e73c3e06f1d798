package unnamed

import kotlin.coroutines.CoroutineContext

open class DefaultDispatcherImpl(corePoolSize: Int,
idleWorkerKeepAliveNs: Long,
maxPoolSize: Int)
    : CloseableKeyedElement() {

    /**
     * One scheduler per instance, created with the name "DefaultDispatcher".
     */
    private var scheduler: CoroutineScheduler
        = CoroutineScheduler(corePoolSize, idleWorkerKeepAliveNs, "DefaultDispatcher", maxPoolSize)

    final override fun dispatch(context: CoroutineContext, block: Runnable) {
        this.scheduler.dispatch(block, NonBlockingContext, false)

    }

    final override fun dispatchYield(context: CoroutineContext, block: Runnable) {
        // Same as dispatch except the last flag is true.
        this.scheduler.dispatch(block, NonBlockingContext, true)
    }
}
