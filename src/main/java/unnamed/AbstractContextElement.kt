package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * Base class for coroutine context elements identified by a fixed key.
 */
abstract class AbstractContextElement(override val key: CoroutineContext.Key<*>) : CoroutineContext.Element
