/*
 * Coroutine context element that receives S events and can describe a context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface StateListener<S> : CoroutineContext.Element {
    fun onEvent(value: S)

    fun describe(context: CoroutineContext): String
}
