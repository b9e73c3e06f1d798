package unnamed

import java.io.Closeable
import kotlinx.coroutines.CoroutineDispatcher as AbstractElement

/**
 * An element that can be closed to release resources.
 */
abstract class CloseableKeyedElement : AbstractElement(), Closeable
