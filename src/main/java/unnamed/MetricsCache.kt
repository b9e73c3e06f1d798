/*
 * An in-memory MetricsStore backed by a HashMap keyed by group id, where a later write for the
 * same id replaces the earlier one. getAll returns a copied list, so later map changes don't
 * affect it.
 */
package unnamed

import java.util.HashMap

class MetricsCache : MetricsStore {

    @JvmField
    val cache = HashMap<String, GroupRecord>()

    override fun clear() {
        cache.clear()
    }

    /**
     * Returns null when no record was stored under that id.
     */
    override fun get(groupId: String): GroupRecord? {
        return cache[groupId]
    }

    override fun getAll(): List<GroupRecord> {
        return cache.values.toList()
    }

    override fun insert(groupId: String, metrics: GroupRecord) {
        cache[groupId] = metrics
    }

    /**
     * Same effect as insert: adds the record or overwrites the existing one.
     */
    override fun update(groupId: String, metrics: GroupRecord) {
        insert(groupId, metrics)
    }
}
