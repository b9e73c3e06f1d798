package unnamed

import kotlinx.coroutines.DisposableHandle

interface ChildJob2 : DisposableHandle {
	val parent: CoroutineJob?

	/**
	 * Takes the cause of a child's cancellation and returns a Boolean outcome.
	 */
	fun childCancelled(cause: Throwable): Boolean
}
