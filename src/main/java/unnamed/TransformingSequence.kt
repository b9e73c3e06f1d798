package unnamed

/**
 * A sequence which returns the results of applying the given [transformer] function to the values
 * in the underlying [sequence].
 *
 * The operations on this sequence are stateless.
 */
class TransformingSequence<T, R>
constructor(val sequence: Sequence<T>, val transformer: (T) -> R) : Sequence<R> {
    override public fun iterator(): Iterator<R> = object : Iterator<R> {
        // Each iterator() call wraps a fresh source iterator, so transformer runs lazily, once per
        // next(), on every pass.
        val iterator = sequence.iterator()
        override fun next(): R {
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}
