/*
 * Singleton function that narrows a coroutine context element to CloseableKeyedElement, returning
 * null for any other element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ChannelResultCast : Function1<CoroutineContext.Element, CloseableKeyedElement?> {
    override fun invoke(it: CoroutineContext.Element): CloseableKeyedElement? {
        return it as? CloseableKeyedElement
    }
}
