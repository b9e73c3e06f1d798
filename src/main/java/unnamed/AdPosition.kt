package unnamed

/** Ad positions the screens name. */
object AdPosition {
    const val WALLET_GOLD: Int = 30
}
