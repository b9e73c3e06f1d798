/*
 * A singleton marker whose string form matches that of kotlin.Unit.
 */
package unnamed

object UnitResult {
    override fun toString(): String = "kotlin.Unit"
}
