package unnamed

/** Runs actions on its own thread, or at once. */
interface Scheduler {
    fun execute(action: () -> Unit)
}
