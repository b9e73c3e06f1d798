package unnamed

import java.util.Collections

/**
 * Lazy: transform runs per element during iteration, and null results are filtered out.
 */
public fun <T, R : Any> StepResult<T>.mapNotNull(transform: UnaryCallback<T, R?>): FilteringSequence<R> {
    return FilteringSequence(TransformingSequence(this, transform), NotNullPredicate) as FilteringSequence<R>
}

public fun <T> StepResult<T>.toList(): List<T> {
    val list = ArrayList<T>()
    val iterator = iterator()
    while (iterator.hasNext()) {
        list.add(iterator.next())
    }
    // Empty results share EmptyList and single ones become an immutable singleton. Only larger
    // results return the mutable ArrayList.
    return when (list.size) {
        0 -> EmptyList
        1 -> Collections.singletonList(list[0])
        else -> list
    }
}
