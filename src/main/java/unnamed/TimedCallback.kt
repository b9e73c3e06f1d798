/*
 * Interface that takes a delay and a cancellable continuation to schedule.
 */
package unnamed

interface TimedCallback {
    fun schedule(delay: Long, callback: CancellableContinuation<Unit>)
}
