package unnamed

/**
 * The eight 1-based gradient orientation values of DrawableStateBuilder, and a value's 0-based index.
 */
internal object OrientationHelper {
    fun _values(): IntArray = IntArray(8) { it + 1 }

    fun indexOf(value: Int): Int = value - 1
}
