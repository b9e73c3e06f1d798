/*
 * Declares a single-method contract for running a callback that yields UnitResult.
 */
package unnamed

interface CancellableRunner {

    fun execute(cb: () -> UnitResult)
}
