/*
 * A cancellation exception that carries the aborted Flow. It skips stack-trace capture, so
 * constructing and throwing it is cheap.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow

class FlowAbortException(
    @JvmField val flow: Flow<*>
) : CancellationException("Flow was aborted, no more elements needed") {

    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

}
