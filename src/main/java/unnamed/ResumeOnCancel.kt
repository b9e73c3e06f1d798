/*
 * A cancellation handler that hands an undelivered element to block and reports any exception
 * block throws through the coroutine exception handling of context. The file-level suppressions
 * and opt-in let it call internal kotlinx.coroutines helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.callUndeliveredElementCatchingException

class ResumeOnCancel(val block: (Any?) -> Unit, val element: Any?, val context: CoroutineContext) : (Throwable) -> Unit {
    /**
     * cause is not used; block runs the same way whatever ended the coroutine.
     */
    override fun invoke(cause: Throwable) {
        val exception = block.callUndeliveredElementCatchingException(element, null)
        if (exception != null) {
            handleCoroutineException(context, exception)
        }
    }
}
