/*
 * Job whose getCancellationException is declared to return
 * java.util.concurrent.CancellationException.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

interface CancellableJob : Job {
  override fun getCancellationException(): CancellationException
}
