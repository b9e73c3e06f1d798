/*
 * Function of no arguments that does nothing and returns Unit.
 */
package unnamed

object NoOpAction3 : () -> Unit {
  override fun invoke() {}
}
