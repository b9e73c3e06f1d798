/*
 * Posts the callback to the host activity's UI thread; if already on that thread, it runs
 * immediately.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class RunOnUiThreadLambda(
	val host: AdDisplayController,
	val callback: () -> Unit
) : Lambda<Unit>(0), Function0<Unit> {

	override fun invoke() {
		host.activity.runOnUiThread(callback)
	}
}
