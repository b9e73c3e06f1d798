/*
 * Cancels the held job each time it is invoked, ignoring the error value, even when it is null.
 */
package unnamed

import kotlinx.coroutines.Job

class CancelOnError(private val job: Job) : UnaryCallback<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        job.cancel()
    }
}
