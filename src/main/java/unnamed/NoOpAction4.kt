/*
 * Action that does nothing when invoked, for callers that need one.
 */
package unnamed

object NoOpAction4 : () -> Unit {
    override fun invoke() = Unit
}
