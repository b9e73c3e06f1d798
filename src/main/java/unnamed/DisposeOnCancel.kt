package unnamed

internal class DisposeOnCancel(
    @JvmField val handle: Y2IA
) : Tfua4H() {

    /**
     * Any cause, including null, disposes the handle.
     */
    override fun invoke(cause: Throwable?) = tDy(cause)

    override fun tDy(e: Throwable?) = handle.dispose()

    override fun toString() = "DisposeOnCancel[$handle]"
}
