package unnamed

internal class Empty(token: StateToken) {
    /**
     * Exposed as a plain field so Java callers read it without a getter.
     */
    @JvmField
    val token: Any = token

    override fun toString(): String = "Empty[$token]"
}
