package unnamed

class RunnableTask(@JvmField val task: Runnable, timeMillis: Long, context: CounterCallback?) :
    TimedRunnable(timeMillis, context) {
    /**
     * finally decrements context even when task throws. context must be non-null, or run throws
     * NullPointerException after task.
     */
    public override fun run() {
        try {
            task.run()
        } finally {
            context!!.decrement()
        }
    }

    override fun toString(): String {
        val sb = MiscUtils.newStringBuilder("Task[")
        sb.append(task.javaClass.getSimpleName()).append('@').append(ObjectIdentity.identityOf(task))
        sb.append(", ").append(timeMillis).append(", ").append(context)
        sb.append(']')
        return sb.toString()
    }
}
