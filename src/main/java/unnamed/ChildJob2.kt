package unnamed

interface ChildJob2 : ChildHandle {
	val parent: CoroutineJob

	/**
	 * Takes the cause of a child's cancellation and returns a Boolean outcome.
	 */
	fun childCancelled(cause: Throwable): Boolean
}
