/*
 * Context key for subtype E of element B; passing another such key as base stores that key's root
 * base instead.
 */
package unnamed

import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key

internal abstract class AbstractCoroutineKey<
        B: Element,
        E: B>(
    baseKey: Key<B>,
    private val safeCast: (Element) -> E?
) : Key<E> {
    private val baseKey: Key<*> = if (baseKey is AbstractCoroutineKey<*, *>) baseKey.baseKey else baseKey
}
