/*
 * Supplies an int id; the companion holds two shared instances, and Key answers id by asking
 * defaultDispatcher.
 */
package unnamed

import java.io.Serializable

public abstract class IntSource
{
    public abstract fun id(): Int

    public class Key : IntSource(), Serializable
    {
        // Serializes as a proxy so the shared instance is kept on deserialization
        private fun writeReplace(): Any = Serialized
        override fun id(): Int {
            // Key has no id of its own and delegates to the companion's defaultDispatcher.
            return defaultDispatcher.id()
        }

        public object Serialized : Serializable
        {
            private val serialVersionUID: Long = 0L
            // Deserializing the proxy returns the companion's unconfined instance rather than a
            // new Key.
            private fun readResolve(): Any = IntSource.unconfined
        }
    }

    public companion object
    {
        @JvmField
        public val unconfined: Key = Key()
        // Taken from PlatformSupport.current when the companion is initialized.
        @JvmField
        public val defaultDispatcher: IntSource = PlatformSupport.current.defaultSource()
    }
}
