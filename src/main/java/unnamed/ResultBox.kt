/*
 * Wraps one value, which may be a Closed marker holding an exception. Equality and hashing use
 * only the wrapped value, and toString prints a Closed value bare but any other value as
 * Value(...).
 */
package unnamed

class ResultBox<T>(@JvmField val value: Any?) {
    companion object {
        @JvmField
        val failedInstance = Failed()
    }

    open class Failed {
        override fun toString(): String = "Failed"
    }

    class Closed(
        @JvmField val exception: Throwable?
    ) : Failed() {
        /**
         * Two Closed markers are equal when their exceptions are equal, including when both are
         * null.
         */
        override fun equals(other: Any?): Boolean = other is Closed && exception == other.exception
        override fun hashCode(): Int = exception?.hashCode() ?: 0
        override fun toString(): String = "Closed($exception)"
    }

    override fun equals(other: Any?): Boolean = other is ResultBox<*> && value == other.value
    override fun hashCode(): Int = value?.hashCode() ?: 0
    override fun toString(): String = if (value is Closed) "$value" else "Value($value)"
}
