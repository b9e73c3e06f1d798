/*
 * Shared singleton () -> Unit that does nothing when invoked.
 */
package unnamed

object EmptyAction : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
