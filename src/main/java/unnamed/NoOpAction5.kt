/*
 * Fits anywhere a no-argument callback is required but nothing should happen.
 */
package unnamed

// 空操作
class NoOpAction5 : () -> Unit {
    override fun invoke() {
    }
}
