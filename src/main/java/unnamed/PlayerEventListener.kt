/*
 * Player lifecycle callbacks, where only onStop has a default, an empty body.
 */
package unnamed

interface PlayerEventListener {
    fun onStop() {}
    fun onContinue()
    fun onChange()
    fun onPause()
    fun onPlay()
    fun onRelease()
}
