package unnamed

abstract class TimedRunnable(
    @JvmField var id: Long,
    @JvmField var context: TaskContext
) : Runnable {

    /**
     * The no-argument form starts with id 0 and the default context.
     */
    constructor() : this(0L, TaskContexts.defaultContext)
}
