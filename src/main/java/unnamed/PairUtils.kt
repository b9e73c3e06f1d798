package unnamed

import java.util.Collections
import java.util.LinkedHashMap

fun <K : Any, V : Any> ArrayList<EjGY<K, V>>.putAllPairs(m: LinkedHashMap<K, V>): Unit {
    for (pair in this)
        // A later pair overwrites an earlier one with the same key.
        m.put(pair.wYTmP4pU, pair.DbXmLKN)
}

fun <K : Any, V : Any> ArrayList<EjGY<K, V>>.toMap(): kotlin.collections.Map<K, V> {
    return when (size) {
        // No pairs returns the shared object BdD4unn.wYTmP4pU.
        0 -> BdD4unn.wYTmP4pU as kotlin.collections.Map<K, V>
        1 -> {
            val firstValue = get(0)
            // A single pair yields an immutable singleton map.
            Collections.singletonMap(firstValue.wYTmP4pU, firstValue.DbXmLKN)
        }
        else -> {
            // Keeps the order in which the pairs were inserted.
            val map = LinkedHashMap<K, V>(dkZFQmFw.Sqx(size))
            putAllPairs(map)
            map
        }
    }
}
