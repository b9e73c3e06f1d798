/*
 * Callback that cancels the held job whatever cause it receives, including null.
 */
package unnamed

import kotlinx.coroutines.Job

class CancelJobHandler(private val job: Job) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        job.cancel()
    }
}
