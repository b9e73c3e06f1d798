package unnamed

/** Notes that the resume ad has been shown, so the other screens show none for the rest of the run. */
object AdResumeHelper {
    fun onAdShown() {
        AppStatus.isLoaded = true
    }
}
