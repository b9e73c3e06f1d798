/*
 * A DisposableHandle that also exposes an optional parent job and a childCancelled(cause) call
 * returning a Boolean.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

interface ChildHandle : DisposableHandle {
	val parent: CoroutineJob?

	fun childCancelled(cause: Throwable): Boolean
}
