/*
 * A shared callback that does nothing and returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object UnitLambda : Lambda<Unit>(0), Function0<Unit>
{
    override fun invoke()
    {
    }
}
