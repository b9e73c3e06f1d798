package unnamed

/** Whether this run has shown its resume ad already. */
object AppStatus {
    var isLoaded = false
}
