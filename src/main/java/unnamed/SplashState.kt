package unnamed

/** Whether the hot-start splash (FrontActivity) is on screen. */
object SplashState {
    @JvmField
    var isHotSplashShowing: Boolean = false
}
