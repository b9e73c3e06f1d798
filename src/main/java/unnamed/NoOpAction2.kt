/*
 * Shared singleton () -> Unit whose invoke does nothing.
 */
package unnamed

object NoOpAction2 : () -> Unit {
    override fun invoke() {
        // 空实现
    }
}
