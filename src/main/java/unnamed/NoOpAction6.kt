package unnamed

// Action that intentionally does nothing.
object NoOpAction6 : Function0<Unit> {
    /**
     * Invoking has no effect and returns Unit.
     */
    override fun invoke() {
    }
}
