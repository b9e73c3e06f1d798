/*
 * Declares id-keyed storage of GroupRecord values: insert, update, lookup, listing and clearing.
 */
package unnamed

interface MetricsStore {
    fun insert(id: String, metricsRecord: GroupRecord)
    fun update(id: String, metricsRecord: GroupRecord)
    operator fun get(id: String): GroupRecord?
    fun getAll(): List<GroupRecord?>
    fun clear()
}
