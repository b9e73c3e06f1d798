package unnamed

import java.io.Serializable

class ResolvedValue<T>(
    override val value: T
) : ciekm5sAm<T>, Serializable {
    /**
     * Only the value is printed, so a null value prints as null.
     */
    override fun toString(): String = value.toString()
}
