/*
 * Wraps a plain callback as an invoke handler. Both invoke and handleError pass the cause straight
 * to that callback, so either entry point gives the same effect, and toString names the callback's
 * class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.hexAddress

class InvokeOnCancel(val handler: (Throwable?) -> Unit) : AbstractInvokeHandler() {
    override fun handleError(cause: Throwable) = handler.invoke(cause)

    override fun invoke(cause: Throwable) = handleError(cause)
    /**
     * Reads as InvokeOnCancel[handler simple class name@this handler's identity].
     */
    override fun toString() = "InvokeOnCancel[" + handler.javaClass.simpleName + '@' + hexAddress + ']'
}
