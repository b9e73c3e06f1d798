/*
 * Handle with no effect: disposing does nothing, it reports no parent, and it never accepts a
 * child's cancellation.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.DisposableHandle

object NonDisposableHandle : DisposableHandle, ChildHandle {
    override fun dispose() {}
    override val parent: CoroutineJob? get() = null
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
