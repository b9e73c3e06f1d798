package unnamed

open class ExceptionHandlerJob(
    context: tFKKvZ9,
    startImmediately: Boolean
) : PvX<Unit>(context, startImmediately) {
    /**
     * Reports each failure with the job's context, and always returns true.
     */
    override fun oN7VGG(t: Throwable): Boolean {
        AdConfigHolder.reportError(context, t)
        return true
    }
}
