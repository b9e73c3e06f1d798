package unnamed

import java.util.NoSuchElementException

/**
 * Iterates from the given [first] value to the given [last] value by [step].
 * The iteration includes the [first] value and continues with values changed by [step]
 * until it reaches or passes over the [last] element.
 */
class IntRangeIterator(first: Int, private val last: Int, private val step: Int) : IntIterator() {
    /**
     * A progression that is empty from the start, such as first 5, last 1, step 1, begins with no
     * next value.
     */
    private var hasNextValue: Boolean = if (step > 0) first <= last else first >= last
    private var next = if (hasNextValue) first else last
    override fun hasNext(): Boolean = hasNextValue

    override fun nextInt(): Int {
        val value = next
        // Reaching last clears hasNextValue, so last is returned once and a further call throws.
        // For example, first 1, last 7, step 3 yields 1, 4, 7.
        if (value == last) {
            if (!hasNextValue) throw NoSuchElementException()
            hasNextValue = false
        }
        else {
            next += step
        }
        return value
    }
}
