/*
 * Subclasses the coroutines' internal JobImpl, which the suppressed visibility checks allow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.JobImpl

class ExceptionHandlerNoop(
  context: Job?
) : JobImpl(
  context
) {
  /**
   * Returning false means a failing child does not cancel this job.
   */
  override fun childCancelled(exception: Throwable): Boolean {
    return false
  }
}
