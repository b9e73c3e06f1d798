/*
 * Declares a coroutine context element that wraps continuations and is later asked to release
 * them, found in a context through Key.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

public interface ContinuationInterceptor : CoroutineContext.Element
{
    public fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T>
    public fun releaseInterceptedContinuation(continuation: Continuation<*>)

    public object Key : CoroutineContext.Key<ContinuationInterceptor>
}
