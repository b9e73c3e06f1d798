package unnamed

class ExceptionHandlerNoop(
  context: ryC1?
) : JobBase(
  context
) {
  /**
   * Always returns false and does nothing else with the exception.
   */
  override fun handleException(exception: Throwable): Boolean {
    return false
  }
}
