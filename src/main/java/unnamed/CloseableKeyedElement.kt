package unnamed

import java.io.Closeable

/**
 * An element that can be closed to release resources.
 */
abstract class CloseableKeyedElement : AbstractElement(), Closeable
