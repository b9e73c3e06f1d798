package unnamed

import kotlin.coroutines.CoroutineContext

class ResumeOnCancel(val block: (Any?) -> Unit, val element: Any?, val context: CoroutineContext) : (Throwable) -> Unit {
    override fun invoke(cause: Throwable) {
        // The cancel cause is not forwarded; null is passed instead.
        val exception = AdConfigHolder.tryResumeFailure(block, element, null)
        if (exception != null) {
            AdConfigHolder.dispatchResume(context, exception)
        }
    }
}
