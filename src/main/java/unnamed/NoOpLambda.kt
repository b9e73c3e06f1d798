package unnamed

/**
 * A shared no-op; invoking it has no effect.
 */
object NoOpLambda : () -> Unit {
    override fun invoke() {
        // 空的 lambda 实现
    }
}
