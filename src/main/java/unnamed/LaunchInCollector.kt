/*
 * run suspends until the flow completes; any error from the flow propagates to the caller.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

internal class LaunchInCollector(private val flow: Flow<Any?>) {
    // 收集 flow，丢弃所有值
    suspend fun run() {
        flow.collect()
    }
}
