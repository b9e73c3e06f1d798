/*
 * Coroutine context delegating all lookups to another while carrying a throwable.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextWithThrowable(
    @JvmField val delegate: CoroutineContext,
    @JvmField val throwable: Throwable
) : CoroutineContext by delegate
