/*
 * Cancel handler that disposes the wrapped DisposableHandle when invoked. The cancellation cause
 * is passed on to disposeHandle, which ignores it, and toString shows the handle.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.DisposableHandle

internal class DisposeOnCancel(
    @JvmField val handle: DisposableHandle
) : CancelHandler() {

    override fun invoke(cause: Throwable?) = disposeHandle(cause)

    fun disposeHandle(e: Throwable?) = handle.dispose()

    override fun toString() = "DisposeOnCancel[$handle]"
}
