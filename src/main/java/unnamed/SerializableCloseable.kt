/*
 * Serializable Closeable whose close has no effect, however often it is called.
 */
package unnamed

import java.io.Closeable
import java.io.Serializable

internal class SerializableCloseable() : Serializable, Closeable {

    override fun close() {
    }
}
