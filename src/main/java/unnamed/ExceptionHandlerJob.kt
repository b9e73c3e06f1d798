/*
 * A coroutine whose uncaught failure goes to handleCoroutineException with its own context, which
 * can use a CoroutineExceptionHandler from that context. Returning true from handleJobException
 * marks the failure as handled by this job.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.handleCoroutineException

open class ExceptionHandlerJob(
    context: CoroutineContext,
    startImmediately: Boolean
) : AbstractCoroutine<Unit>(context, true, startImmediately) {
    override fun handleJobException(t: Throwable): Boolean {
        handleCoroutineException(context, t)
        return true
    }
}
