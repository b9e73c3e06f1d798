package unnamed

/**
 * The 1-based ordinal values that DrawableStateBuilder keeps for shape and gradient type:
 * valuesOf(n) lists the n values, indexOf gives a value's 0-based index.
 */
internal object StyleHelper {
    fun valuesOf(count: Int): IntArray = IntArray(count) { it + 1 }

    fun indexOf(value: Int): Int = value - 1
}
