/*
 * A base Runnable that carries a mutable id and a scheduler TaskContext. The no-argument
 * constructor uses id 0 with NonBlockingContext.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.scheduling.NonBlockingContext
import kotlinx.coroutines.scheduling.TaskContext

abstract class TimedRunnable(
    @JvmField var id: Long,
    @JvmField var context: TaskContext
) : Runnable {

    constructor() : this(0L, NonBlockingContext)
}
