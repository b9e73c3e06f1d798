/*
 * Thread-safe lazy holder that runs its initializer on the first read of value and caches the
 * result in a volatile field set by compare-and-set. Several threads reading at once may each run
 * the initializer, but only the first successful swap is kept, and every reader returns that
 * stored value. After the swap the initializer reference is cleared so it can be collected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import java.io.Serializable
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.UNINITIALIZED_VALUE as UninitializedValue

class SafeLazy<T>(initializer: () -> T) : Lazy<T>, Serializable {
    @Volatile
    private var initializer: (() -> T)? = initializer
    @Volatile
    private var _value: Any? = UninitializedValue

    override val value: T
        get() {
            val stored = _value
            if (stored !== UninitializedValue) {
                @Suppress("UNCHECKED_CAST")
                return stored as T
            }

            val initializer = initializer
            if (initializer != null) {
                val newValue = initializer()
                while (true) {
                    // The swap succeeds only while the field still holds the sentinel; a failed
                    // swap means another thread stored first, so the loop breaks and returns that
                    // thread's value.
                    if (updater.compareAndSet(this, UninitializedValue, newValue)) {
                        this.initializer = null
                        return newValue
                    } else if (updater.get(this) !== UninitializedValue) {
                        break
                    }
                }
            }

            @Suppress("UNCHECKED_CAST")
            return _value as T
        }

    override fun isInitialized(): Boolean = _value !== UninitializedValue

    override fun toString(): String {
        return if (isInitialized()) value.toString() else "Lazy value not initialized yet."
    }

    /**
     * Serialization writes a ResolvedValue holding the value, which forces initialization first.
     */
    private fun writeReplace(): Any = ResolvedValue(value)

    companion object {
        // The field is looked up by its name
        private val updater = AtomicReferenceFieldUpdater.newUpdater(
            SafeLazy::class.java, Any::class.java, "_value"
        )
    }
}
