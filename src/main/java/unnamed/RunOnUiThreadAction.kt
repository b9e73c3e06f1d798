/*
 * When invoked, runs the stored action on the UI thread of the holder's activity.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class RunOnUiThreadAction(
    @JvmField val holder: AdDisplayController,
    action: () -> Unit
) : () -> Unit, Lambda<Unit>(0) {
    @JvmField val action: () -> Unit = action

    override fun invoke() {
        holder.activity.runOnUiThread(action)
    }
}
