package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

/** Coroutine scopes that a view owns and cancels when it goes. */
object LazyUtils {
    fun createDefaultScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun cancelScope(scope: CoroutineScope) = scope.cancel()
}
