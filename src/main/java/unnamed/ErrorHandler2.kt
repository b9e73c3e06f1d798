package unnamed

/**
 * 接收 Throwable 的抽象回调
 */
abstract class ErrorHandler2 : Function1<Throwable, Unit> {
    /**
     * Being abstract, subclasses must supply both handleError and Function1's invoke.
     */
    abstract fun handleError(error: Throwable)
}
