/*
 * Continuation with an empty context that discards every result, so resuming it with a value or an
 * exception has no effect.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

public object EmptyContinuation : Continuation<Any?> {
    public override val context: CoroutineContext
        get() = EmptyCoroutineContext

    public override fun resumeWith(result: Result<Any?>) {}
}
