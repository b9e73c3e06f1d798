/*
 * Contract for a job carried as a coroutine context element: it can be started, cancelled, given
 * children, watched through completion handlers and registered with a select callback.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlin.coroutines.CoroutineContext

interface CoroutineJob : CoroutineContext.Element {
    fun getCancellationException(): CancellationException

    fun attachChild(child: StateHolder): ChildHandle

    fun cancel(cause: CancellationException?)

    fun registerSelectClause(
        select: SelectCallback
    ): Any?

    fun invokeOnCompletion(
        onCancelling: Boolean = false,
        invokeImmediately: Boolean = true,
        handler: (Throwable?) -> Unit
    ): DisposableHandle // 注册完成回调

    fun start(): Boolean

    public val isActive: Boolean

    /**
     * Key typed to CoroutineJob, for finding such an element in a coroutine context.
     */
    object JobKey : CoroutineContext.Key<CoroutineJob>

    companion object {
        val START_FLAGS = 0
    }
}
