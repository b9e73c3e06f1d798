/*
 * Sequence helpers that take the project's UnaryCallback as the transform and shrink small results
 * into compact lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import java.util.Collections
import kotlin.collections.EmptyList
import kotlin.sequences.FilteringSequence
import kotlin.sequences.TransformingSequence

public fun <T, R : Any> Sequence<T>.mapNotNull(transform: UnaryCallback<T, R?>): FilteringSequence<R> {
    // Mapping is lazy. With sendWhen set to false, FilteringSequence drops each element for which
    // it == null holds, so every null result from transform is skipped.
    return FilteringSequence(TransformingSequence(this, transform::invoke), false, { it == null }) as FilteringSequence<R>
}

public fun <T> Sequence<T>.toList(): List<T> {
    val list = ArrayList<T>()
    val iterator = iterator()
    while (iterator.hasNext()) {
        list.add(iterator.next())
    }
    // A result of size 0 returns EmptyList and size 1 returns an immutable singletonList. Two or
    // more elements return the mutable ArrayList itself.
    return when (list.size) {
        0 -> EmptyList
        1 -> Collections.singletonList(list[0])
        else -> list
    }
}
