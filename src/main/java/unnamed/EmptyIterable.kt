package unnamed

object EmptyIterable : bn5L5GcCxR<Any> {
    override fun iterator(): Iterator<Any> {
        // Every call returns the same NoElementsIterator object rather than a new iterator.
        return NoElementsIterator
    }
}
