/*
 * Builds a read-only map from a list of pairs, choosing the backing map by the number of pairs.
 * With duplicate keys, the later pair's value wins, and the key keeps its first insertion
 * position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import java.util.Collections
import java.util.LinkedHashMap
import kotlin.collections.EmptyMap
import kotlin.collections.mapCapacity

fun <K : Any, V : Any> ArrayList<Pair<K, V>>.putAllPairs(m: LinkedHashMap<K, V>): Unit {
    for (pair in this)
        m.put(pair.first, pair.second)
}

fun <K : Any, V : Any> ArrayList<Pair<K, V>>.toMap(): kotlin.collections.Map<K, V> {
    return when (size) {
        // No pairs returns the shared object EmptyMap.
        0 -> EmptyMap as kotlin.collections.Map<K, V>
        // One pair gives an immutable singleton map.
        1 -> {
            val firstValue = get(0)
            Collections.singletonMap(firstValue.first, firstValue.second)
        }
        else -> {
            // Presized from the pair count so all entries fit without a resize; insertion order is
            // kept.
            val map = LinkedHashMap<K, V>(mapCapacity(size))
            putAllPairs(map)
            map
        }
    }
}
