package unnamed

/**
 * Stateless no-op action; one shared instance serves every caller.
 */
object UnitInvoker : LambdaBase(0), Function0<Unit> {
    override fun invoke() = Unit
}
