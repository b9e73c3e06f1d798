/*
 * Mutable group record: count and progress start at zero, items starts null, and lastUpdate starts
 * at createdTime.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class GroupRecord(
    val name: String,
    val groupId: String,
    val index: Int,
    val createdTime: Long,
    val extras: JSONObject?,
    val tag: String?
) {
    var count: Int = 0
    var progress: Double = 0.0
    var items: JSONArray? = null
    var lastUpdate: Long = createdTime
}
