// Stand-in for the app-update check service the withdraw screen asks on resume: there is no
// update service here, so it reports nothing.
package unnamed

object NetworkCallbackManager {
    @JvmStatic
    fun checkUpdateStatus() = Unit
}
