/*
 * Base component with an enabled flag exposed as a plain Java field, initially true.
 */
package unnamed

internal abstract class ToggleableBase : BaseComponent() {
    @JvmField
    var enabled: Boolean = true
}
