package unnamed

/**
 * Something whose current state can be read; ConditionalEqualityFunction compares it with the
 * state it expects.
 */
interface StateHolder {
    fun current(): Any?
}
