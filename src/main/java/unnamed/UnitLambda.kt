package unnamed

/**
 * One shared no-op Function0 for callers that need a Unit callback.
 */
object UnitLambda : LambdaBase(0), Function0<Unit>
{
    override fun invoke()
    {
    }
}
