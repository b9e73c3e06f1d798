package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Discards every result, failures included.
 */
public object EmptyContinuation : Continuation<Any?> {
    public override val context: CoroutineContext
        get() = DefaultContext

    public override fun resumeWith(result: Result<Any?>) {}
}
