/*
 * Wraps a callback as a coroutine completion handler whose invoked flag lives in a volatile int,
 * flipped through a shared field updater.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.CompletionHandlerBase

// Passes only the first completion on to the handler.
class OnceCompletionHandler(@JvmField val handler: UnaryCallback<Throwable?, Unit>) : CompletionHandlerBase() {
    @Volatile
    private var _invoked = 0
    override fun invoke(cause: Throwable?) {
        // compareAndSet moves _invoked from 0 to 1 only once, so if several threads call invoke,
        // only the winner forwards cause and every later call does nothing.
        if (invokedUpdater.compareAndSet(this, 0, 1)) handler.invoke(cause)
    }

    companion object {
        /**
         * The updater finds the field by the name "_invoked", so renaming that field makes
         * newUpdater throw when the class is initialised.
         */
        @JvmField
        val invokedUpdater: AtomicIntegerFieldUpdater<OnceCompletionHandler> =
            AtomicIntegerFieldUpdater.newUpdater(
                    OnceCompletionHandler::class.java, "_invoked")
    }
}
